/*
 * Keeps the last loaded AppLovin rewarded ad in one field and turns its callbacks into
 * PureRewardAdListener calls. A load must come first, because showRewardAd does nothing until that
 * ad reports ready.
 */
package com.valrivio.ad.sdk

import android.app.Activity
import com.applovin.mediation.*
import com.applovin.mediation.ads.MaxRewardedAd

object RewardAdManager {

    private var rewardedAd: MaxRewardedAd? = null

    interface PureRewardAdListener {
        fun onAdLoaded()
        fun onUserRewarded()
        fun onAdFailed()
    }

    fun loadRewardAd(adUnitId: String, activity: Activity, listener: PureRewardAdListener) {
        rewardedAd = MaxRewardedAd(adUnitId, activity, object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) = listener.onAdLoaded()
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = listener.onAdFailed()
            // Display errors also go to onAdFailed, so a listener cannot tell them from load
            // failures.
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) = listener.onAdFailed()
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = listener.onUserRewarded()
        }).apply { loadAd() }
    }

    fun showRewardAd() = rewardedAd?.takeIf { it.isReady }?.showAd()
}
