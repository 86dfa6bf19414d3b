/*
 * Wraps an ad SDK for banner, native and interstitial ads behind static methods that share static
 * fields, each holding the last ad of its kind. The preload methods (PRE_LOADBANNERAD,
 * PreLoadNativeAd, preLoadInterstitial, and PreLoadAdOnSplash, which chains a banner and then a
 * native preload) fill mBannerView, mNativeAd and mInterstitialAd. The Show methods then move that
 * ad into a caller's container or display it, and the banner and interstitial ones start the next
 * preload once an ad has shown or closed. A Show call finds an ad only if an earlier preload has
 * finished; otherwise it hides the container or calls the caller's callback at once. LoadNativeAd,
 * LOADBANNERAD and LoadInterstitial skip the shared ad and request and display in one step.
 */
package com.galledor.emicalculator.gstcalculator.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.galledor.emicalculator.gstcalculator.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as a lifecycle observer, but its stop and destroy callbacks only delegate to the
 * interface defaults. All ad state lives in static fields, so it is shared by every activity that
 * calls these methods and is not cleared by those callbacks.
 */
public class TopOnAdsHelper implements DefaultLifecycleObserver {
    private static final String TAG = "TopOnAdsHelper";

    /**
     * Banner logs use their own constant, but it holds the same text as TAG, so banner and other
     * logs appear under one tag.
     */
    private static final String BannerTAG = "TopOnAdsHelper";
    /**
     * Public mutable statics, so other code can assign the credentials and placement ids. The
     * methods below never read these fields; they take placement ids as parameters.
     */
    public static String appid = "YOUR_TOPON_APP_ID";
    public static String appKey = "YOUR_TOPON_APP_KEY";
    public static String bannerId = "YOUR_BANNER_PLACEMENT_ID";
    public static String splashId = "YOUR_SPLASH_PLACEMENT_ID";
    public static String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String nativeId = "YOUR_NATIVE_PLACEMENT_ID";
    //----------------------------------------------------------------------------------------------
    public static String scenario_banner_main = "";
    /**
     * Scenario ids, one per screen or slot, that callers pass as scenario_id to setScenario or
     * entryAdScenario. They start empty, so a caller passing one that was never assigned sends an
     * empty scenario.
     */
    public static String scenario_banner_start = "";
    public static String scenario_banner_details = "";
    public static String scenario_interstitial_main = "";
    public static String scenario_interstitial_splash = "";
    public static String scenario_native_start = "";
    public static String scenario_native_main = "";
    public static String scenario_native_exit = "";

    /**
     * More banner scenario ids for the other screens, with the same empty default and the same
     * use.
     */
    public static String scenario_banner_home_loan = "";
    public static String scenario_banner_lumpsum = "";
    public static String scenario_banner_create_profile = "";
    public static String scenario_banner_statistic = "";
    public static String scenario_banner_loan_detail = "";
    public static String scenario_banner_loan_profile = "";
    public static String scenario_banner_loan_compare = "";
    public static String scenario_banner_emi_advance = "";
    public static String scenario_banner_gst = "";
    public static String scenario_banner_cash = "";
    public static String scenario_banner_amount = "";
    public static String scenario_banner_fd = "";
    public static String scenario_banner_moratorium = "";
    public static String scenario_banner_rate = "";
    public static String scenario_banner_currency = "";
    public static String scenario_banner_ppf = "";
    public static String scenario_banner_simple_compound = "";
    public static String scenario_banner_emi = "";
    public static String scenario_banner_rd = "";
    public static String scenario_banner_tenure = "";
    public static String scenario_banner_sip = "";
    public static String scenario_banner_delivery = "";
    public static String scenario_banner_intraday = "";
    public static String scenario_banner_futures = "";
    public static String scenario_banner_vat = "";
    public static String scenario_banner_options = "";
    public static String scenario_banner_advance_sip = "";
    public static String scenario_banner_equity_linked = "";
    public static String scenario_banner_swp = "";
    //----------------------------------------------------------------------------------------------
    static ATNativeAdView anyThinkNativeAdView;
    /**
     * The native loader most recently created by LoadNativeAd, PreLoadNativeAd or
     * PreLoadNativeAdOnSplash. Each of their load listeners reads the loaded ad through this field
     * rather than through a local, so each call overwrites it.
     */
    static ATNative atNatives;
    /**
     * Filled only by the two native preload methods and read by ShowNativeAd. It stays null until
     * a preload succeeds, and ShowNativeAd does not clear it, so repeated shows render the same ad
     * again.
     */
    static NativeAd mNativeAd = null;

