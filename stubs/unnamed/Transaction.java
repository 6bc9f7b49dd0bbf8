// Stand-in for WorkManager's preference row (TypedHolder kind 0): compile-level.
package unnamed;

public class Transaction {
}
