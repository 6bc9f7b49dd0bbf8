// Stand-in for CameraX's ProcessCameraProvider (renamed): one plain device that binds without a preview.
package unnamed;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CameraProviderHandle {
    public final ArrayList<UseCase> bound = new ArrayList<>();

    /** The provider is ready at once; listeners run on their executor. */
    public static ObservableFuture getInstance(Context context) {
        return new ReadyFuture(new CameraProviderHandle());
    }

    /**
     * Owner and selector are ignored here, and the camera reports OPEN at once; CameraX picks a
     * lens by the selector and opens it with the owner's lifecycle.
     */
    public BoundCamera bindToLifecycle(Object owner, CameraSelectors selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null) {
                useCase.bound = true;
                bound.add(useCase);
            }
        }
        BoundCamera camera = new BoundCamera();
        camera.camera.info.cameraState.setValue(androidx.camera.core.CameraState.OPEN);
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bound = false;
        }
        bound.clear();
    }

    static final class ReadyFuture implements ObservableFuture {
        final Object value;

        ReadyFuture(Object value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean interrupt) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
