// A plain stand-in for the ad service's AdListener: the callbacks the app overrides, empty by default.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
