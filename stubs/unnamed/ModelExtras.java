// Stands in for CreationExtras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelExtras {
    public final Map map = new LinkedHashMap();
}
