/*
 * Extends LifecycleBase without declaring any members of its own.
 */
package unnamed;

public interface ExtendedLifecycle extends LifecycleBase {
}
