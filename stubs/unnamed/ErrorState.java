// Stand-in for a result-or-error state (TypedHolder handleState, unclear library): compile-level.
package unnamed;

public class ErrorState {
    public int resultCode;
    public Object result;
}
