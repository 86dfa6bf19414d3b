// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

// No instance exists here: it would only come from a NativeAd.
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    View getAdIconView();

    String getIconImageUrl();

    String getCallToActionText();

    View getAdMediaView(ViewGroup parent);

    String getVideoUrl();

    String getMainImageUrl();

    String getAdChoiceIconUrl();

    String getAdFrom();

    View getAdLogoView();
}
