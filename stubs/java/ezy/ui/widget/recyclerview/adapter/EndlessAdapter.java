// Stand-in for the unserved ezy.ui library: a MultiTypeAdapter with a load-more row after the items;
// showing that row asks the listener for the next page, once until new items or a new visibility arrive.
package ezy.ui.widget.recyclerview.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;

import ezy.ui.widget.recyclerview.item.ItemType;

public class EndlessAdapter extends MultiTypeAdapter {
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static final int TYPE_LOAD_MORE = Integer.MAX_VALUE;

    private OnLoadMoreListener mListener;
    private boolean mLoadMoreVisible;
    private boolean mLoading;

    public EndlessAdapter(ItemType... types) {
        super(types);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    public boolean isLoadMoreVisible() {
        return mLoadMoreVisible;
    }

    public void setLoadMoreVisible(boolean visible) {
        mLoading = false;
        if (mLoadMoreVisible == visible) return;
        mLoadMoreVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<Object> items) {
        mLoading = false;
        super.setItems(items);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (mLoadMoreVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == super.getItemCount() ? TYPE_LOAD_MORE : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_LOAD_MORE) return super.onCreateViewHolder(parent, viewType);
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(footer) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_LOAD_MORE) {
            super.onBindViewHolder(holder, position);
        } else if (!mLoading && mListener != null) {
            mLoading = true;
            new Handler(Looper.getMainLooper()).post(() -> mListener.onLoadMore());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        if (view.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) view.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_LOAD_MORE ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }
}
