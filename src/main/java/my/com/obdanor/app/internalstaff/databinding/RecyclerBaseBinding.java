/*
 * Abstract binding base for a layout with a top LinearLayout and a RecyclerView, kept as public
 * final fields that the subclass constructor sets once.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutTop;
    public final RecyclerView recyclerView;

    protected RecyclerBaseBinding(Object component, View root, int localFieldCount, LinearLayout layoutTop, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }
}
