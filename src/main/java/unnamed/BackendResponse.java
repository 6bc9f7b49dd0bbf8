/*
 * Immutable value that pairs a status code with a wait before the next request, with equality,
 * hashing and text all defined over both fields through Sha1Step helpers.
 */
package unnamed;

public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is rejected with NullPointerException, so every instance holds a nonzero
        // status.
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse response = (BackendResponse) o;
            if (Sha1Step.isSame(this.status, response.status) && this.nextRequestWaitMillis == response.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int status = Sha1Step.ordinalOf(this.status);
        long time = this.nextRequestWaitMillis;
        // The hash mixes the status ordinal and the folded wait time using 1000003. Folding XORs
        // the long's high and low 32-bit halves, so a wait of 5000 folds to 5000.
        return ((status ^ 1000003) * 1000003) ^ ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        builder.append(Sha1Step.nameOf(this.status));
        builder.append(", nextRequestWaitMillis=");
        return ErrorUtils.appendTail(builder, this.nextRequestWaitMillis, "}");
    }
}
