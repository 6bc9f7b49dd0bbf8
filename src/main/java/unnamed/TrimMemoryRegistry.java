/*
 * Lets callers register and unregister TrimMemoryListener instances with whatever implements it.
 */
package unnamed;

public interface TrimMemoryRegistry {

  void addOnTrimMemoryListener(TrimMemoryListener listener);

  void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
