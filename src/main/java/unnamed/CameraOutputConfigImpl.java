/*
 * Wraps a platform OutputConfiguration, built from an int and a Surface, in an OutputConfigKey
 * held by the base class. getOutputConfiguration unwraps it, and setPhysicalCameraId2 forwards to
 * it. The int becomes the platform constructor's first argument, which is the surface group id.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class CameraOutputConfigImpl extends OutputConfigBase {
    public CameraOutputConfigImpl(int rotation, Surface surface) {
        super(new OutputConfigKey(new OutputConfiguration(rotation, surface)));
    }

    @Override
    public Object getOutputConfiguration() {
        Object config = super.config;
        ConfigReader.checkArgument(config instanceof OutputConfigKey);
        return ((OutputConfigKey) config).outputConfiguration;
    }

    @Override
    public final String getPhysicalCameraId() {
        return null;
    }

    /**
     * The stream use case is stored in the key's id field; the platform configuration itself is
     * not changed.
     */
    @Override
    public void setStreamUseCase(long streamUseCase) {
        ((OutputConfigKey) config).id = streamUseCase;
    }

    @Override
    public final void setPhysicalCameraId2(String id) {
        ((OutputConfiguration) this.getOutputConfiguration()).setPhysicalCameraId(id);
    }
}
