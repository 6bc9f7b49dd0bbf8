// Stand-in for the Unity Ads SCAR ScarBannerAdHandler (only named as a type).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
