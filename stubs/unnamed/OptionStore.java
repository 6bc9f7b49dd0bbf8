// Stand-in for a renamed CameraX config interface: compile-level only.
package unnamed;

import java.util.Set;

public interface OptionStore {
    boolean containsKey(Option option);

    OptionValue getValue(Option option);

    Object retrieveOrDefault(Option option, Object defaultValue);

    Set listOptions();

    Object retrieve(Option option);

    Set getPriorities(Option option);

    Object retrieveWithPriority(Option option, OptionValue priority);

    OptionBundle getDelegate();
}
