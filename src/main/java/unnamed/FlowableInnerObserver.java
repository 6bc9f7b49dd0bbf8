/*
 * Feeds one source's items, completion and errors into a shared parent. It either emits directly,
 * buffers into its own queue, or exposes a fused upstream queue. The parent's atomic counter acts
 * as a work-in-progress guard: only the caller that raises it from zero emits or drains.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer that forwards the signals of one source to its parent.
 */
public final class FlowableInnerObserver extends AtomicReference implements EventObserver {

  public final ParentObserver parent;
  public final long index;

  public volatile boolean done;
  public volatile SimpleQueue queue;
  public int fusionMode;

  public FlowableInnerObserver(ParentObserver parent, long index) {
    this.index = index;
    this.parent = parent;
  }

  @Override
  public final void onSubscribe(SubscriptionHandle subscription) {
    // Fusion is attempted only when setOnce accepts this subscription as the first one.
    if (ReferenceHelper.setOnce(this, subscription)) {
      if (subscription instanceof QueueSubscription) {
        QueueDisposable fusedQueue = (QueueSubscription) subscription;

        // Try to fuse with the upstream queue.
        int m = fusedQueue.requestFusion(7);
        // In mode 1 the fused queue already holds every item, so the source is marked done and the
        // parent drains right away.
        if (m == 1) {
          fusionMode = m;
          queue = fusedQueue;
          done = true;
          parent.drain();
          return;
        }
        // In mode 2 items arrive in the fused queue later, and onNext only signals the parent to
        // drain.
        if (m == 2) {
          fusionMode = m;
          queue = fusedQueue;
        }
      }
    }
  }

  @Override
  public final void onNext(Object t) {
    if (fusionMode == 0) {
      ParentObserver p = parent;
      // Fast path: with no other work in progress, emit straight downstream; if other work was
      // added meanwhile, the decrement stays above zero and drainLoop handles it.
      if (p.get() == 0 && p.compareAndSet(0, 1)) {
        p.downstream.onNext(t);
        if (p.decrementAndGet() == 0) {
          return;
        }
      } else {
        SimpleQueue q = queue;
        if (q == null) {
          // The queue is created lazily on first contention, sized by the parent's bufferSize.
          q = new SpscArrayQueue(p.bufferSize);
          queue = q;
        }
        q.offer(t);
        if (p.getAndIncrement() != 0) {
          return;
        }
      }
      p.drainLoop();
    } else {
      parent.drain();
    }
  }

  @Override
  public final void onComplete() {
    done = true;
    parent.drain();
  }

  @Override
  public final void onError(Throwable t) {
    // addThrowable returning false means the parent's error slot is already terminated, so the
    // error goes to the global handler instead.
    if (ExceptionHelper.addThrowable(parent.errors, t)) {
        if (!parent.delayErrors) {
            parent.disposeAll();
        }
        done = true;
        parent.drain();
    } else {
        RxJavaPlugins.onError(t);
    }
  }
}
