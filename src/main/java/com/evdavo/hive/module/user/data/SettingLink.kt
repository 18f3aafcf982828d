/*
 * A user-menu Link that knows where it sits inside a group of entries separated by "divider" rows.
 * type() sets hasPre and hasNext from each item's neighbours, and mItemType turns those flags into
 * first, middle, last or single.
 */
package com.evdavo.hive.module.user.data

import com.evdavo.hive.common.model.Link
import ezy.ui.widget.recyclerview.item.Classifiable

class SettingLink : Link(), Classifiable {
    var hasPre: Boolean = true
    var hasNext: Boolean = true

    override fun toSubtypeId(): Long {
        // Divider rows get subtype 1, so they can render differently from normal entries.
        return if ("divider" == title) 1L else 0L
    }

    // 1: middle, 2: last, 0: first, 3: single
     var mItemType: Int = 1
        get() = if (hasPre && hasNext) 1
        else if (hasPre) 2
        else if (hasNext) 0
        else 3


    companion object {
        /**
         * Call this before reading mItemType, because the default flags make every item read as
         * middle.
         */
        fun type(list: List<SettingLink>) {
            try {
                for ((i, curr) in list.withIndex()) {
                    // For [A, divider, B, C], B gets hasPre false and hasNext true, so it is type
                    // 0, and C gets type 2.
                    curr.hasPre = (i != 0) && (!(list[i-1].title=="divider"))
                    curr.hasNext = (i != list.size - 1) && (!(list[i+1].title=="divider"))
                }
            }catch (e: Exception){
                print(e.message)
            }
        }
    }
}
