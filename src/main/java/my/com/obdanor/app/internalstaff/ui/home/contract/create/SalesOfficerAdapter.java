package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.widget.ArrayAdapter;

import my.com.obdanor.app.internalstaff.model.SalesOfficer;

public class SalesOfficerAdapter extends ArrayAdapter<SalesOfficer> {


    /**
     * Passes layout id 0 to ArrayAdapter, so nothing here can inflate rows.
     */
    protected SalesOfficerAdapter(Context context) {
        super(context, 0);
    }
}
