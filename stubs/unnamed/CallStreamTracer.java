// Stand-in for a renamed gRPC internal (ClientStreamTracer): compile-level only.
package unnamed;

public abstract class CallStreamTracer {
    public void streamClosed(CallStatus status) {
    }

    public void outboundHeaders() {
    }

    public void inboundHeaders() {
    }

    public void inboundTrailers(CallHeaders trailers) {
    }

    public void createPendingStream() {
    }

    public void streamCreated(CallAttributes attributes, CallHeaders headers) {
    }

    public void outboundMessage(int seqNo) {
    }

    public void outboundMessageSized(int seqNo, long size) {
    }

    public void outboundWireSize(long bytes) {
    }

    public void outboundUncompressedSize(long bytes) {
    }

    public void inboundMessage(int seqNo) {
    }

    public void inboundMessageRead(int seqNo, long wireSize, long size) {
    }

    public void inboundWireSize(long bytes) {
    }

    public void inboundUncompressedSize(long bytes) {
    }
}
