/*
 * Pairs a normal ad setting with a fallback; either may be null.
 */
package com.evdavo.hive.module.honeybee.data

class AdvInfoCollection {
    var normal: AdvInfo? = null
    var fallback: AdvInfo? = null
}
