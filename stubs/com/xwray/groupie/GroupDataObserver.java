/*
 * Stand-in for groupie's GroupDataObserver: what a group tells its parent (a Section or the
 * GroupAdapter) when its rows have changed.
 */
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);
}
