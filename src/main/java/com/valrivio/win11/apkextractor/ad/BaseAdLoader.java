/*
 * Runs banner, native, rewarded and interstitial ads behind one on/off flag kept in a lazily
 * created shared instance. Each method checks the flag first. When the flag is off, banner and
 * native ads hide their container and full-screen ads do nothing. When it is on, requests go to
 * the SDK managers, and callbacks fill the container, show the ad, report events and notify the
 * caller. A load that has already started is not stopped by a later setAdSwitch call.
 */
package com.valrivio.win11.apkextractor.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.common.basesdk.base.Utils;
import com.common.basesdk.report.ReportManager;
import com.valrivio.ad.sdk.BannerAdManager;
import com.valrivio.ad.sdk.InterstitialAdManager;
import com.valrivio.ad.sdk.NativeAdManager;
import com.valrivio.ad.sdk.RewardAdManager;

public class BaseAdLoader {

    /**
     * Defaults to on until setAdSwitch changes it.
     */
    public boolean is_ad_on = true;
    /**
     * Creates the instance on the first call and returns that same object after that.
     */
    public static BaseAdLoader getInstance() {
        if (instance == null) {
            instance = new BaseAdLoader();
        }
        return instance;
    }

    // 0 表示开启广告，其他值关闭
    public void setAdSwitch(int ad_switch) {
        is_ad_on = ad_switch == 0;
    }

    public void initBannerAd(final Activity activity, final String max_banner_id, final ViewGroup adWrapper) {
        if (!is_ad_on) {
            adWrapper.setVisibility(View.GONE);
            return;
        }
        //套用广告渲染
        adWrapper.setVisibility(View.VISIBLE);
        adWrapper.setMinimumHeight(Utils.dp2px(adWrapper.getContext(), 50f));
        // Clears any earlier banner so that repeated calls do not stack views.
        adWrapper.removeAllViews();
        adWrapper.addView(BannerAdManager.INSTANCE.loadBannerAd(max_banner_id, activity, null));
    }


    public void loadORShowNativeAd(final Activity activity, final String ad_placement_id, final FrameLayout adWrapper) {
        if (!is_ad_on) {
            adWrapper.setVisibility(View.GONE);
            return;
        }
        //套用广告渲染
        adWrapper.setVisibility(View.VISIBLE);
        // Reserves 120dp while the ad loads, and this height stays if loading fails.
        adWrapper.setMinimumHeight(Utils.dp2px(adWrapper.getContext(), 120f));

        NativeAdManager.INSTANCE.loadNativeAd(ad_placement_id, activity, new NativeAdManager.PureNativeAdListener() {
            @Override
            public void onAdLoaded(MaxNativeAdView maxNativeAdView) {
                // A null result leaves the container's current content in place.
                if (maxNativeAdView != null) {
                    adWrapper.removeAllViews();
                    adWrapper.addView(maxNativeAdView);
                }
            }

            @Override
            public void onAdFailed() {

                ReportManager.reportEvent("on_native_ad_failed");
            }
        });
    }

    public void loadAndShowRewardedAd(final Activity activity, final String ad_placement_id, OnUserRewardListener listener) {
        if (!is_ad_on) {
            // With ads off the listener gets neither callback, so callers must not wait on it.
            return;
        }
        RewardAdManager.INSTANCE.loadRewardAd(ad_placement_id, activity, new RewardAdManager.PureRewardAdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it loads, so one call both loads and shows.
                RewardAdManager.INSTANCE.showRewardAd();
            }

            @Override
            public void onUserRewarded() {
                ReportManager.reportEvent("on_reward_ad_rewarded");
                if (listener != null) {
                    listener.onUserEarnedReward();
                }
            }


            @Override
            public void onAdFailed() {
                ReportManager.reportEvent("on_rewarded_ad_failed");
                if (listener != null) {
                    // Load failures reach the caller through the show-failure callback.
                    listener.onAdFailedToShowFullScreenContent();
                }
            }
        });
    }

    public static BaseAdLoader instance;

    public void initInterstitialAds(final Activity activity, String placementId) {
        if (!is_ad_on) {
            return;
        }

        // With no listener the load result is not observed, and showInterstitialAd has to be
        // called later to display it.
        InterstitialAdManager.INSTANCE.loadInterstitialAd(placementId, activity, null);
    }

    public void showInterstitialAd() {
        if (!is_ad_on) {
            return;
        }
        InterstitialAdManager.INSTANCE.showInterstitialAd();
    }

    /**
     * Receives the outcome of loadAndShowRewardedAd.
     */
    public interface OnUserRewardListener {

        void onUserEarnedReward();

        void onAdFailedToShowFullScreenContent();
    }
}
