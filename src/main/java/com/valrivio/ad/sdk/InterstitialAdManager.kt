/*
 * Keeps a single AppLovin interstitial in one field: each load replaces the stored ad, and showing
 * returns null without showing unless that ad reports ready.
 */
package com.valrivio.ad.sdk

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd

object InterstitialAdManager {

    private var interstitialAd: MaxInterstitialAd? = null

    fun loadInterstitialAd(adUnitId: String, activity: Activity, listener: MaxAdListener?) {
        interstitialAd = MaxInterstitialAd(adUnitId, activity, listener).apply { loadAd() }
    }

    fun showInterstitialAd() = interstitialAd?.takeIf { it.isReady }?.showAd()
}
