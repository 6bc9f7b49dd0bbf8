// Stand-in for the Google Mobile Ads query info (passed along, never read).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
