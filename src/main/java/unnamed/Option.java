/*
 * Value type keyed by an id, a value class and an optional token, with equality and hashing over
 * all three fields.
 */
package unnamed;

public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Option(String id, Class valueClass, Object token) {
        // id and valueClass are required, and a null for either throws NullPointerException naming
        // that field. token may be null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (valueClass != null) {
            this.valueClass = valueClass;
            this.token = token;
            return;
        }
        throw new NullPointerException("Null valueClass");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Option) {
            Option option = (Option) obj;
            if (this.id.equals(option.id) && this.valueClass.equals(option.valueClass)) {
                Object otherToken = option.token;
                Object token = this.token;
                // Tokens match when both are null or when token.equals holds, so a null token
                // never equals a non-null one.
                if (token == null) {
                    if (otherToken == null) {
                        return true;
                    }
                } else if (token.equals(otherToken)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in with XOR and the 1000003 multiplier. A null token adds 0, so it
        // hashes like a token whose hash is 0.
        int hashCode = (this.valueClass.hashCode() ^ ((this.id.hashCode() ^ 1000003) * 1000003)) * 1000003;
        Object obj = this.token;
        return hashCode ^ (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
