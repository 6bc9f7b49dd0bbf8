// Stand-in for Play Billing's internal helper (obfuscated name kept); nothing runs it here.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public final class zze {
    public static BillingResult zzf(Intent intent, String tag) {
        return new BillingResult();
    }

    public static void zzl(String tag, String message) {
    }
}
