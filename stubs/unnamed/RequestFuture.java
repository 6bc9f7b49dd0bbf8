// Stand-in for Glide's RequestFutureTarget (renamed): get() waits for the bitmap.
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class RequestFuture implements ImageRequest.Target, ImageRequest.Listener {
    public final int width;
    public final int height;
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Bitmap bitmap;
    public volatile Throwable error;

    public RequestFuture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onResourceReady(Bitmap result) {
        bitmap = result;
        done.countDown();
    }

    @Override
    public void onLoadFailed(Throwable failure) {
        error = failure;
        done.countDown();
    }

    public Object get() throws InterruptedException, ExecutionException {
        // This waits on any thread; Glide's RequestFutureTarget.get rejects a main-thread call
        // while the load is still running.
        done.await();
        if (bitmap == null) {
            throw new ExecutionException(error);
        }
        return bitmap;
    }
}
