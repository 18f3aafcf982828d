/*
 * Holds one shared integer constant, MAX_COUNT_TIME, set to 60.
 */
package com.evdavo.hive.common

object Constant {

    const val MAX_COUNT_TIME = 60

}
