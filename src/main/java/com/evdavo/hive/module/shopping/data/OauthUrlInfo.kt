package com.evdavo.hive.module.shopping.data

/**
 * 获取Oauth授权链接
 */
data class OauthUrlInfo(
    val url: String
)
