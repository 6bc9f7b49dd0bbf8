// Stand-in for a renamed Glide Lifecycle/RequestManagerTreeNode: compile-level only.
package unnamed;

public class RequestOptionsHolder {
}
