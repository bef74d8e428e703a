// Stand-in for the AppLovin SDK, not the real one: consent applies in the EU/EEA and the UK.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import java.util.WeakHashMap

class AppLovinSdk private constructor(private val context: Context) {
    private var mediationProvider: String? = null

    fun interface SdkInitializationListener { fun onSdkInitialized(configuration: AppLovinSdkConfiguration) }

    fun setMediationProvider(mediationProvider: String) { this.mediationProvider = mediationProvider }

    fun getMediationProvider() = mediationProvider

    fun initializeSdk(listener: SdkInitializationListener) {
        Handler(context.mainLooper).post { listener.onSdkInitialized(AppLovinSdkConfiguration(context)) }
    }

    companion object {
        private val instances = WeakHashMap<Context, AppLovinSdk>()

        /**
         * Keeps one instance per Context here, unlike AppLovin, whose getInstance gives one SDK
         * for the whole app.
         */
        fun getInstance(context: Context) = instances.getOrPut(context) { AppLovinSdk(context) }
    }
}

class AppLovinSdkConfiguration(context: Context) {
    /**
     * This enum lacks the UNKNOWN state that AppLovin's enum also has.
     */
    enum class ConsentDialogState { APPLIES, DOES_NOT_APPLY }

    private val country = context.resources.configuration.locales[0].country

    val consentDialogState get() =
        if (country in "AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV LT LU MT NL PL PT RO SK SI ES SE IS LI NO GB".split(" ")) ConsentDialogState.APPLIES
        else ConsentDialogState.DOES_NOT_APPLY
}

object AppLovinPrivacySettings {
    private fun preferences(context: Context) = context.getSharedPreferences("applovin_privacy", 0)

    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) = preferences(context).edit().putBoolean("consent", hasUserConsent).apply()

    fun hasUserConsent(context: Context) = preferences(context).getBoolean("consent", false)

    fun setDoNotSell(doNotSell: Boolean, context: Context) = preferences(context).edit().putBoolean("do_not_sell", doNotSell).apply()

    fun isDoNotSell(context: Context) = preferences(context).getBoolean("do_not_sell", false)
}
