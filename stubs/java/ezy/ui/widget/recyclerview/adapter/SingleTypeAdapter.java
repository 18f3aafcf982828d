// Stand-in for the unserved ezy.ui library: a list of items of one type.
package ezy.ui.widget.recyclerview.adapter;

import ezy.ui.widget.recyclerview.item.ItemType;

public class SingleTypeAdapter<T> extends ItemAdapter<T> {
    public SingleTypeAdapter(ItemType type) {
        super(type);
    }
}
