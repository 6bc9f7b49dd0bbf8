/*
 * Inner subscriber that counts the values it forwards to a sink. When its source ends, it passes
 * that count to the inherited produced method. Completion then clears the ConcatSubscriber's done
 * flag and drains it, while errors go to the sink's error method.
 */
package unnamed;

public final class ProducedCountSubscriber extends SubscriptionArbiter implements FlowableSubscriber {
    public final ValueSink downstream;
    public long produced;

    public ProducedCountSubscriber(ValueSink valueSink) {
        this.downstream = valueSink;
    }

    @Override
    public final void onComplete() {
        // The count is reset before produced is called, so each value is reported only once.
        long count = this.produced;
        if (count != 0) {
            this.produced = 0;
            produced(count);
        }
        // The cast means completion works only when the sink is a ConcatSubscriber.
        ConcatSubscriber concatSubscriber = (ConcatSubscriber) this.downstream;
        concatSubscriber.done = false;
        concatSubscriber.drain();
    }

    @Override
    public final void onError(Throwable th) {
        long count = this.produced;
        if (count != 0) {
            this.produced = 0;
            produced(count);
        }
        this.downstream.error(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.produced++;
        this.downstream.emit(obj);
    }
}
