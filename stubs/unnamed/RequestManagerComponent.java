// Stand-in for a renamed Glide RequestManager: compile-level only.
package unnamed;

public class RequestManagerComponent {
}
