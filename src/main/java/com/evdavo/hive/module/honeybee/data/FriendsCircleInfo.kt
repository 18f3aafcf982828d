/*
 * Immutable holder pairing a list of FriendInfo items with next, hasMore and a friendNum string.
 */
package com.evdavo.hive.module.honeybee.data

data class FriendsCircleInfo(val next: String,
                             val hasMore :Boolean,
                             val friendNum :String,
                             val items :List<FriendInfo>) {


}
