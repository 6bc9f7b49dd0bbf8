/*
 * Final, memberless subclass of ToastUtils that inherits all of its behavior.
 */
package unnamed;

public final class DefaultWrapper extends ToastUtils {
}
