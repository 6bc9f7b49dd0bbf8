/*
 * A singleton that returns the platform SDK version from SdkInfo, so callers can hold an instance
 * instead of making a static call.
 */
package unnamed;

public final class SdkVersionProvider {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getSdkVersion() {
        return SdkInfo.sdkInt();
    }
}
