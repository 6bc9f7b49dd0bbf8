/*
 * Abstract PermissionChecker that also implements ValueProvider, constructed from a boolean
 * argument.
 */
package unnamed;

public abstract class BooleanConfigBase extends PermissionChecker implements ValueProvider {

    public BooleanConfigBase(boolean value) {
    }
}
