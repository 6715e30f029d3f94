/*
 * Spinner adapter for public reference objects. It draws both the closed field and each drop-down
 * row as a SpinnerItemView, and reuses a recycled view when one is passed in.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.ui.SpinnerItemView;

public class PublicReferenceAdapter extends ArrayAdapter<PublicReferenceObject> {

    /**
     * Off by default. It is read at bind time, so a change only reaches rows bound after the call.
     */
    private boolean showExtra;

    /**
     * The resource id goes to ArrayAdapter, but both view methods are overridden, so no row is
     * built from that layout.
     */
    public PublicReferenceAdapter(Context context, int resource, ArrayList<PublicReferenceObject> data) {
        super(context, resource, data);
    }

    public void setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
    }

    @Nullable
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = new SpinnerItemView(getContext());
        }
        ((SpinnerItemView) convertView).setReferenceItem(getItem(position), false, showExtra);
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = new SpinnerItemView(getContext());
        }
        ((SpinnerItemView) convertView).setReferenceItem(getItem(position), true, showExtra);
        return convertView;
    }
}
