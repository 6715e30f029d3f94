/*
 * Stand-in for groupie's Section: an optional header, nested groups and an optional footer, shown
 * in that order. Every change is passed up to the parent group or adapter.
 */
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private Group header;
    private Group footer;
    private GroupDataObserver observer;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        notifyChanged();
    }

    public void remove(Group group) {
        if (children.remove(group)) notifyChanged();
    }

    public void removeAll(Collection<? extends Group> groups) {
        if (children.removeAll(groups)) notifyChanged();
    }

    public void setHeader(Group header) {
        header.registerGroupDataObserver(this);
        this.header = header;
        notifyChanged();
    }

    public void removeHeader() {
        header = null;
        notifyChanged();
    }

    public void setFooter(Group footer) {
        footer.registerGroupDataObserver(this);
        this.footer = footer;
        notifyChanged();
    }

    public void removeFooter() {
        footer = null;
        notifyChanged();
    }

    /**
     * The real Section reports exact inserted, removed or changed ranges to its parent observer.
     * This stub passes every change up as one onChanged for the whole Section, so the parent must
     * work out the difference from the row counts.
     */
    public void notifyChanged() {
        if (observer != null) observer.onChanged(this);
    }

    private List<Group> parts() {
        List<Group> parts = new ArrayList<>(children.size() + 2);
        if (header != null) parts.add(header);
        parts.addAll(children);
        if (footer != null) parts.add(footer);
        return parts;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : parts()) count += group.getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int offset = position;
        for (Group group : parts()) {
            if (offset < group.getItemCount()) return group.getItem(offset);
            offset -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Section has " + getItemCount() + " rows, asked for " + position);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }
}
