/*
 * Declares a constant DEFAULT_VALUE whose value, 0, comes from a static initializer method.
 */
package unnamed;

public interface BaseConstants extends ContextElement {

    int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }
}
