/*
 * Stand-in for groupie's Group (com.xwray.groupie): a run of adapter rows, one Item or a Section
 * of nested groups, that tells its observer when it changes.
 */
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);
}
