/*
 * Listens for new ImageReader images and, while the shared ImageSession is still open, queues one
 * DispatchTask per image on the executor.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    // Imagesession frameConsumer and executor are captured here.
    public final ImageSession imageSession;
    public final Executor executor;
    public final FrameConsumer frameConsumer;

    public ImageAvailableDispatcher(final ImageSession imageSession, final Executor executor, FrameConsumer frameConsumer) {
        this.imageSession = imageSession;
        this.executor = executor;
        this.frameConsumer = frameConsumer;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
	    final Object lock = imageSession.lock;
	    // Checking closed under the session's lock keeps another holder of that lock from
	    // interleaving between the check and the submit.
	    synchronized(lock) {
	        // Only dispatch while the session is still open.
	        if (!imageSession.closed) {
	            // The listener thread only submits work here and never touches the image itself.
	            executor.execute(new DispatchTask(13, imageSession, frameConsumer));
	        }
	    }
    }
}
