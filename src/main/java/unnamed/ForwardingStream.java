/*
 * Call stream tracer that wraps a delegate tracer and passes each overridden event straight to it,
 * adding one step: when the stream closes, the owning ResultCountingFactory's tracker records
 * whether the final status was OK before the delegate is told. The text form names the wrapper and
 * its delegate, so logs show which tracer is wrapped.
 */
package unnamed;

public final class ForwardingStream extends CallStreamTracer {
    public final CallStreamTracer delegate;
    public final ResultCountingFactory owner;

    public ForwardingStream(ResultCountingFactory owner, CallStreamTracer delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void streamClosed(CallStatus status) {
        // Recording first means the call is counted even if the delegate's streamClosed throws.
        owner.tracker.recordCall(status.isOk());
        delegate.streamClosed(status);
    }

    @Override
    public final void outboundHeaders() {
        delegate.outboundHeaders();
    }

    @Override
    public final void inboundHeaders() {
        delegate.inboundHeaders();
    }

    @Override
    public final void inboundTrailers(CallHeaders headers) {
        delegate.inboundTrailers(headers);
    }

    @Override
    public final void createPendingStream() {
        delegate.createPendingStream();
    }

    @Override
    public final void streamCreated(CallAttributes attributes, CallHeaders headers) {
        delegate.streamCreated(attributes, headers);
    }

    /**
     * Builds the text from ObjectDescriptions with only the delegate field added; the owner is
     * left out.
     */
    public final String toDebugString() {
        CompositeHelper helper = ObjectDescriptions.describe(this);
        helper.addUnconditional(delegate, "delegate");
        return helper.toString();
    }

    @Override
    public final void outboundMessage(int seqNo) {
        delegate.outboundMessage(seqNo);
    }

    @Override
    public final void outboundMessageSized(int seqNo, long size) {
        delegate.outboundMessageSized(seqNo, size);
    }

    @Override
    public final void outboundWireSize(long bytes) {
        delegate.outboundWireSize(bytes);
    }

    @Override
    public final void outboundUncompressedSize(long bytes) {
        delegate.outboundUncompressedSize(bytes);
    }

    @Override
    public final String toString() {
        // toString and toDebugString return the same text.
        return toDebugString();
    }

    @Override
    public final void inboundMessage(int seqNo) {
        delegate.inboundMessage(seqNo);
    }

    @Override
    public final void inboundMessageRead(int seqNo, long wireSize, long size) {
        delegate.inboundMessageRead(seqNo, wireSize, size);
    }

    @Override
    public final void inboundWireSize(long bytes) {
        delegate.inboundWireSize(bytes);
    }

    @Override
    public final void inboundUncompressedSize(long bytes) {
        delegate.inboundUncompressedSize(bytes);
    }
}
