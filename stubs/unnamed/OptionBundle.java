// Stand-in for a renamed CameraX config: compile-level only.
package unnamed;

import java.util.Set;

public class OptionBundle {
    public boolean containsKey(Option option) {
        return false;
    }

    public OptionValue getValue(Option option) {
        return null;
    }

    /**
     * Returns null, not defaultValue, unlike CameraX's OptionsBundle.
     */
    public Object retrieveOrDefault(Option option, Object defaultValue) {
        return null;
    }

    public Set listOptions() {
        return null;
    }

    public Object retrieve(Option option) {
        return null;
    }

    public Set getPriorities(Option option) {
        return null;
    }

    public Object retrieveWithPriority(Option option, OptionValue priority) {
        return null;
    }
}
