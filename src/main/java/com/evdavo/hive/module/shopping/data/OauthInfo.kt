package com.evdavo.hive.module.shopping.data

/**
 * 查询Oauth授权状态
 */
data class OauthInfo(
    /*        0 未授权 1已授权*/val oauth: Int
)
