package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the edit-case screen: close and draft buttons and a bottom bar with back, submit and
 * next. The pages go into R.id.frame_layout, which is not bound.
 */
public abstract class StepBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionBackButton;
    @NonNull
    public final ImageButton actionNextButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton draftButton;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final RelativeLayout bottomLayout;

    protected StepBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton actionBackButton
        , ImageButton actionNextButton
        , ImageButton closeButton
        , ImageButton draftButton
        , TextView submitText
        , RelativeLayout bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBackButton = actionBackButton;
        this.actionNextButton = actionNextButton;
        this.closeButton = closeButton;
        this.draftButton = draftButton;
        this.submitText = submitText;
        this.bottomLayout = bottomLayout;
    }
}
