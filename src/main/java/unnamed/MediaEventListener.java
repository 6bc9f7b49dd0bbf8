/*
 * Callbacks for media decoding events: duration, progress, data chunks, warnings, completion,
 * decoder statistics, failures, requests, segments, frame size and format reuse results.
 */
package unnamed;

public interface MediaEventListener {

    void onDuration(int durationMs, long total);

    void onProgress(int progress, long total);

    void onData(long offset, Object buffer);

    void onWarning(String message);

    void onComplete();

    void onEvent(DecoderStats event);

    void onFailure(Exception error);

    void onRequest(DecoderStats request);

    void onSegment(long index, String name, long size);

    void onResult(FrameSize result);

    void onUpdate(TrackFormat progress, ReuseEvaluation result);
}
