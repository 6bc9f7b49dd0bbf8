// Stand-in for a renamed Firebase In-App Messaging TriggeringCondition (its trigger and event name): compile-level only.
package unnamed;

public class TriggeringCondition {
    public Object trigger() {
        return null;
    }

    public TriggeringCondition event() {
        return null;
    }

    public String getName() {
        return null;
    }
}
