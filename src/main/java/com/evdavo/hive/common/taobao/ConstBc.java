/*
 * Groups the affiliate key and mall ids used to build shopping links; TaobaoUrl.makeSearchUrl
 * embeds MALL_PID as the pid parameter.
 */
package com.evdavo.hive.common.taobao;

public class ConstBc {

    public static final String APP_TAOKE_KEY = "YOUR_APP_TAOKE_KEY";

    public static final String MALL_PID = "YOUR_MALL_PID";
    public static final String MALL_SUB_PID = "YOUR_MALL_SUB_PID";
    public static final String MALL_AD_ZONE_ID = "YOUR_MALL_AD_ZONE_ID";
}
