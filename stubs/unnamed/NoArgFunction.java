// Stand-in for a renamed Kotlin Function0: compile-level only.
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
