/*
 * Holds the params as a plain Object that only the constructor sets, so the cast in getParams
 * always succeeds.
 */
package unnamed;

/**
 * Ties an ad request's params to the task that loads it.
 */
public final class AdLoadRequest {
    public final Object holder;
    public final int kind;

    public AdLoadRequest(AdRequestParams params, int kind) {
        this.holder = params;
        this.kind = kind;
    }

    public AdRequestParams getParams() {
        return (AdRequestParams) holder;
    }
}
