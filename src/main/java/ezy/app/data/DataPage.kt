/*
 * Holds one page of items, a more-items flag and a next string.
 */
package ezy.app.data

import java.util.ArrayList

open class DataPage<ItemType> {
    var items: ArrayList<ItemType> = ArrayList()
    var hasMore: Boolean = false
        private set
    val next: String = ""
}
