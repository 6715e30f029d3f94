/*
 * Stand-in for Karumi's HeaderRecyclerViewAdapter (com.karumi.headerrecyclerview), the version
 * with a footer: a RecyclerView adapter over a list of items with an optional footer row after
 * them. Subclasses create and bind the item and footer holders. The header type H is kept for
 * the signature; the project sets no header.
 */
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F> extends RecyclerView.Adapter<VH> {
    protected static final int TYPE_ITEM = -1;
    protected static final int TYPE_FOOTER = -3;

    private List<T> items = new ArrayList<>();
    private F footer;
    private boolean showFooter = true;

    /** Keeps the list itself, so changes the caller makes to it show after notifyDataSetChanged. */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFooter(F footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void showFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public void hideFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    private boolean hasFooter() {
        return footer != null && showFooter;
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER ? onCreateFooterViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) onBindFooterViewHolder(holder, position);
        else onBindItemViewHolder(holder, position);
    }

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    /** Only adapters that show their footer need to make its holder. */
    protected VH onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getSimpleName() + " shows a footer but makes no footer holder");
    }

    protected void onBindFooterViewHolder(VH holder, int position) {
    }
}
