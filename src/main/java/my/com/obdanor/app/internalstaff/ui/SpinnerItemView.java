/*
 * A LinearLayout that inflates one spinner row layout into itself and keeps references to its
 * title, dropdown icon and body container. Each public method then restyles those three views for
 * one kind of value: plain text, a reference object, one of three report enums, or a header. All
 * methods except the header one share the same steps. They set the text and a dark gray color,
 * choose the body background from the enabled and isView flags, show the icon only in view mode,
 * and apply 18dp side padding and an 18dp right margin on the icon. Only setHeaderItem changes
 * text size, gravity, caps and typeface, and no other method sets them back, so a view keeps
 * header styling once it has been bound as a header.
 */
package my.com.obdanor.app.internalstaff.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.util.Util;

public class SpinnerItemView extends LinearLayout {
    /**
     * Kept for inflation and for every dp-to-pixel conversion in the bind methods.
     */
    private Context context;

    private TextView titleView;
    private ImageView iconView;
    private RelativeLayout bodyLayout;

    public SpinnerItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Runs from the constructor, so the three view fields are filled before any bind method can be
     * called. Attaching to this with true makes the inflated rows children of this view, and
     * findViewById searches them.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_spinner_full, this, true);
        titleView = view.findViewById(R.id.spinner_title);
        iconView = view.findViewById(R.id.image_drawable);
        bodyLayout = view.findViewById(R.id.spinner_body);
    }

    /**
     * The background comes from three cases: enabled and not view gives a solid milky color,
     * enabled and view gives a rounded milky drawable, and disabled gives the disabled-input
     * drawable whatever isView is.
     */
    public void bindText(String text, boolean isView, boolean enabled) {
        titleView.setText(text);
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (enabled) {
            if (!isView) {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
            } else {
                // The drawable set on the next line replaces this color, so the rounded drawable
                // is what stays.
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
            }
        } else {
            bodyLayout.setBackgroundResource(R.drawable.bg_create_case_input_disabled);
        }

        // INVISIBLE keeps the icon's layout space, so the title area does not change size between
        // modes. The header method uses GONE, which removes that space.
        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        // Padding is 18dp left and right and 6dp top and bottom, each converted to pixels
        // separately.
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        // The cast needs the icon's parent in the inflated layout to be a RelativeLayout,
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    /**
     * Same styling as bindText but has no disabled case, so the background is always one of the
     * two enabled looks.
     */
    public void setItemText(String text, boolean isView) {
        titleView.setText(text);
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (!isView) {
            bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
        } else {
            bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
        }

        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    public void setReferenceItem(PublicReferenceObject referenceObject, boolean isView, boolean enabled) {
        // referenceObject must be non-null, because its getNME value is read straight away as the
        // title.
        titleView.setText(referenceObject.getNME());
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (enabled) {
            if (!isView) {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
            } else {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
            }
        } else {
            bodyLayout.setBackgroundResource(R.drawable.bg_create_case_input_disabled);
        }

        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    /**
     * Header look: white 11sp bold upper-case text on a dark gray fill in list mode, or on a
     * rounded dark drawable in view mode. The title is left-aligned next to the icon in view mode
     * and centered with the icon removed otherwise.
     */
    public void setHeaderItem(String text, boolean isView, boolean enabled) {
        titleView.setText(text);
        titleView.setTextColor(getResources().getColor(R.color.colorWhite));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity((isView) ? Gravity.START : Gravity.CENTER);
        titleView.setAllCaps(true);
        titleView.setTypeface(null, Typeface.BOLD);
        iconView.setVisibility((isView) ? View.VISIBLE : View.GONE);

        if (!isView) {
            bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorGrayDark));
        } else {
            bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            bodyLayout.setBackgroundResource(R.drawable.bg_spinner_rounded_black50);
        }

        // Vertical padding here is 3dp, half that of the normal rows, so header rows are shorter.
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 3), Util.dpToPx(context, 18), Util.dpToPx(context, 3));

        iconView.setImageResource(R.drawable.icon_dropdown);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    public void setDateTypeItem(ReportDateTypeEnum reportDateTypeEnum, boolean isView, boolean enabled) {
        // The shown text is the enum's filter value, so the argument must be non-null. The styling
        // is the same as for reference items.
        titleView.setText(reportDateTypeEnum.getFilterValue());
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (enabled) {
            if (!isView) {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
            } else {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
            }
        } else {
            bodyLayout.setBackgroundResource(R.drawable.bg_create_case_input_disabled);
        }

        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    public void setDateGroupItem(ReportDateGroupEnum reportDateGroupEnum, boolean isView, boolean enabled) {
        // Shows the date group's filter value, with the same enabled and view-mode styling as the
        // other rows.
        titleView.setText(reportDateGroupEnum.getFilterValue());
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (enabled) {
            if (!isView) {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
            } else {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
            }
        } else {
            bodyLayout.setBackgroundResource(R.drawable.bg_create_case_input_disabled);
        }

        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }

    public void setGroupByItem(ReportGroupByEnum reportGroupByEnum, boolean isView, boolean enabled) {
        // Shows the group-by filter value, with the same enabled and view-mode styling as the
        // other rows.
        titleView.setText(reportGroupByEnum.getFilterValue());
        titleView.setTextColor(getResources().getColor(R.color.colorGrayDark50));

        if (enabled) {
            if (!isView) {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorMilky));
            } else {
                bodyLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                bodyLayout.setBackgroundResource(R.drawable.bg_milky_rounded);
            }
        } else {
            bodyLayout.setBackgroundResource(R.drawable.bg_create_case_input_disabled);
        }

        iconView.setVisibility((isView) ? View.VISIBLE : View.INVISIBLE);
        titleView.setPadding(Util.dpToPx(context, 18), Util.dpToPx(context, 6), Util.dpToPx(context, 18), Util.dpToPx(context, 6));

        iconView.setImageResource(R.drawable.black_dropdown_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        params.setMargins(0, 0, Util.dpToPx(context, 18), 0);
        iconView.setLayoutParams(params);
    }
}
