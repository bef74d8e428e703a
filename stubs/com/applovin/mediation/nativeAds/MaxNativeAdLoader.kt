// Stand-in for the AppLovin SDK, not the real one: native ads.
package com.applovin.mediation.nativeAds

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.*

class MaxNativeAdView(context: Context) : FrameLayout(context)

class MaxNativeAdLoader(private val adUnitId: String, private val activity: Activity, private val listener: MaxAdListener) {
    fun loadAd() = answerLoad(adUnitId, listener) { listener.onNativeAdLoaded(MaxNativeAdView(activity), it) }
}
