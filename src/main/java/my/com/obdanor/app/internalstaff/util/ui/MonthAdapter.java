/*
 * Adapts a list of month DateTimes for a spinner, drawing both the closed spinner and its
 * drop-down rows with ViewSpinnerCustom.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.joda.time.DateTime;

import java.util.ArrayList;

public class MonthAdapter extends ArrayAdapter<DateTime> {

    /**
     * Passed to every render call to choose between the accent and the default backgrounds.
     */
    private boolean isAccentTheme;
    public MonthAdapter(Context context, int resource, ArrayList<DateTime> objects, boolean isAccentTheme) {
        super(context, resource, objects);
        this.isAccentTheme = isAccentTheme;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled views are cast straight to ViewSpinnerCustom, which holds because this adapter
        // builds every view it returns.
        if (convertView == null) {
            convertView = new ViewSpinnerCustom(getContext(), true, false);
        }

        ((ViewSpinnerCustom)convertView).render(getItem(position), false, isAccentTheme);

        return convertView;
    }

    /**
     * The closed spinner renders with isLastViewHidden set to true, which gives a rounded
     * background, a visible arrow and left-aligned text; drop-down rows pass false instead.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ViewSpinnerCustom(getContext(), true, false);
        }

        ((ViewSpinnerCustom)convertView).render(getItem(position), true, isAccentTheme);

        return convertView;
    }
}
