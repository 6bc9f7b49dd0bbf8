// Stand-in for AndroidX's ActivityResult (obfuscated fields kept): compile-level only.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public int a;
    public Intent b;
}
