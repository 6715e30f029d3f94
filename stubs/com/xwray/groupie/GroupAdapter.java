/*
 * Stand-in for groupie's GroupAdapter: a RecyclerView adapter over a list of groups. Each row is
 * an Item; its layout id is the view type, and the Item whose type was asked last makes the holder.
 * A group that changes has only its own rows rebound, inserted or removed.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    /** Each group's row count as the RecyclerView last heard it. */
    private final List<Integer> counts = new ArrayList<>();
    /** The item whose view type RecyclerView asked last: it builds the holder RecyclerView creates next. */
    private Item lastLookup;

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        counts.add(group.getItemCount());
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        int offset = position;
        for (Group group : groups) {
            if (offset < group.getItemCount()) return group.getItem(offset);
            offset -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Adapter has " + getItemCount() + " rows, asked for " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastLookup = getItem(position);
        return lastLookup.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (lastLookup != null && lastLookup.getLayout() == viewType) return (VH) lastLookup.createViewHolder(view);
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == viewType) return (VH) item.createViewHolder(view);
        }
        throw new IllegalStateException("No item has layout " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        getItem(position).bind(holder, position);
    }

    @Override
    public void onChanged(Group group) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) != group) {
                start += counts.get(i);
                continue;
            }
            int before = counts.get(i);
            int now = group.getItemCount();
            counts.set(i, now);
            notifyItemRangeChanged(start, Math.min(before, now));
            if (now > before) notifyItemRangeInserted(start + before, now - before);
            if (now < before) notifyItemRangeRemoved(start + now, before - now);
            return;
        }
    }
}
