/*
 * Marker interface that adds nothing to CallbackBase.
 */
package unnamed;

public interface Callback extends CallbackBase {
}
