/*
 * Settings for one ad: video flag, key, channel and position.
 */
package com.evdavo.hive.module.honeybee.data

class AdvInfo {
    var isVideo: Boolean = false
    var key: String? = null
    var channel: Int = 0
    var position: String? = null
}
