// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

/**
 * Banner callbacks; ATBannerView here only calls onBannerFailed, posted to the main looper.
 */
public interface ATBannerExListener {
    void onDeeplinkCallback(boolean isDeeplink, ATAdInfo entity, boolean success);

    void onBannerLoaded();

    void onBannerFailed(AdError errorInfo);

    void onBannerClicked(ATAdInfo entity);

    void onBannerShow(ATAdInfo entity);

    void onBannerClose(ATAdInfo entity);

    void onBannerAutoRefreshed(ATAdInfo entity);

    void onBannerAutoRefreshFail(AdError errorInfo);

    void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo);
}
