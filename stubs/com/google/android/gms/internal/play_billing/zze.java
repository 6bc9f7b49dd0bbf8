// Stand-in for Play Billing's internal helper (obfuscated name kept); nothing runs it here.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public final class zze {
    // Billing answers unpaid here: every result reads BILLING_UNAVAILABLE (3).
    public static BillingResult zzf(Intent intent, String tag) {
        BillingResult result = new BillingResult();
        result.a = 3;
        return result;
    }

    public static void zzl(String tag, String message) {
    }
}
