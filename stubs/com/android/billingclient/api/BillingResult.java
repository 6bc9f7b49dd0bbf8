// Stand-in for Play Billing's result; field a is the response code.
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
}
