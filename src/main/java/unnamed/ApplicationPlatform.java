/*
 * Channel provider that always reports itself available and makes an OkHttpBuilder for each
 * target; its priority is 8 when android.app.Application can be loaded and 3 otherwise.
 */
package unnamed;

public final class ApplicationPlatform extends ChannelProvider {

    // higher priority when the Android application class is present
    @Override
    public int priority() {
        boolean found;
        ClassLoader classLoader = ApplicationPlatform.class.getClassLoader();
        try {
            // Passing false looks the class up without initializing it.
            Class.forName("android.app.Application", false, classLoader);
            found = true;
        } catch (Exception e) {
            found = false;
        }
        return found ? 8 : 3;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public ChannelBuilder builderForTarget(String target) {
        return new OkHttpBuilder(target);
    }
}