    /**
     * The preloaded banner, created unattached by PRE_LOADBANNERAD or PreLoadAdOnSplash;
     * ShowBANNERAD later moves it into a container.
     */
    static ATBannerView mBannerView;
    /**
     * Set only by preLoadInterstitial and read by ShowInterstitial. LoadInterstitial declares a
     * local variable with the same name, so it never reads or writes this field.
     */
    static ATInterstitial mInterstitialAd;

    /**
     * Both lifecycle overrides only call the interface defaults, which are empty, so none of the
     * static ads is released when the owner stops or is destroyed.
     */
    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }






    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Requests a native ad and renders it into container as soon as it loads, without using the
     * preloaded mNativeAd. The view spans the screen width minus 10 dp on each side and 340 dp
     * minus the same padding. For example, 1080 px wide at density 3 gives 1080 - 60 = 1020 by
     * 1020 - 60 = 960 px.
     */
    public static void LoadNativeAd(Activity activity, RelativeLayout container, String id, String scenario_id) {
        int padding = TopOnAdsHelper.dip2px(activity, 10);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth - padding * 2;
        int height = TopOnAdsHelper.dip2px(activity, 340) - padding * 2;

        // The listener runs after makeAdRequest, once the SDK has an ad. By then
        // anyThinkNativeAdView, assigned below before the request, already holds the view created
        // by this call.
        atNatives = new ATNative(activity, id, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.e(TAG, "onNativeAdLoaded");
                // The container is shown as soon as the load callback fires, even if getNativeAd
                // then returns null. In that case it stays visible with no ad view added.
                container.setVisibility(View.VISIBLE);
                NativeAd nativeAd = atNatives.getNativeAd();
                if (nativeAd != null) {

                    // Records entry into the scenario just before rendering, so the impression is
                    // attributed to this scenario_id.
                    ATNative.entryAdScenario(id, scenario_id);

                    // The shared ad view may still sit in a container from an earlier show, and a
                    // View can have only one parent. It is therefore emptied and detached before
                    // addView, which would otherwise throw IllegalStateException.
                    if (anyThinkNativeAdView != null) {
                        anyThinkNativeAdView.removeAllViews();
                        if (anyThinkNativeAdView.getParent() != null) {
                            ((ViewGroup) anyThinkNativeAdView.getParent())
                                    .removeView(anyThinkNativeAdView);
                            anyThinkNativeAdView.removeAllViews();
                        }
                        // After the detach above the parent is always null here, so the view is
                        // always added to the new container at the computed width and height.
                        if (anyThinkNativeAdView.getParent() == null) {
                            container.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(width, height));
                        }
                    }
                    nativeAd.setNativeEventListener(new ATNativeEventListener() {
                        @Override
                        public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                            Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                            Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView view) {
                            Log.i(TAG, "native ad onAdVideoStart");
                        }

                        @Override
                        public void onAdVideoEnd(ATNativeAdView view) {
                            Log.i(TAG, "native ad onAdVideoEnd");
                        }

                        @Override
                        public void onAdVideoProgress(ATNativeAdView view, int progress) {
                            Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                        }
                    });
                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                            Log.i(TAG, "native ad onAdCloseButtonClick");

                            // Closing removes only the ad view. The container keeps the visibility
                            // set above, so it stays visible but empty.
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                                view.removeAllViews();
                            }

                        }
                    });
                    // Main media height keeps a 600:1024 ratio, using integer division. For
                    // example, width 1020 gives 1020 * 600 / 1024 = 612000 / 1024 = 597 px. A
                    // width of zero or less, when the screen is narrower than twice the padding,
                    // falls back to WRAP_CONTENT.
                    int nativeAdMainImageHeight = width * 600 / 1024;
                    int mainImageHeight;
                    if (nativeAdMainImageHeight > 0) {
                        mainImageHeight = nativeAdMainImageHeight;
                    } else {
                        mainImageHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
                    }


                    ATNativePrepareInfo nativePrepareInfo = null;
                    // Express ads bring their own layout, so they get no self-render view and a
                    // null prepare info. Self-rendered ads get the native_ad_item layout filled by
                    // bindSelfRenderView.
                    if (nativeAd.isNativeExpress()) {
                        nativeAd.renderAdContainer(anyThinkNativeAdView, null);
                    } else {
                        //selfRender
                        nativePrepareInfo = new ATNativePrepareInfo();

                        View selfRenderView = LayoutInflater.from(activity).inflate(R.layout.native_ad_item, null);

                        bindSelfRenderView(activity, nativeAd.getAdMaterial(), selfRenderView, nativePrepareInfo, mainImageHeight);

                        nativeAd.renderAdContainer(anyThinkNativeAdView, selfRenderView);
                    }
                    // prepare runs for both kinds. Express ads pass the null prepare info, and
                    // self-rendered ones pass the info that bindSelfRenderView filled with title,
                    // icon, CTA and click views.
                    nativeAd.prepare(anyThinkNativeAdView, nativePrepareInfo);

                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // A failed load only logs. The container keeps whatever visibility it had before
                // this call, and no retry is made.
                Log.e(TAG, "onNativeAdLoadFail, " + adError.getFullErrorInfo());
            }


        });

        // Created before makeAdRequest so that the load listener above has a view to render into
        // when it runs.
        anyThinkNativeAdView = new ATNativeAdView(activity);
        // The computed size is passed to the SDK as local extras under key_width and key_height,
        // so the ad is requested for the same box it is later added in.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", width);
        localMap.put("key_height", height);

        atNatives.setLocalExtra(localMap);
        atNatives.makeAdRequest();

    }

    /**
     * Requests a native ad and only stores it in mNativeAd for a later ShowNativeAd; nothing is
     * rendered or added to a container here.
     */
    public static void PreLoadNativeAd(Activity activity, String id) {
        Log.e(TAG, "PreLoadNativeAd: id:: " + id);

        int padding = TopOnAdsHelper.dip2px(activity, 10); // padding in pixels
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels; // get device width
        int width = screenWidth - padding * 2; // adjust width to account for padding
        int height = TopOnAdsHelper.dip2px(activity, 340) - padding * 2; // adjust height to account for padding

        atNatives = new ATNative(activity, id, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {

                Log.e(TAG, "onNativeAdLoaded....id:::" + id);
                mNativeAd = atNatives.getNativeAd();
                Log.w(TAG, "onNativeAdLoaded: mNativeAd::" + mNativeAd);

                // The load callback fired but no ad came out of the loader, so the method calls
                // itself with a new loader and view. There is no retry count, so this repeats for
                // as long as loads return no ad.
                if (mNativeAd == null) {
                    PreLoadNativeAd(activity, id);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // A failure only logs and does not retry. mNativeAd keeps any ad from an earlier
                // successful preload, or stays null.
                Log.e(TAG, "onNativeAdLoadFail.... " + adError.printStackTrace());

            }


        });


        // Replaces the shared view that ShowNativeAd will render into. A view from an earlier show
        // that is still inside a container is left there; it is not removed here.
        anyThinkNativeAdView = new ATNativeAdView(activity);

        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", width);
        localMap.put("key_height", height);

        atNatives.setLocalExtra(localMap);
        atNatives.makeAdRequest();

    }

    /**
     * Plain class with a no-op onDone; callers subclass it and override onDone to learn when the
     * splash preload chain has finished.
     */
    public static class PreLoadAdCallback {
        public void onDone() {
        }
    }


    /**
     * Preloads a banner into mBannerView and, once that banner loads or fails, preloads a native
     * ad into mNativeAd. The callback's onDone fires only from the native step, so the caller
     * waits for both ads to settle.
     */
    public static void PreLoadAdOnSplash(Activity activity, String native_id, String bannerPlacementId, PreLoadAdCallback callback) {
        Log.e(TAG, "PreLoadAdOnSplash: ............");
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId(bannerPlacementId);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        // Banner local extras use the full screen width and a 6.4:1 height, truncated to int. For
        // example, 1080 px wide gives 1080 / 6.4 = 168.75, stored as 168.
        float aspectRatio = 6.4f;

        //Local extra
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", screenWidth);
        localMap.put("key_height", (int) (screenWidth / aspectRatio));

        mBannerView.setLocalExtra(localMap);

        // The banner was just created, so it has no children yet, and no container is involved;
        // the view stays unattached until ShowBANNERAD adds it.
        mBannerView.removeAllViews();


        mBannerView.loadAd();


        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean isDeeplink, ATAdInfo entity, boolean success) {
                Log.e(BannerTAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
            }

            @Override
            public void onBannerLoaded() {
                Log.e(BannerTAG, "onBannerLoaded");
                // Loaded and failed both go on to the native preload, so a banner failure does not
                // stop the splash chain from reaching onDone.
                PreLoadNativeAdOnSplash(activity, native_id, callback);
            }

            @Override
            public void onBannerFailed(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerFailed: " + errorInfo.getFullErrorInfo());
                PreLoadNativeAdOnSplash(activity, native_id, callback);

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerAutoRefreshed:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerAutoRefreshFail: " + errorInfo.getFullErrorInfo());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });

    }

    /**
     * Same request as PreLoadNativeAd, but it reports through the callback. onDone fires when an
     * ad is stored or when the load fails; when the load yields no ad it retries without calling
     * onDone.
     */
    public static void PreLoadNativeAdOnSplash(Activity activity, String native_id, PreLoadAdCallback callback) {
        Log.e(TAG, "PreLoadNativeAdOnSplash: id:: " + native_id);

        int padding = TopOnAdsHelper.dip2px(activity, 10); // padding in pixels
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels; // get device width
        int width = screenWidth - padding * 2; // adjust width to account for padding
        int height = TopOnAdsHelper.dip2px(activity, 340) - padding * 2; // adjust height to account for padding

        atNatives = new ATNative(activity, native_id, new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {

                Log.e(TAG, "onNativeAdLoaded....id:::" + native_id);
                mNativeAd = atNatives.getNativeAd();
                Log.w(TAG, "onNativeAdLoaded: mNativeAd::" + mNativeAd);

                if (mNativeAd == null) {
                    PreLoadNativeAdOnSplash(activity, native_id, callback);
                } else {
                    // Reached only when an ad is stored, so a caller's onDone can rely on
                    // mNativeAd being set on this path.
                    callback.onDone();
                }

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.e(TAG, "onNativeAdLoadFail.... " + adError.getFullErrorInfo());
                // Failure also calls onDone, so the caller proceeds with mNativeAd unchanged,
                // which may be null.
                callback.onDone();
            }


        });


        anyThinkNativeAdView = new ATNativeAdView(activity);

        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", width);
        localMap.put("key_height", height);


        atNatives.setLocalExtra(localMap);
        atNatives.makeAdRequest();

    }

    /**
     * Renders the preloaded mNativeAd into container. Without one, the container is hidden and a
     * preload starts. The ad from that preload is not shown by this call, only by a later
     * ShowNativeAd.
     */
    public static void ShowNativeAd(Activity activity, RelativeLayout container, String id, String scenario_id) {
        Log.e(TAG, "ShowNativeAd: id::" + id);

        int padding = TopOnAdsHelper.dip2px(activity, 10);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth - padding * 2;
        int height = TopOnAdsHelper.dip2px(activity, 340) - padding * 2;


        Log.e(TAG, "ShowNativeAd: mNativeAd::" + mNativeAd);

        // The ad is rendered into anyThinkNativeAdView, the view created by the last native load
        // or preload, so a preload must have run for the view to match this ad.
        if (mNativeAd != null) {
            container.setVisibility(View.VISIBLE);

            ATNative.entryAdScenario(id, scenario_id);

            // Detaching and re-adding here works like the steps in LoadNativeAd. The view is
            // emptied and removed from any earlier container, because addView throws if the child
            // already has a parent.
            if (anyThinkNativeAdView != null) {
                anyThinkNativeAdView.removeAllViews();
                if (anyThinkNativeAdView.getParent() != null) {
                    ((ViewGroup) anyThinkNativeAdView.getParent())
                            .removeView(anyThinkNativeAdView);
                    anyThinkNativeAdView.removeAllViews();
                }
                if (anyThinkNativeAdView.getParent() == null) {
                    container.addView(anyThinkNativeAdView,
                            new FrameLayout.LayoutParams(width, height));
                }
            }

            // Listeners are set again on each show and replace those from an earlier show of the
            // same mNativeAd.
            mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });
            // The close button detaches the ad view, but the container keeps the visibility set
            // above.
            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");


                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.removeAllViews();
                    }

                }
            });
            // Same 600:1024 main media height as in LoadNativeAd. For example, a width of 1020
            // gives 597 px, and a width of zero or less falls back to WRAP_CONTENT.
            int nativeAdMainImageHeight = width * 600 / 1024;
            int mainImageHeight;
            if (nativeAdMainImageHeight > 0) {
                mainImageHeight = nativeAdMainImageHeight;
            } else {
                mainImageHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
            }


            ATNativePrepareInfo nativePrepareInfo = null;
            if (mNativeAd.isNativeExpress()) {
                mNativeAd.renderAdContainer(anyThinkNativeAdView, null);
            } else {
                //selfRender
                nativePrepareInfo = new ATNativePrepareInfo();

                View selfRenderView = LayoutInflater.from(activity).inflate(R.layout.native_ad_item, null);

                bindSelfRenderView(activity, mNativeAd.getAdMaterial(), selfRenderView, nativePrepareInfo, mainImageHeight);

                mNativeAd.renderAdContainer(anyThinkNativeAdView, selfRenderView);
            }

            // For express ads the prepare info is null, because renderAdContainer was given no
            // self-render view.
            mNativeAd.prepare(anyThinkNativeAdView, nativePrepareInfo);

        } else {
            container.setVisibility(View.GONE);
            PreLoadNativeAd(activity, id);


        }

    }


    /**
     * Fills the inflated native_ad_item view from the ad material and records each bound view in
     * nativePrepareInfo. The views that should accept clicks are gathered into one list.
     * nativePrepareInfo must be non-null, since it is used outside the try blocks.
     */
    public static void bindSelfRenderView(Activity act, ATNativeMaterial adMaterial, View selfRenderView, ATNativePrepareInfo nativePrepareInfo, int mainImageHeight) {
        TextView titleView = selfRenderView.findViewById(R.id.native_ad_title);
        TextView textView = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView ctaView = selfRenderView.findViewById(R.id.native_ad_install_btn);
        TextView adFromView = selfRenderView.findViewById(R.id.native_ad_from);
        FrameLayout iconLayout = selfRenderView.findViewById(R.id.native_ad_image);
        FrameLayout mainLayout = selfRenderView.findViewById(R.id.native_ad_content_image_area);
        ATNativeImageView adLogoView = selfRenderView.findViewById(R.id.native_ad_logo);
        selfRenderView.findViewById(R.id.native_ad_close);

        List<View> clickViewList = new ArrayList<>();


        String title = adMaterial.getTitle();
        String descriptionText = adMaterial.getDescriptionText();

        // Exceptions here are swallowed, so a failing icon leaves the icon area empty while the
        // title, description and CTA are still bound below.
        try {
            View iconView = adMaterial.getAdIconView();
            String iconImageUrl = adMaterial.getIconImageUrl();

            ATNativeImageView imageView = new ATNativeImageView(act);
            // The SDK's own icon view is preferred. Only without one is an image view loaded from
            // the icon URL, and the image view created above then stays unused.
            if (iconView == null) {
                iconLayout.addView(imageView);
                imageView.setImage(iconImageUrl);
                nativePrepareInfo.setIconView(imageView);
                clickViewList.add(imageView);
            } else {

                iconLayout.addView(iconView);
                nativePrepareInfo.setIconView(iconView);
                clickViewList.add(iconView);
            }
        } catch (Exception e) {

        }


        String callToActionText = adMaterial.getCallToActionText();


        // Chooses the main area content in order: the SDK media view, then a video URL played by a
        // VideoView, then the main image URL. Only the image case registers a main image view with
        // the prepare info; all three add their view to the click list.
        try {
            View mediaView = adMaterial.getAdMediaView(mainLayout);
            if (mediaView != null) {
                // getAdMediaView may return a view that is already attached, and a View can have
                // only one parent. It is detached first so that addView below does not throw.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainImageHeight);
                layoutParam.gravity = Gravity.CENTER;
                mediaView.setLayoutParams(layoutParam);
                mainLayout.addView(mediaView, layoutParam);
                clickViewList.add(mediaView);
            } else if (!TextUtils.isEmpty(adMaterial.getVideoUrl())) {
                View videoView = initializePlayer(act, adMaterial.getVideoUrl());
                FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainImageHeight);
                layoutParam.gravity = Gravity.CENTER;
                videoView.setLayoutParams(layoutParam);
                mainLayout.addView(videoView, layoutParam);
                clickViewList.add(videoView);
            } else {
                ATNativeImageView imageView = new ATNativeImageView(act);
                imageView.setImage(adMaterial.getMainImageUrl());
                FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainImageHeight);
                imageView.setLayoutParams(layoutParam);
                mainLayout.addView(imageView, layoutParam);
                nativePrepareInfo.setMainImageView(imageView);
                clickViewList.add(imageView);
            }
        } catch (Exception e) {

        }


        String adChoiceIconUrl = adMaterial.getAdChoiceIconUrl();
        String adFrom = adMaterial.getAdFrom();
        View adLogo = adMaterial.getAdLogoView();


        titleView.setText(title);
        nativePrepareInfo.setTitleView(titleView);
        clickViewList.add(titleView);

        textView.setText(descriptionText);
        nativePrepareInfo.setDescView(textView);
        clickViewList.add(textView);

        // An empty CTA text hides the button, but it is still registered and added to the click
        // list, so a click on the hidden view is not possible while the rest stay clickable.
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
        } else {
            ctaView.setVisibility(View.GONE);
        }
        nativePrepareInfo.setCtaView(ctaView);
        clickViewList.add(ctaView);


        // The ad-from label is hidden when empty but still registered with the prepare info; it is
        // not added to the click list.
        if (!TextUtils.isEmpty(adFrom)) {
            adFromView.setText(adFrom);
        } else {
            adFromView.setVisibility(View.GONE);
        }
        nativePrepareInfo.setAdFromView(adFromView);


        // An ad-choice icon URL is preferred over the SDK logo view. The logo view is shown only
        // when the layout has the logo container, and with neither source no logo view is
        // registered.
        if (!TextUtils.isEmpty(adChoiceIconUrl)) {
            adLogoView.setImage(adChoiceIconUrl);
            nativePrepareInfo.setAdLogoView(adLogoView);
        } else if (adLogo != null) {
            FrameLayout adLogoContainerView = selfRenderView.findViewById(R.id.native_ad_logo_container);
            if (adLogoContainerView != null) {
                adLogoContainerView.setVisibility(View.VISIBLE);
                adLogoContainerView.addView(adLogo);
                nativePrepareInfo.setAdLogoView(adLogo);
            }

        }
        // The choice view is placed at the bottom right at 40 by 10 dp. At density 3, for example,
        // that is 120 by 30 px after dip2px rounding.
        int width = TopOnAdsHelper.dip2px(act, 40);
        int height = TopOnAdsHelper.dip2px(act, 10);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        nativePrepareInfo.setChoiceViewLayoutParams(layoutParams);


        // The click list now holds the title, description and CTA, plus the icon and main media
        // views when their try blocks did not fail.
        nativePrepareInfo.setClickViewList(clickViewList);

        // Only the extended prepare info accepts a creative click list, and there the CTA alone is
        // marked as the creative click view.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            List<View> creativeClickViewList = new ArrayList<>();
            creativeClickViewList.add(ctaView);
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(creativeClickViewList);
        }
    }

    /**
     * Builds a VideoView for the URL and calls start at once, before the view is added to a
     * layout, so playback begins without user action.
     */
    private static View initializePlayer(Context context, String videoUrl) {
        VideoView videoView = new VideoView(context);
        videoView.setVideoURI(Uri.parse(videoUrl));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });

        videoView.start();
        return videoView;
    }

    /**
     * Converts a dp value to pixels using the screen density.
     */
    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Creates a new banner, adds it to the container at full width and 50 dp high, and loads it.
     * It shows the container when the banner loads and hides it when the load fails. Unlike
     * ShowBANNERAD, it does not use or change mBannerView.
     */
    public static void LOADBANNERAD(Activity activity, FrameLayout container, String id, String scenario_id) {

        ATBannerView view = new ATBannerView(activity);
        view.setPlacementId(id);

        int width = RelativeLayout.LayoutParams.MATCH_PARENT;
        int height = dip2px(activity, 50);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

        // The view is added before the load, so a loaded ad renders in place. The container's
        // visibility is left alone until a load callback sets it.
        container.addView(view, layoutParams);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        float aspectRatio = 6.4f;

        //Local extra
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", screenWidth);
        // Same 6.4:1 local extras as the other banners. For example, 720 px wide gives 720 / 6.4 =
        // 112.5, stored as 112.
        localMap.put("key_height", (int) (screenWidth / aspectRatio));

        view.setLocalExtra(localMap);

        view.loadAd();

        view.setScenario(scenario_id);
        view.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean isDeeplink, ATAdInfo entity, boolean success) {
                Log.e(BannerTAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
            }

            @Override
            public void onBannerLoaded() {
                Log.e(BannerTAG, "onBannerLoaded");
                // Only the first load result drives visibility; auto-refresh results below only
                // log.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerFailed(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerFailed: " + errorInfo.getFullErrorInfo());
                container.setVisibility(View.GONE);

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerAutoRefreshed:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerAutoRefreshFail: " + errorInfo.getFullErrorInfo());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });


    }

    /**
     * Replaces mBannerView with a new, unattached banner and loads it. Its listener only logs, so
     * a failed load is not noticed until ShowBANNERAD installs its own listener.
     */
    public static void PRE_LOADBANNERAD(Activity activity, String id) {
        Log.e(BannerTAG, "PRE_LOADBANNERAD: id::" + id);
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId(id);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

        float aspectRatio = 6.4f;

        //Local extra
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", screenWidth);
        localMap.put("key_height", (int) (screenWidth / aspectRatio));

        mBannerView.setLocalExtra(localMap);

        mBannerView.removeAllViews();


        mBannerView.loadAd();


        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean isDeeplink, ATAdInfo entity, boolean success) {
                Log.e(BannerTAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
            }

            @Override
            public void onBannerLoaded() {
                Log.e(BannerTAG, "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerFailed: " + errorInfo.getFullErrorInfo());

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerShow:" + entity.toString());
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.e(BannerTAG, "onBannerAutoRefreshed:" + entity.toString());


            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorInfo) {
                Log.e(BannerTAG, "onBannerAutoRefreshFail: " + errorInfo.getFullErrorInfo());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });


    }

    /**
     * Moves the preloaded banner into container and replaces its listener. The container is
     * made visible only on onBannerShow, which also preloads the next banner. With no preloaded
     * banner, or on any exception, the container is hidden.
     */
    public static void ShowBANNERAD(Activity activity, FrameLayout container, String id, String scenario_id) {
        Log.e(BannerTAG, "ShowBANNERAD: **************" + activity.getLocalClassName());

        Log.e(BannerTAG, "ShowBANNERAD: id::" + id);
        try {
            if (mBannerView != null) {
                Log.e(BannerTAG, "ShowBANNERAD: mBannerView::" + mBannerView);
                Log.e(BannerTAG, "ShowBANNERAD: relativeLayout parent::" + container.getParent());

                // Clears the banner from an earlier show out of this container before adding the
                // shared one.
                container.removeAllViews();

                Log.e(BannerTAG, "ShowBANNERAD: mBannerView parent..." + mBannerView.getParent());

                mBannerView.setScenario(scenario_id);
                RelativeLayout.LayoutParams adLayout = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dip2px(activity, 50));
                // If mBannerView still belongs to another container, addView throws
                // IllegalStateException. The catch below then hides this container.
                container.addView(mBannerView, adLayout);

                mBannerView.setBannerAdListener(new ATBannerExListener() {
                    @Override
                    public void onDeeplinkCallback(boolean isDeeplink, ATAdInfo entity, boolean success) {
                        Log.e(BannerTAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
                    }

                    @Override
                    public void onBannerLoaded() {
                        Log.e(BannerTAG, "onBannerLoaded...id:::" + id);
                    }

                    @Override
                    public void onBannerFailed(AdError errorInfo) {
                        Log.e(BannerTAG, "onBannerFailed: " + errorInfo.getFullErrorInfo());
                        // A failure seen by this listener hides the container; the preloaded
                        // banner stays in it.
                        container.setVisibility(View.GONE);

                    }

                    @Override
                    public void onBannerClicked(ATAdInfo entity) {
                        Log.e(BannerTAG, "onBannerClicked:" + entity.toString());
                    }

                    @Override
                    public void onBannerShow(ATAdInfo entity) {
                        Log.e(BannerTAG, "onBannerShow:" + entity.toString());
                        container.setVisibility(View.VISIBLE);
                        // This preload only replaces the static field. The banner now on screen
                        // stays in container, and the new one waits for the next
                        // ShowBANNERAD.
                        PRE_LOADBANNERAD(activity, id);
                    }

                    @Override
                    public void onBannerClose(ATAdInfo entity) {
                        Log.e(BannerTAG, "onBannerClose:" + entity.toString());
                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo entity) {
                        Log.e(BannerTAG, "onBannerAutoRefreshed:" + entity.toString());
                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError errorInfo) {
                        Log.e(BannerTAG, "onBannerAutoRefreshFail: " + errorInfo.getFullErrorInfo());
                    }

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                    }
                });

            } else {
                Log.e(BannerTAG, "ShowBANNERAD: mBannerView::null..");

                container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            container.setVisibility(View.GONE);
        }

    }

    /**
     * Plain class with a no-op onNextAction; callers override it to continue their flow after an
     * interstitial has closed or could not be shown.
     */
    public static class AdCallback {
        public void onNextAction() {
        }
    }


    /**
     * Loads a fresh interstitial and shows it as soon as it loads, skipping the preloaded one.
     * onNextAction fires on load failure or when the ad closes, so the caller continues in either
     * case.
     */
    public static void LoadInterstitial(Activity activity, String id, String scenario, AdCallback adCallback) {

        Log.e(TAG, "LoadInterstitial: id::" + id);
        Log.e(TAG, "LoadInterstitial: activity::" + activity.getLocalClassName());
        ATInterstitial mInterstitialAd = new ATInterstitial(activity, id);
        mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onInterstitialAdLoaded() {
                Log.e(TAG, "onInterstitialAdLoaded");
                // The scenario is recorded just before show, so the display is counted under this
                // scenario.
                ATInterstitial.entryAdScenario(id, scenario);
                mInterstitialAd.show(activity);


            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
                // With no ad to show, the caller continues right away, so the flow does not stall
                // on a failed load.
                adCallback.onNextAction();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClicked:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdShow:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClose:\n" + entity.toString());
                adCallback.onNextAction();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoStart:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoEnd:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }

        });
        mInterstitialAd.load();
    }

    /**
     * Replaces mInterstitialAd with a new one and starts its load. Its listener only logs, so
     * ShowInterstitial learns whether the load worked only through isAdReady.
     */
    public static void preLoadInterstitial(Activity activity, String id) {
        Log.e(TAG, "preLoadInterstitial: id::" + id);
        mInterstitialAd = new ATInterstitial(activity, id);
        mInterstitialAd.load();
        mInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onInterstitialAdLoaded() {
                Log.e(TAG, "onInterstitialAdLoaded....");
                Log.w(TAG, "onInterstitialAdLoaded: id::" + id);

                Log.d(TAG, "onInterstitialAdLoaded: mInterstitialAd::" + mInterstitialAd);

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClicked:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdShow:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdClose:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoStart:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.e(TAG, "onInterstitialAdVideoEnd:\n" + entity.toString());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }

        });
    }

    /**
     * Shows the preloaded interstitial if it is ready. Otherwise it loads it again and calls
     * onNextAction at once, so the caller continues without an ad.
     */
    public static void ShowInterstitial(Activity activity, String id, String scenario_id, AdCallback adCallback) {
        Log.e(TAG, "ShowInterstitial: id::" + id);
        Log.e(TAG, "ShowInterstitial: activity::" + activity.getLocalClassName());
        Log.e(TAG, "ShowInterstitial: mInterstitialAd::" + mInterstitialAd);
        if (mInterstitialAd != null) {
            Log.e(TAG, "ShowInterstitial: mInterstitialAd.isAdReady()::" + mInterstitialAd.isAdReady());
            // The scenario is recorded whether or not the ad is ready, so a miss is also counted
            // under this scenario.
            ATInterstitial.entryAdScenario(id, scenario_id);
            if (mInterstitialAd.isAdReady()) {

                mInterstitialAd.show(activity);
                // Replaces the preload's logging listener, so the close and failure events of this
                // shown ad reach the caller's callback.
                mInterstitialAd.setAdListener(new ATInterstitialExListener() {
                    @Override
                    public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                        Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
                    }

                    @Override
                    public void onInterstitialAdLoaded() {
                        Log.e(TAG, "onInterstitialAdLoaded");
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        Log.e(TAG, "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
                        // A load failure reported to this listener also calls onNextAction, so the
                        // caller continues either way.
                        adCallback.onNextAction();
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo entity) {
                        Log.e(TAG, "onInterstitialAdClicked:\n" + entity.toString());
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo entity) {
                        Log.e(TAG, "onInterstitialAdShow:\n" + entity.toString());
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo entity) {
                        Log.e(TAG, "onInterstitialAdClose:\n" + entity.toString());
                        // Starts the next preload before handing control back, so mInterstitialAd
                        // already holds a new ad that a later ShowInterstitial can use once it is
                        // ready.
                        preLoadInterstitial(activity, id);
                        adCallback.onNextAction();
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo entity) {
                        Log.e(TAG, "onInterstitialAdVideoStart:\n" + entity.toString());
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                        Log.e(TAG, "onInterstitialAdVideoEnd:\n" + entity.toString());
                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        Log.e(TAG, "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
                    }

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                    }

                });

            } else {
                // Loads again, so an interstitial whose preload failed can show on a later call.
                mInterstitialAd.load();
                // The caller continues without waiting for the new load, which finishes in the
                // background.
                adCallback.onNextAction();

            }
        } else {
            // No preload has ever run, so the caller continues without an ad and no load is
            // started here.
            adCallback.onNextAction();

        }
    }


}
