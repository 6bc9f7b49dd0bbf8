/*
 * Serves as the sink an extractor reports tracks into, keeping one TrackBinding per track id in a
 * SparseArray. start must run before tracks arrive, because each new binding is started with the
 * output and duration that start stores. buildTracks then fixes the format list, and after that
 * checkState rejects any new track id.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackOutputGroup implements ExtractorSink, OutputCallback {
    public static final TrackFormat DEFAULT_FORMAT;
    public OutputProvider trackOutput;
    public final int trackId;
    public final SampleFormat format;
    public final ContainerExtractor extractorOutput;
    public boolean started;
    public long durationUs;
    public SeekIndex seekMap;
    public final SparseArray tracksById;
    public SampleFormat[] tracks;

    static {
        new ExtractorFactory(0);
        DEFAULT_FORMAT = new TrackFormat(1);
    }

    public TrackOutputGroup(ContainerExtractor extractor, int trackId, SampleFormat format) {
        this.extractorOutput = extractor;
        this.trackId = trackId;
        this.format = format;
        this.tracksById = new SparseArray();
    }

    @Override
    public final TrackOutputBase track(int id, int type) {
        SparseArray sparseArray = this.tracksById;
        TrackBinding binding = (TrackBinding) sparseArray.get(id);
        if (binding == null) {
            Checks.checkState(this.tracks == null);
            // Only a binding whose type equals trackId receives the preset format; the others
            // start with null and must gain a format before buildTracks passes its check.
            binding = new TrackBinding(id, type, type == this.trackId ? this.format : null);
            binding.start(this.trackOutput, this.durationUs);
            sparseArray.put(id, binding);
        }
        return binding;
    }

    @Override
    public final void setSeekMap(SeekIndex seekMap) {
        this.seekMap = seekMap;
    }

    public final void start(OutputProvider trackOutput, long startUs, long durationUs) {
        this.trackOutput = trackOutput;
        this.durationUs = durationUs;
        boolean alreadyStarted = this.started;
        ContainerExtractor extractor = this.extractorOutput;
        // A repeated start seeks the extractor again, treating the special start value as 0, and
        // restarts every existing binding with the new output and duration.
        if (alreadyStarted) {
            if (startUs == -9223372036854775807L) {
                startUs = 0;
            }
            extractor.seek(0L, startUs);
            for (int i = 0; i < this.tracksById.size(); i++) {
                ((TrackBinding) this.tracksById.valueAt(i)).start(trackOutput, durationUs);
            }
            return;
        }
        // The first start registers this object with the extractor and seeks only when a start
        // position was given.
        extractor.init(this);
        if (startUs != -9223372036854775807L) {
            extractor.seek(0L, startUs);
        }
        this.started = true;
    }

    @Override
    public final void buildTracks() {
        // The formats follow SparseArray order, which is ascending track id.
        SampleFormat[] formats = new SampleFormat[this.tracksById.size()];
        for (int i = 0; i < this.tracksById.size(); i++) {
            SampleFormat format = ((TrackBinding) this.tracksById.valueAt(i)).format;
            Checks.checkNotNull(format);
            formats[i] = format;
        }
        this.tracks = formats;
    }
}
