/*
 * Builds an AppLovin banner view, starts its load, and returns it for the caller to attach.
 */
package com.valrivio.ad.sdk

import android.app.Activity
import android.view.View
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAdView

object BannerAdManager {

    fun loadBannerAd(adUnitId: String, activity: Activity, listener: MaxAdListener?): View =
        MaxAdView(adUnitId, activity, listener).apply { loadAd() }
}
