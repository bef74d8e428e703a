/*
 * Names of the remote config keys: ad on/off switches, home and detail ad types, a low version
 * value and the free export count.
 */
package com.valrivio.win11.apkextractor.ad;

public class RemoteConfigConstant {

    public static final  String KEY_IS_AD_CONFIG_ON = "app_is_ad_config_on";
    public static final  String KEY_AD_SWITCH = "installer_ad_switch";
    public static final  String KEY_DETAIL_AD_TYPE = "app_detail_ad_switch";
    public static final  String KEY_LOW_VERSION = "app_low_version";
    public static final  String KEY_HOME_AD_TYPE = "app_home_ad_type";
    public static final  String KEY_FREE_EXPORT_TIMES = "app_free_export_times";
}
