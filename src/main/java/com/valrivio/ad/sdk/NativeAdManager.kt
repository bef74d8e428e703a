/*
 * Loads one AppLovin native ad per call and passes the result to a PureNativeAdListener: the ad
 * view on success, a bare failure call otherwise. The loader is not kept, so nothing here can show
 * or destroy the ad later.
 */
package com.valrivio.ad.sdk

import android.app.Activity
import com.applovin.mediation.*
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

object NativeAdManager {

    interface PureNativeAdListener {
        fun onAdLoaded(maxNativeAdView: MaxNativeAdView?)
        fun onAdFailed()
    }

    fun loadNativeAd(adUnitId: String, activity: Activity, listener: PureNativeAdListener) =
        MaxNativeAdLoader(adUnitId, activity, object : MaxAdListener {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) = listener.onAdLoaded(nativeAdView)
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = listener.onAdFailed()
        }).loadAd()
}
