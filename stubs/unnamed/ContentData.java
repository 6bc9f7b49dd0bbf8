// Stand-in for a renamed library content value (TaskRunnable kind 22, role unclear): compile-level only.
package unnamed;

public class ContentData {
}
