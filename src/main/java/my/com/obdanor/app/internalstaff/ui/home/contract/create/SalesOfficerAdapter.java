package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.widget.ArrayAdapter;

import my.com.obdanor.app.internalstaff.model.SalesOfficer;

public class SalesOfficerAdapter extends ArrayAdapter<SalesOfficer> {


    /**
     * Passes a null context and layout id 0 to ArrayAdapter, so nothing here can inflate rows.
     */
    protected SalesOfficerAdapter() {
        super(null, 0);
    }
}
