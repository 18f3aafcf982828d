package com.evdavo.hive.common.model

/**
 * The launch screen part of app/config: its image, its logo and whether an ad may show.
 */
class LaunchInfo {
    var image: String? = null
    var logo: String? = null
    var isShowAd: Boolean = false
}
