// Stand-in for a renamed library payload (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

public class ItemPayload {
    public ContentData getContent() {
        return null;
    }

    public int getPosition() {
        return 0;
    }
}
