// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenario) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    // The failure is posted, so it arrives after makeAdRequest() has returned.
    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError("No native ad: the ad SDK is a stand-in."));
                }
            }
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
