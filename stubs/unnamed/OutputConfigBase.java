// Stand-in for a renamed CameraX internal: compile-level only.
package unnamed;

public abstract class OutputConfigBase {
    public final Object config;

    public OutputConfigBase(Object config) {
        this.config = config;
    }

    public abstract Object getOutputConfiguration();

    public abstract String getPhysicalCameraId();

    public abstract void setStreamUseCase(long streamUseCase);

    public abstract void setPhysicalCameraId2(String id);
}
