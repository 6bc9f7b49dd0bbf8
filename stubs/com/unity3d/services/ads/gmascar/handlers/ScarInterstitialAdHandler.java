// Stand-in for the Unity Ads SCAR ScarInterstitialAdHandler (only named as a type).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
