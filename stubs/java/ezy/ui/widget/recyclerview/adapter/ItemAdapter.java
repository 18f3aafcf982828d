// Stand-in for the unserved ezy.ui library: the list adapter base; each item takes the first type that matches it.
package ezy.ui.widget.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ezy.ui.widget.recyclerview.item.Classifiable;
import ezy.ui.widget.recyclerview.item.ItemType;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemType[] mTypes;
    private List<T> mItems = new ArrayList<>();

    protected ItemAdapter(ItemType... types) {
        mTypes = types;
    }

    public List<T> getItems() {
        return mItems;
    }

    /** Keeps a copy of the list (the same item objects) and redraws. */
    public void setItems(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < mTypes.length; i++) {
            ItemType type = mTypes[i];
            if (type.getItemClass().isInstance(item) && (!(item instanceof Classifiable)
                    || ((Classifiable) item).toSubtypeId() == type.getSubtypeId()))
                return i;
        }
        throw new IllegalStateException("no item type for " + item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mTypes[viewType].onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mTypes[getItemViewType(position)].onBindViewHolder(holder, getItem(position));
    }
}
