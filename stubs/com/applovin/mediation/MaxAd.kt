// Stand-in for the AppLovin SDK, not the real one: a load answers on the main thread.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.nativeAds.MaxNativeAdView

class MaxAd

class MaxError

class MaxReward

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd) {}
    fun onNativeAdLoaded(nativeAdView: MaxNativeAdView, ad: MaxAd) {}
    fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}
    fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}

internal fun answerLoad(adUnitId: String, listener: MaxAdListener?, loaded: (MaxAd) -> Unit = {}) {
    Handler(Looper.getMainLooper()).post {
        if (adUnitId.isBlank()) listener?.onAdLoadFailed(adUnitId, MaxError())
        else MaxAd().let { loaded(it); listener?.onAdLoaded(it) }
    }
}
