// Stand-in for the unserved ezy.ui library: a list of items of any of the given types.
package ezy.ui.widget.recyclerview.adapter;

import ezy.ui.widget.recyclerview.item.ItemType;

public class MultiTypeAdapter extends ItemAdapter<Object> {
    public MultiTypeAdapter(ItemType... types) {
        super(types);
    }
}
