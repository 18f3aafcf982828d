/*
 * Keeps app settings as delegated properties on a PreferenceModel singleton, so each read or write
 * of a var goes through its typed preference delegate.
 */
package com.evdavo.hive.common

import com.evdavo.hive.common.model.LaunchConfig
import ezy.app.data.Token
import ezy.app.util.PreferenceGson
import ezy.handy.preference.PreferenceBoolean
import ezy.handy.preference.PreferenceInt
import ezy.handy.preference.PreferenceLong
import ezy.handy.preference.PreferenceModel
import ezy.handy.preference.PreferenceString

object Setting : PreferenceModel() {
    /**
     * Token and LaunchConfig are stored as Gson objects under explicit keys, with a new default
     * instance as the initial value.
     */
    var token by PreferenceGson(Token::class.java, Token(), "auth-token", true)

    var versionCode by PreferenceInt(0)
    var isLaunched by PreferenceBoolean(false)
    var launchCount by PreferenceInt(0)
    var isShowedGuideLine by PreferenceBoolean(false)
    var lastFetchActivity by PreferenceLong(0)
    var isShowedRule by PreferenceBoolean(false)
    /**
     * Unlike the other simple values, this one names its key explicitly.
     */
    var userAgreementUrl by PreferenceString("", "userAgreementUrl")
    var launchConfig by PreferenceGson(LaunchConfig::class.java, LaunchConfig(), "launchConfig", true)
}
