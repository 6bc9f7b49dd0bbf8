/*
 * Task run in a call's context that delivers one client-call event, chosen by kind from the
 * constructor used: 0 reports a missing compressor, 1 delivers response headers, 2 delivers
 * response messages, and 3 and 4 close a listener with a status. owner, context and payload hold
 * what each kind needs and are cast back in runTask and readMessages. Kinds 1 and 2 go through
 * readMessages, which on a delivery failure records a CANCELLED exceptionStatus on the stream
 * listener and cancels the stream; later tasks for that listener see the status and skip delivery.
 */
package unnamed;

import java.io.InputStream;

public final class StreamRunnable extends ContextTask {

    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object payload;

    public StreamRunnable(CallStreamListener streamImpl, CallHeaders headers) {
        super(streamImpl.call.context, 1);
        TraceLink contextProvider = TraceLinks.NONE;
        this.kind = 1;

        this.owner = streamImpl;
        this.context = contextProvider;
        this.payload = headers;
    }

    public StreamRunnable(CallStreamListener streamImpl, MessageSource reader) {
        super(streamImpl.call.context, 1);
        TraceLink contextProvider = TraceLinks.NONE;
        this.kind = 2;

        this.owner = streamImpl;
        this.context = contextProvider;
        this.payload = reader;
    }

    public StreamRunnable(ClientCallState channel, CallListener listener, String message) {
        super(channel.context, 1);
        this.kind = 0;

        this.owner = channel;
        this.context = listener;
        this.payload = message;
    }

    public StreamRunnable(DeferredCall impl, CallListener listener, CallStatus status) {
        super(impl.context, 1);
        this.kind = 3;

        this.owner = impl;
        this.context = listener;
        this.payload = status;
    }

    public StreamRunnable(RejectedCall impl, CallListener listener, CallStatus status) {
        super(impl.context, 1);
        this.kind = 4;

        this.owner = impl;
        this.context = listener;
        this.payload = status;
    }

    @Override
    public final void runTask() {
        int i = this.kind;
        Object status = this.payload;
        Object impl = this.owner;
        Object context = this.context;
        switch (i) {
            case 0:
                CallListener closeListener = (CallListener) context;
                // Example: payload "gzip" gives an INTERNAL status described as "Unable to find
                // compressor by name gzip", closed with empty headers.
                CallStatus status2 = CallStatus.INTERNAL.withDescription(String.format("Unable to find compressor by name %s", (String) status));
                CallHeaders headers = new CallHeaders();
                closeListener.onClose(headers, status2);
                return;
            case 1:
                // Tracing is started first; if delivery throws, the step after the try still runs,
                // any throwable it raises is attached as suppressed, and the original error is
                // rethrown.
                Tracing.startTask();
                try {
                    TraceTag tag = ((CallStreamListener) impl).call.tag;
                    Tracing.linkIn();
                    Tracing.attachTag();
                    readMessages();
                } catch (Throwable error) {
                    try {
                        Tracing.impl.getClass();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                Tracing.impl.getClass();
                return;
            case 2:
                Tracing.startTask();
                try {
                    TraceTag tag2 = ((CallStreamListener) impl).call.tag;
                    Tracing.linkIn();
                    Tracing.attachTag();
                    readMessages();
                } catch (Throwable error) {
                    try {
                        Tracing.impl.getClass();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                Tracing.impl.getClass();
                return;
            // Kinds 3 and 4 both close the listener with the stored status and new empty headers.
            case 3:
                ((CallListener) context).onClose(new CallHeaders(), (CallStatus) status);
                return;
            default:
                ((CallListener) context).onClose(new CallHeaders(), (CallStatus) status);
                return;
        }
    }

    @Override
    public final void readMessages() {
        int i = this.kind;
        Object status = this.payload;
        Object streamImpl = this.owner;
        switch (i) {
            case 1:
                CallStreamListener headerListener = (CallStreamListener) streamImpl;
                // Headers are delivered only while no earlier failure is recorded.
                if (headerListener.exceptionStatus == null) {
                    try {
                        ((CallStreamListener) streamImpl).observer.onHeaders((CallHeaders) status);
                    } catch (Throwable error) {
                        // Storing the status before cancelling makes later header and message
                        // tasks on this listener skip delivery.
                        CallStatus failure = headerListener.exceptionStatus = CallStatus.CANCELLED.withCause(error).withDescription("Failed to read headers");
                        headerListener.call.stream.cancel(failure);
                    }
                }
                return;
            // Any kind other than 1 is handled as a message task, reading payload as a
            // MessageSource.
            default:
                CallStreamListener messageListener = (CallStreamListener) streamImpl;
                // After a failure, queued messages are still pulled and closed quietly, so their
                // streams are released without being parsed.
                if (messageListener.exceptionStatus != null) {
                    MessageSource messageReader = (MessageSource) status;
                    while (true) {
                        InputStream next = messageReader.next();
                        if (next == null) {
                            return;
                        }
                        IoHelpers.closeQuietly(next);
                    }
                } else {
                    try {
                        while (true) {
                            MessageSource source = (MessageSource) status;
                            InputStream next2 = source.next();
                            if (next2 == null) {
                                return;
                            }
                            // A message that fails to parse or deliver is closed quietly before
                            // the error reaches the outer handler; a delivered one is closed
                            // normally.
                            try {
                                ((CallStreamListener) streamImpl).observer.onMessage(((CallStreamListener) streamImpl).call.method.parseResponse(next2));
                            } catch (Throwable error) {
                                IoHelpers.closeQuietly(next2);
                                throw error;
                            }
                            next2.close();
                        }
                    } catch (Throwable error) {
                        // The outer handler drains and closes the rest of the source, then records
                        // the failure and cancels the stream.
                        MessageSource remaining = (MessageSource) status;
                        while (true) {
                            InputStream next3 = remaining.next();
                            if (next3 == null) {
                                break;
                            }
                            IoHelpers.closeQuietly(next3);
                        }
                        CallStatus failure = messageListener.exceptionStatus = CallStatus.CANCELLED.withCause(error).withDescription("Failed to read message.");
                        messageListener.call.stream.cancel(failure);
                    }
                }
        }
    }
}
