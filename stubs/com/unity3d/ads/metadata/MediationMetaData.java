// Stand-in for the Unity Ads mediation metadata; nothing runs it here.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MediationMetaData {
    public MediationMetaData(Context context) {
    }

    public void setName(String name) {
    }

    public void setVersion(String version) {
    }

    public boolean set(String key, Object value) {
        return false;
    }

    public void commit() {
    }
}
