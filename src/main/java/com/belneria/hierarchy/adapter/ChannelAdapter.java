/*
 * Base for RecyclerView adapters over a list of T, where a subclass picks a layout per position
 * and fills each row. The layout id doubles as the view type, so onCreateViewHolder can inflate it
 * directly and rows with different layouts never share recycled holders.
 */
package com.belneria.hierarchy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over items of type T: each row is inflated from getItemLayoutId(position) and
 * filled by bindData.
 */
public abstract class ChannelAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context context;
    private final List<T> items;

    public ChannelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getItemLayoutId(int position);

    public abstract void bindData(ViewHolder holder, int position, T item);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemLayoutId; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
