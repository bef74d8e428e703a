/*
 * Holds the ad unit id strings, one for each placement: home banner, detail native, reward unlock
 * and back-to-home interstitial.
 */
package com.valrivio.win11.apkextractor.ad;

public class AdConstant {

    public static final String HOME_BANNER = "YOUR_HOME_BANNER_AD_UNIT_ID"; // 首页banner
    public static final String DETAIL_NATIVE = "YOUR_DETAIL_NATIVE_AD_UNIT_ID"; // 详情页native
    public static final String REWARD_UNLOCK = "YOUR_REWARD_UNLOCK_AD_UNIT_ID"; // 奖励解锁
    public static final String BACK_HOME_INT = "YOUR_BACK_HOME_INT_AD_UNIT_ID";
}
