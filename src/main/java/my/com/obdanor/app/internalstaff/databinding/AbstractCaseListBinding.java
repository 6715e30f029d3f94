/*
 * Holds final references to the views of a case list screen: a header layout with a title, a case
 * count and a close button, a RecyclerView, a submit button and a loading layout.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCaseListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final FrameLayout headerLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView caseCount;

    @NonNull
    public final TextView title;

    /**
     * Stores each view exactly as given. CaseListBinding supplies them from its bindings array, so
     * this parameter order must stay in step with that call.
     */
    protected AbstractCaseListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView closeButton
        , TextView submitButton
        , FrameLayout headerLayout
        , LinearLayout loadingLayout
        , RecyclerView recyclerView
        , TextView caseCount
        , TextView title
    ) {
        // The base constructor keeps the component, the root and the count of observed fields. The
        // subclass passes 0, so no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.caseCount = caseCount;
        this.title = title;
    }

}
