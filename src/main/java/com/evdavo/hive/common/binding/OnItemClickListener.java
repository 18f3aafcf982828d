package com.evdavo.hive.common.binding;

import android.view.View;

/**
 * A click on a list row: the clicked view, the row's adapter position and its item id.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition, long itemId);
}
