/*
 * Drives BaseAdLoader and AdManager under Robolectric, where AppLovin loads and SDK start-up
 * answer through main-looper posts, so tests idle the looper via started() before asserting. A
 * started activity marks a shown full-screen ad, a ReportManager log line marks a reported event,
 * and calls records the reward callbacks.
 */
package com.valrivio.win11.apkextractor.ad

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.*
import com.valrivio.ad.sdk.AdManager
import com.valrivio.win11.apkextractor.ad.AdConstant.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class AdJobsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val wrapper = FrameLayout(activity)
    /**
     * The adSwitch test expects 1 to block every ad, so each test starts from 0.
     */
    private val loader = BaseAdLoader.getInstance().apply { setAdSwitch(0) }
    private val calls = mutableListOf<String>()
    private val listener = object : BaseAdLoader.OnUserRewardListener {
        override fun onUserEarnedReward() { calls += "reward" }
        override fun onAdFailedToShowFullScreenContent() { calls += "failed" }
    }

    // Runs the main thread's queue; returns the screen started since, if any.
    private fun started() = shadowOf(getMainLooper()).idle().let { shadowOf(activity).nextStartedActivity }

    private fun reported(event: String) = ShadowLog.getLogsForTag("ReportManager").any { it.msg == event }

    // Starts the SDK with consent given; returns whether it stands.
    private fun startAdSdk(listener: AppLovinSdk.SdkInitializationListener?) = with(AppLovinPrivacySettings) {
        setHasUserConsent(true, activity)
        AdManager.initializeAdSdk(activity, listener)
        started()
        // Expected true in every locale even though only consent was set here, so AdManager has to
        // set do-not-sell itself.
        assertTrue(isDoNotSell(activity))
        hasUserConsent(activity)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun startAdSdkInEu() {
        val flags = mutableListOf<Any>()
        // With the German locale, the callback must run once and already see do-not-sell set and
        // consent withdrawn, giving the single pair true to false.
        assertFalse(startAdSdk { flags += AppLovinPrivacySettings.run { isDoNotSell(activity) to hasUserConsent(activity) } })
        assertEquals(listOf(true to false), flags)
        assertEquals("max", AppLovinSdk.getInstance(activity).getMediationProvider())
    }

    @Test
    fun startAdSdkElsewhereWithoutListener() = assertTrue(startAdSdk(null))

    @Test
    fun adSwitch() = with(loader) {
        setAdSwitch(1)
        initBannerAd(activity, HOME_BANNER, wrapper)
        loadORShowNativeAd(activity, DETAIL_NATIVE, wrapper)
        loadAndShowRewardedAd(activity, REWARD_UNLOCK, listener)
        initInterstitialAds(activity, BACK_HOME_INT)
        showInterstitialAd()
        assertNull(started())
        // Both counts are non-negative, so a zero sum means no child view was added and no reward
        // callback fired.
        assertTrue(wrapper.visibility == View.GONE && wrapper.childCount + calls.size == 0)
    }

    @Test
    fun banner() = with(loader) {
        initBannerAd(activity, HOME_BANNER, wrapper)
        val first = wrapper.getChildAt(0)
        initBannerAd(activity, HOME_BANNER, wrapper)
        // At xhdpi's density of 2, 100 px is 50 dp; a second init must replace the first banner
        // rather than add a second one.
        assertTrue(wrapper.minimumHeight == 100 && wrapper.childCount == 1)
        assertTrue(first is MaxAdView && wrapper.getChildAt(0) !== first)
    }

    @Test
    fun nativeAd() = with(loader) {
        loadORShowNativeAd(activity, DETAIL_NATIVE, wrapper)
        // Checked before the looper runs, so the height is set before the load answers: 240 px is
        // 120 dp at density 2.
        assertEquals(240, wrapper.minimumHeight)
        started()
        assertTrue(wrapper.getChildAt(0) is MaxNativeAdView)
        // A blank unit makes the load fail; the wrapper must stay visible and the failure must be
        // reported.
        loadORShowNativeAd(activity, " ", wrapper)
        started()
        assertTrue(reported("on_native_ad_failed") && wrapper.visibility == View.VISIBLE)
    }

    @Test
    fun rewarded() = with(loader) {
        loadAndShowRewardedAd(activity, REWARD_UNLOCK, listener)
        assertNotNull(started())
        // Empty units fail without starting a screen; the null listener must not throw or add to
        // calls, which must end as exactly reward then failed.
        loadAndShowRewardedAd(activity, "", listener)
        loadAndShowRewardedAd(activity, "", null)
        assertNull(started())
        assertTrue(reported("on_reward_ad_rewarded") && reported("on_rewarded_ad_failed"))
        assertEquals(listOf("reward", "failed"), calls)
    }

    @Test
    fun interstitial() = with(loader) {
        initInterstitialAds(activity, BACK_HOME_INT)
        assertNull(started())
        showInterstitialAd()
        assertNotNull(started())
        // Each load can be shown only once, so showing again without a reload starts nothing.
        showInterstitialAd()
        assertNull(started())
    }
}
