// Stand-in for CameraX's Preview: there is no preview stream here; the surface provider is kept.
package androidx.camera.core;

import unnamed.CameraSurfaceRequest;

public final class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        // Only stored; CameraX also sends surface requests to it.
        this.surfaceProvider = provider;
    }

    public interface SurfaceProvider {
        default void onSurfaceRequested(CameraSurfaceRequest request) {
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
