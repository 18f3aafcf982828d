/*
 * Holds stock, frozen stock and a description, each kept as text.
 */
package com.evdavo.hive.module.honey.data

data class HoneyNumInfo(val stock: String, val freezeStock: String, val desc: String)
