/*
 * One shared Config instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final Config DEFAULT = new Config();
}
