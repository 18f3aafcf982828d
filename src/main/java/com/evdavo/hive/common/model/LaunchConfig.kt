/*
 * Carries launch settings: constructor values with defaults, then mutable flags, ad slots and
 * service endpoints assigned after construction.
 */
package com.evdavo.hive.common.model

class LaunchConfig(
    val ncRuleUrl:String="",
    val androidAppraisal:Boolean=false,
    val ncRuleUrlVersion:String="",
    val produceDetailUrl:String="",
    val friendAgreement:String="",
    val isOpenFarmGame:Boolean=true
) {
    /**
     * One ad slot, where position and key stay null and channel stays 0 until assigned.
     */
    class AdvInfo {
        var position: String?=null
        var isVideo: Boolean = false
        var channel: Int = 0
        var key: String?=null
    }

    /**
     * Pairs a primary ad slot with a fallback, and either can be null.
     */
    class AdvInfoCollection {
        var normal: AdvInfo?=null
        var fallback: AdvInfo?=null
    }

    var isQhbOpen: Boolean = false
    var adv: AdvInfoCollection?=null
    /**
     * These h5 strings default to empty rather than null, so reading them needs no null check.
     */
    var h5PasswordRule: String =""
    var h5AddRangeRule:  String =""
    var h5Agreement:  String =""
    var launch: LaunchInfo?=null
    var isShowLordGoldWare: Boolean= false
    /**
     * Every per-store appraisal flag here and further down defaults to false, matching
     * androidAppraisal in the constructor.
     */
    var oppoAppraisal: Boolean= false
    var vivoAppraisal: Boolean= false
    var xiaomiAppraisal: Boolean= false
    var huaWeiAppraisal: Boolean= false
    var qihuAppraisal: Boolean= false
    var aliAppraisal: Boolean= false
    var inviteOpen: Boolean= false
    var isShowAuction : Boolean = false
    var serviceInfo  : String?=null
    var nationwideHbBg : String?=null
    var isMallOpen : Boolean= false
    var lenovoAppraisal : Boolean= false
    var baiduAppraisal : Boolean= false
    var meizuAppraisal : Boolean= false
    var serviceUrl : String?=null
    var serviceHotLine : String?=null
    var wsServer : String?=null
}
