/*
 * Single-method interface that maps a list to a result object.
 */
package unnamed;

import java.util.List;

public interface Transform {
    Object apply(List list);
}
