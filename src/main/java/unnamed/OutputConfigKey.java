/*
 * Wraps an OutputConfiguration with a numeric id, so two keys are equal only when their
 * configurations match by Objects.equals and their ids match; every new key starts at id 1.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

/**
 * Key object to use for maps of unique OutputConfiguration instances
 */
public final class OutputConfigKey {
    public final OutputConfiguration outputConfiguration;
    /**
     * Part of equals and hashCode, so changing it while the key is in a hash map leaves the entry
     * filed under the old hash.
     */
    public long id;

    public OutputConfigKey(OutputConfiguration outputConfiguration) {
        this.id = 1L;
        this.outputConfiguration = outputConfiguration;
    }

    public final boolean equals(Object otherObject) {
        boolean equal = false;
        if (!(otherObject instanceof OutputConfigKey)) {
            return false;
        }
        OutputConfigKey otherKey = (OutputConfigKey) otherObject;
        if (Objects.equals(this.outputConfiguration, otherKey.outputConfiguration) && this.id == otherKey.id) {
            equal = true;
        }
        return equal;
    }

    public final int hashCode() {
        int result = this.outputConfiguration.hashCode() ^ 0x1f;
        // Folds the 64-bit id into 32 bits by XORing its halves; for example id 1 gives (31 *
        // result) ^ 1.
        return (31 * result) ^ ((int) (this.id ^ (this.id >>> 32)));
    }
}
