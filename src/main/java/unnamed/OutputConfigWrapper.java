/*
 * Wraps a camera2 OutputConfiguration together with an enabled flag, a generation counter and a
 * tag. Two wrappers are equal when all four fields match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigWrapper {
    public final OutputConfiguration configuration;

    public boolean enabled;
    public long generation;
    public String tag;

    public OutputConfigWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
        // The generation counter starts at 1, and enabled starts false.
        this.generation = 1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputConfigWrapper)) {
            return false;
        }
        OutputConfigWrapper o = (OutputConfigWrapper) other;
        return Objects.equals(configuration, o.configuration)
                && enabled == o.enabled
                && generation == o.generation
                && Objects.equals(tag, o.tag);
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal wrappers hash alike. The long
        // generation is folded to an int by xoring its high and low halves.
        return ((((31 ^ configuration.hashCode()) * 31 ^ (enabled ? 1 : 0)) * 31
                ^ Objects.hashCode(tag)) * 31) ^ (int) (generation ^ (generation >>> 32));
    }
}
