// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import java.util.List;

public class BackCallback {
    public List cancellables;
    public NoArgFunction enabledChangedCallback;
}
