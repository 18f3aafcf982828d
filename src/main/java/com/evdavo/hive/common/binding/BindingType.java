package com.evdavo.hive.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dradalin.app.bee.BR;
import ezy.ui.widget.recyclerview.item.ItemType;

/**
 * A list row type: items of one class (and, for Classifiable items, one subtype) shown with a
 * data-binding item layout whose variable `item` is the row's item and `onClick` reports clicks
 * to onItemClick with the row's position. A layout without `onClick` gets the click on its root.
 */
public class BindingType implements ItemType {

    public interface OnItemBindListener {
        void onItemBind(Holder holder, Object item);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private final Class<?> mItemClass;
    private final int mLayoutId;
    private final long mSubtypeId;
    private OnItemClickListener mOnItemClick;
    private OnItemBindListener mOnItemBind;

    private BindingType(Class<?> itemClass, int layoutId, long subtypeId) {
        mItemClass = itemClass;
        mLayoutId = layoutId;
        mSubtypeId = subtypeId;
    }

    public static BindingType create(Class<?> itemClass, @LayoutRes int layoutId) {
        return new BindingType(itemClass, layoutId, 0);
    }

    public static BindingType create(Class<?> itemClass, @LayoutRes int layoutId, int subtypeId) {
        return new BindingType(itemClass, layoutId, subtypeId);
    }

    public OnItemClickListener getOnItemClick() {
        return mOnItemClick;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        mOnItemClick = listener;
    }

    public void setOnItemBind(OnItemBindListener listener) {
        mOnItemBind = listener;
    }

    @Override
    public Class<?> getItemClass() {
        return mItemClass;
    }

    @Override
    public long getSubtypeId() {
        return mSubtypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        final Holder holder = new Holder(binding);
        View.OnClickListener click = v -> {
            if (mOnItemClick != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                mOnItemClick.onItemClick(v, holder.getAdapterPosition(), holder.getItemId());
        };
        if (!binding.setVariable(BR.onClick, click)) binding.getRoot().setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        Holder h = (Holder) holder;
        h.binding.setVariable(BR.item, item);
        if (mOnItemBind != null) mOnItemBind.onItemBind(h, item);
        h.binding.executePendingBindings();
    }
}
