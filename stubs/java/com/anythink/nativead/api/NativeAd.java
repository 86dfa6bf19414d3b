// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.nativead.api;

import android.view.View;

// No instance exists here: ATNative.getNativeAd() always returns null.
public interface NativeAd {
    void setNativeEventListener(ATNativeEventListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    boolean isNativeExpress();

    void renderAdContainer(ATNativeAdView view, View selfRenderView);

    ATNativeMaterial getAdMaterial();

    void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);
}
