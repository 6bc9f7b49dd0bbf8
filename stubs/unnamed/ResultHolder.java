// Stand-in for CameraX's capture-id tag source (TypedHolder kind 5): compile-level.
package unnamed;

import java.util.List;

public class ResultHolder {
    public String tagKey;
    public List captureIds;
}
