/*
 * A WorkItem built with 0 whose preparation step does nothing and which reports itself enabled
 * unless overridden.
 */
package unnamed;

public abstract class BaseTask extends WorkItem {

    public BaseTask() {
        super(0);
    }

    public void onPrepare() {

    }

    public boolean isEnabled() {
        return true;
    }
}
