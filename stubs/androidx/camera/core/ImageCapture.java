// Stand-in for CameraX's ImageCapture: a capture writes a plain frame as a JPEG to the file asked for.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int WIDTH = 960;
    public static final int HEIGHT = 1280;

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File file = options.file;
        try {
            if (!bound) {
                throw new IllegalStateException("Not bound to a valid Camera");
            }
            // Draws a made-up 960 x 1280 grey frame with a white rectangle from (120, 160) to
            // (840, 1120), where CameraX stores the real camera image.
            Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.GRAY);
            canvas.clipRect(WIDTH / 8, HEIGHT / 8, WIDTH * 7 / 8, HEIGHT * 7 / 8);
            canvas.drawColor(Color.WHITE);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            frame.recycle();
            OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
            executor.execute(() -> callback.onImageSaved(results));
        } catch (Throwable e) {
            // Every failure, the unbound case included, reaches onError without an error code,
            // unlike CameraX's ImageCaptureException, which carries one.
            ImageCaptureException error = new ImageCaptureException("Capture failed", e);
            executor.execute(() -> callback.onError(error));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults results);

        void onError(ImageCaptureException error);
    }

    public static final class OutputFileOptions {
        public final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            public final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        public final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
