/*
 * Loggable resource that opens client streams for a method with headers, options and tracers, and
 * takes stream errors.
 */
package unnamed;

public interface StreamFactory extends LoggableResource {
    ClientStreamHandle newStream(MethodInfo method, CallHeaders headers, CallSettings callOptions, CallStreamTracer[] tracers);

    void handleStreamError(StreamErrorInfo error);
}
