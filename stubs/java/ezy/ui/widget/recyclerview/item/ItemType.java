// Stand-in for the unserved ezy.ui library: one row type of the adapters (the item class it shows and how its rows are made).
package ezy.ui.widget.recyclerview.item;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface ItemType {
    /** Items of this class take this type. */
    Class<?> getItemClass();

    /** For a Classifiable item, the subtype it must name to take this type. */
    long getSubtypeId();

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);
}
