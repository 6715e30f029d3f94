/*
 * Shows a single action button for the EIP flow, with divider and content views, and restyles it
 * whenever the EIP step changes. setStatus() and bind() can come in either order. Each stores its
 * input and then calls updateButtons(), which does nothing until a binding exists. Once a binding
 * exists, updateButtons() sets the title text, background and visibilities for the current step
 * and wires both click listeners to the two callbacks given at construction.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.DividerBaseBinding;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class EipButtonItem extends BindableItem<DividerBaseBinding> {

    /**
     * Current step. It picks the button style and is the value passed to startCallback on a title
     * click.
     */
    private EIPStepsEnum status;
    /**
     * Null until bind() stores it. Until then, status changes are only recorded.
     */
    private DividerBaseBinding binding;
    /**
     * Called with the current status when the title text is tapped.
     */
    private CustomActionCallback startCallback;
    /**
     * Called with EIP_INIT_END when the description text is tapped, whatever the current status
     * is.
     */
    private CustomActionCallback endCallback;

    public EipButtonItem(EIPStepsEnum status, CustomActionCallback startCallback, CustomActionCallback endCallback) {
        super();
        this.status = status;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
    }

    /**
     * Applies the whole view state for the current status in one pass, so it can be called again
     * at any time to redraw.
     */
    private void updateButtons() {
        // With no stored binding there are no views, so nothing happens here. bind() calls
        // updateButtons again once the binding arrives.
        if (binding != null) {
            // The switch has no default, so a status not listed here leaves the views as they
            // were. Switching on a null status throws NullPointerException.
            switch (status) {
                case EIP_INITIAL:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_green_200dp);
                    binding.titleText.setText(R.string.label_start_eip);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    break;
                case EIP_START:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_green_200dp);
                    binding.titleText.setText(R.string.label_check_in);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    break;
                case EIP_CHECK_IN:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_red_200dp);
                    binding.titleText.setText(R.string.label_check_out);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    break;
                // EIP_CHECK_OUT is the only step that shows contentLayout. It also shows the
                // bottom divider and hides the top one. The title goes back to the green check-in
                // style, ready for the next stop.
                case EIP_CHECK_OUT:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_green_200dp);
                    binding.titleText.setText(R.string.label_check_in);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    break;
                case EIP_INIT_END:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_red_200dp);
                    binding.titleText.setText(R.string.label_check_out);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    break;
                case EIP_END:
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setBackgroundResource(R.drawable.bg_rounded_green_200dp);
                    binding.titleText.setText(R.string.label_start_eip);
                    binding.contentLayout.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE, so the bottom divider still takes up its space
                    // in the layout after EIP_END.
                    binding.bottomDivider.setVisibility(View.INVISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    break;
            }

            // The lambda reads the status field when the click happens, so a later setStatus()
            // changes what is reported without rebinding the listener.
            binding.titleText.setOnClickListener(view -> {
                startCallback.onActionResult(status);
            });
            // The value sent is fixed. Whatever the current step, this tap always reports
            // EIP_INIT_END to endCallback.
            binding.descText.setOnClickListener(view -> {
                endCallback.onActionResult(EIPStepsEnum.EIP_INIT_END);
            });
        }
    }

    /**
     * Can be called before bind(). The status is kept and shown once a binding exists.
     */
    public void setStatus(EIPStepsEnum status) {
        // The new status is kept even when no binding exists yet, so bind() will draw it later.
        this.status = status;

        updateButtons();
    }

    @Override
    public int getLayout() {
        return R.layout.view_eip_button;
    }

    @Override
    public void bind(DividerBaseBinding binding, int position) {
        // The item holds on to this binding so that a later setStatus() can redraw the views it
        // points at.
        this.binding = binding;

        updateButtons();
    }

}
