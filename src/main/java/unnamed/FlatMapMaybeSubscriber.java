/*
 * Flowable operator that maps each upstream item to a Maybe, subscribes to it, and emits values
 * taken from a shared queue to the downstream subscriber. The AtomicInteger it extends is a
 * work-in-progress counter: only the caller that raises it from zero runs drainLoop, and later
 * callers just owe it another pass. activeCount starts at 1 for upstream and rises by one per
 * mapped source; drainLoop ends the stream only when it reads zero and the queue is empty. Errors
 * collect in errors. Upstream first gets maxConcurrency requests, then one more per emitted value,
 * unless concurrency is unbounded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
    public final AtomicInteger activeCount;
    public final AtomicReference current;
    public final boolean delayErrors;
    public final CompositeDisposable disposables;
    public final ErrorMode errors;
    public volatile boolean cancelled;
    public final Subscriber downstream;
    public final Function mapper;
    public final int maxConcurrency;
    public final AtomicLong requested;
    public Subscription upstream;

    /**
     * Emits queued values up to the current request count, then checks for the end, and repeats
     * while drain calls were missed. Each step checks the terminal cases first. Cancellation
     * clears the queue, and an error without delayErrors goes out at once even if values are still
     * queued.
     */
    public final void drainLoop() {
        boolean queueEmpty;
        Subscriber subscriber = this.downstream;
        AtomicInteger atomicInteger = this.activeCount;
        AtomicReference atomicReference = this.current;
        // missed is the number of passes owed; addAndGet(-missed) at the end returns how many
        // drain calls arrived meanwhile, and zero lets the loop exit.
        int missed = 1;
        do {
            long requestedCount = this.requested.get();
            long emitted = 0;
            while (true) {
                boolean empty = false;
                if (emitted == requestedCount) {
                    break;
                }
                if (this.cancelled) {
                    clearCurrent();
                    return;
                } else if (!this.delayErrors && this.errors.get() != null) {
                    ErrorMode errorMode = this.errors;
                    errorMode.getClass();
                    Throwable terminate = ExceptionHelper.terminate(errorMode);
                    clearCurrent();
                    subscriber.onError(terminate);
                    return;
                } else {
                    // The active count is read before polling. If zero was seen, no more values
                    // can arrive, so an empty poll then really means the end.
                    boolean noActive = atomicInteger.get() == 0;
                    SpscArrayQueue spscArrayQueue = (SpscArrayQueue) atomicReference.get();
                    Object poll = spscArrayQueue != null ? spscArrayQueue.poll() : null;
                    if (poll == null) {
                        empty = true;
                    }
                    // No active sources and nothing queued: the stream ends with the collected
                    // error if there is one, otherwise it completes. With delayErrors this is
                    // where stored errors finally surface.
                    if (noActive && empty) {
                        ErrorMode errorMode = this.errors;
                        errorMode.getClass();
                        Throwable terminate = ExceptionHelper.terminate(errorMode);
                        if (terminate != null) {
                            subscriber.onError(terminate);
                            return;
                        } else {
                            subscriber.onComplete();
                            return;
                        }
                    } else if (empty) {
                        break;
                    } else {
                        subscriber.onNext(poll);
                        emitted++;
                    }
                }
            }
            // Demand is used up, but cancellation, errors and the end are still checked without
            // polling. A finished stream therefore completes even when requested is 0.
            if (emitted == requestedCount) {
                if (this.cancelled) {
                    clearCurrent();
                    return;
                } else if (!this.delayErrors && this.errors.get() != null) {
                    ErrorMode errorMode = this.errors;
                    errorMode.getClass();
                    Throwable terminate = ExceptionHelper.terminate(errorMode);
                    clearCurrent();
                    subscriber.onError(terminate);
                    return;
                } else {
                    boolean noActive = atomicInteger.get() == 0;
                    SpscArrayQueue spscArrayQueue = (SpscArrayQueue) atomicReference.get();
                    if (spscArrayQueue != null && !spscArrayQueue.isEmpty()) {
                        queueEmpty = false;
                    } else {
                        queueEmpty = true;
                    }
                    if (noActive && queueEmpty) {
                        ErrorMode errorMode = this.errors;
                        errorMode.getClass();
                        Throwable terminate = ExceptionHelper.terminate(errorMode);
                        if (terminate != null) {
                            subscriber.onError(terminate);
                            return;
                        } else {
                            subscriber.onComplete();
                            return;
                        }
                    }
                }
            }
            // Subtracts the emitted count from requested. When concurrency is bounded, each
            // emitted value is replaced by one new upstream request, e.g. maxConcurrency 4 and 3
            // emissions request 3 more.
            if (emitted != 0) {
                BackpressureHelper.produced(this.requested, emitted);
                if (this.maxConcurrency != Integer.MAX_VALUE) {
                    this.upstream.request(emitted);
                }
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    /**
     * Returns the shared queue, creating it with Flowables.BUFFER_SIZE capacity if it is absent.
     * compareAndSet lets only one racing caller install its queue.
     */
    public final SpscArrayQueue getOrCreateQueue() {
        boolean won;
        while (true) {
            AtomicReference atomicReference = this.current;
            SpscArrayQueue spscArrayQueue = (SpscArrayQueue) atomicReference.get();
            if (spscArrayQueue != null) {
                return spscArrayQueue;
            }
            SpscArrayQueue created = new SpscArrayQueue(Flowables.BUFFER_SIZE);
            do {
                if (!atomicReference.compareAndSet(null, created)) {
                    won = false;
                    if (atomicReference.get() == null) {
                        continue;
                    }
                } else {
                    won = true;
                }
                break;
            } while (!won);
            // another thread set a queue first: read it again
            if (won) {
                return created;
            }
        }
    }

    /**
     * Drops queued values but keeps the queue installed.
     */
    public final void clearCurrent() {
        SpscArrayQueue spscArrayQueue = (SpscArrayQueue) this.current.get();
        if (spscArrayQueue != null) {
            spscArrayQueue.clear();
        }
    }

    @Override
    public final void cancel() {
        // The flag is set first so a running drain stops at its next check. Upstream is cancelled
        // after that, and the inner observers held in the composite are disposed.
        this.cancelled = true;
        this.upstream.cancel();
        this.disposables.dispose();
    }

    /**
     * Only the caller that moves the counter off zero drains. Concurrent calls just raise the
     * counter, and the running loop picks them up as missed passes.
     */
    public final void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    @Override
    public final void onComplete() {
        // Upstream completion removes the initial 1, so the stream can end once the mapped sources
        // are done.
        this.activeCount.decrementAndGet();
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        this.activeCount.decrementAndGet();
        ErrorMode errorMode = this.errors;
        errorMode.getClass();
        // Records the error, and without delayErrors also disposes the inner observers so the next
        // drain can report it. When addThrowable returns false the error goes to RxJavaPlugins
        // instead of downstream.
        if (ExceptionHelper.addThrowable(errorMode, th)) {
            if (!this.delayErrors) {
                this.disposables.dispose();
            }
            drain();
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        MaybeSource maybeSource;
        try {
            Object apply = this.mapper.apply(obj);
            PermissionChecker.checkNotNull(apply, "The mapper returned a null MaybeSource");
            maybeSource = (MaybeSource) apply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        // The source is counted before subscribing, so the end check cannot pass while it is still
        // starting.
        this.activeCount.getAndIncrement();
        InnerObserver innerObserver = new InnerObserver(this);
        // Nothing subscribes if the operator is cancelled or the composite refuses the observer.
        if (!this.cancelled && this.disposables.add(innerObserver)) {
            ((Maybe) maybeSource).subscribe(innerObserver);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // setOnce rejects a second subscription. Downstream receives this object before any
        // upstream demand is issued, and unbounded concurrency requests Long.MAX_VALUE.
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            if (this.maxConcurrency == Integer.MAX_VALUE) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.request(this.maxConcurrency);
            }
        }
    }

    @Override
    public final void request(long n) {
        // Amounts that fail validate are ignored. Valid ones are added to requested before
        // draining.
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this.requested, n);
            drain();
        }
    }

    /**
     * activeCount starts at 1 to stand for upstream itself, and the queue is created lazily by
     * getOrCreateQueue.
     */
    public FlatMapMaybeSubscriber(int maxConcurrency, Function mapper, Subscriber downstream, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.requested = new AtomicLong();
        this.disposables = new CompositeDisposable(0);
        this.errors = new ErrorMode();
        this.activeCount = new AtomicInteger(1);
        this.current = new AtomicReference();
    }
}
