// Stand-in for the AppLovin SDK, not the real one: each load shows once.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.applovin.mediation.*

class MaxAdView(private val adUnitId: String, activity: Activity, private val listener: MaxAdListener?) : FrameLayout(activity) {
    fun loadAd() = answerLoad(adUnitId, listener)
}

open class MaxInterstitialAd(private val adUnitId: String, private val activity: Activity, private val listener: MaxAdListener?) {
    private var ad: MaxAd? = null

    val isReady get() = ad != null

    fun loadAd() = answerLoad(adUnitId, listener) { ad = it }

    fun showAd() {
        val shown = ad
        ad = null
        if (shown == null || activity.isFinishing) return listener?.onAdDisplayFailed(shown, MaxError()) ?: Unit
        activity.startActivity(Intent(activity, AdActivity::class.java))
        // Rewards as soon as the ad starts, unlike AppLovin, which rewards only after the user has
        // watched the ad.
        if (this is MaxRewardedAd) listener?.onUserRewarded(shown, MaxReward())
    }
}

class MaxRewardedAd(adUnitId: String, activity: Activity, listener: MaxAdListener) : MaxInterstitialAd(adUnitId, activity, listener)

class AdActivity : Activity()
