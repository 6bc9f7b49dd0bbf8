/*
 * Abstract delegate that adds nothing to its parent type.
 */
package unnamed;

public abstract class BaseDelegate extends AbstractDelegate {}
