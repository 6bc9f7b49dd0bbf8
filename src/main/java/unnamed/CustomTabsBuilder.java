/*
 * Builder contract: set a Uri, flags and extras, then call build to get a ContentInfoData.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface CustomTabsBuilder {

    public void setUri(Uri uri);

    public ContentInfoData build();

    public void setFlags(int flags);

    public void setExtras(Bundle extras);
}
