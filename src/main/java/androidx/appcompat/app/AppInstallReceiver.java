/*
 * Receives broadcasts and hands each context and intent directly to the Adjust install receiver
 * handler, with no filtering here.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AdjustSdk;

public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustSdk.onAdjustInstallReceiver(context, intent);
    }
}
