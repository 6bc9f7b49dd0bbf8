/*
 * Declares a single accessor, getAnnotations, that returns a raw List.
 */
package unnamed;

import java.util.List;

public interface Annotated {

	List getAnnotations();

}
