package com.valrivio.ad.sdk

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

object AdManager {

    /**
     * 初始化AppLovin SDK，初始化完成后回调可选的监听器
     */
    fun initializeAdSdk(context: Context, listener: AppLovinSdk.SdkInitializationListener? = null) {
        // 在初始化期间使用 setMediationProvider 方法设置聚合 SDK 为 MAX
        AppLovinSdk.getInstance(context).setMediationProvider("max")
        // The mediation provider is set before initializeSdk starts, on the instance for the same
        // context.
        AppLovinSdk.getInstance(context).initializeSdk { configuration: AppLovinSdkConfiguration ->
            if (configuration.consentDialogState == AppLovinSdkConfiguration.ConsentDialogState.APPLIES) {
                // Consent is required in this region: record that the user has not given it
                AppLovinPrivacySettings.setHasUserConsent(false,context)
            }

            // Opt the user out of the sale of personal data
            AppLovinPrivacySettings.setDoNotSell(true, context)
            // The listener runs last, so the ads it loads see the consent and do-not-sell flags.
            listener?.onSdkInitialized(configuration)
        }
    }
}
