/*
 * Holds one mutable adcode string, set at construction and changeable later.
 */
package com.evdavo.hive.module.main.data

class AreaChangedEvent(var adcode: String)
