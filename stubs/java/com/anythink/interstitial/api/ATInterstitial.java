// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    // Fails at once, inside load(), so a caller that set its listener first goes on before
    // load() returns. A listener set after load() hears nothing.
    public void load() {
        if (listener != null) {
            listener.onInterstitialAdLoadFail(new AdError("No interstitial ad: the ad SDK is a stand-in."));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
