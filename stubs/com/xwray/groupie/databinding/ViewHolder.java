/*
 * Stand-in for groupie-databinding's ViewHolder: a groupie ViewHolder that keeps the row's data
 * binding.
 */
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {
    public final T binding;

    public ViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
