/*
 * Accepts params that are non-null and carry either a native config or a validator; null params
 * fail.
 */
package unnamed;

/**
 * A request for a native ad. Other requests (banners) put their container in the activity's
 * view cache, which pauses, resumes and releases it with the activity.
 */
public final class AdValidator {

    public static boolean isValid(AdRequestParams params) {
        return params != null && (params.nativeConfig != null || params.validator != null);
    }
}
