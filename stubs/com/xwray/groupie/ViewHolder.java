/*
 * Stand-in for groupie's ViewHolder (the name before groupie 2.7): the RecyclerView holder that
 * Items create for their rows.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View rootView) {
        super(rootView);
    }
}
