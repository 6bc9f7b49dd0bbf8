/*
 * Immutable value holding a token string with its expiration and creation timestamps, compared,
 * hashed and printed over all three fields.
 */
package unnamed;

public final class InstallationTokenResult {
    public final long tokenCreationTimestamp;
    public final long tokenExpirationTimestamp;
    public final String token;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationTokenResult)) {
            return false;
        }
        InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
        // token is dereferenced, so equals on an instance with a null token throws
        // NullPointerException. Both timestamps must match exactly.
        if (!this.token.equals(installationTokenResult.token) || this.tokenExpirationTimestamp != installationTokenResult.tokenExpirationTimestamp || this.tokenCreationTimestamp != installationTokenResult.tokenCreationTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 1000003, folding each long by XORing its high and low
        // 32-bit halves; a timestamp of 0x100000002 folds to 3.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int expirationHash = (int) (expiration ^ (expiration >>> 32));
        long creation = this.tokenCreationTimestamp;
        return ((hashCode ^ expirationHash) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        // The creation timestamp and the closing brace are handled by ErrorUtils.appendTail, whose
        // result is the returned text.
        return ErrorUtils.appendTail(sb, this.tokenCreationTimestamp, "}");
    }
}
