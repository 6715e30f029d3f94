/*
 * Abstract binding base for a toolbar-and-list layout with back and edit buttons, a title, the
 * toolbar layout and a RecyclerView, all public final fields the subclass sets once. Arguments
 * bind by position, so their order must match the parameters.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton editButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;

    protected ToolbarRecyclerBaseBinding(Object component, View root, int localFieldCount, ImageButton backButton, ImageButton editButton, RecyclerView recyclerView, TextView titleText, RelativeLayout toolbarLayout) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.editButton = editButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
