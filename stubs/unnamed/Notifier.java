// Stand-in for a notification source (TypedHolder notifyOnHandler): compile-level.
package unnamed;

public class Notifier {
}
