/*
 * Timer task that runs on the timer thread and hands a dealer search to the UI thread, but only
 * when the watched text is non-empty and the activity is not finishing.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.text.Editable;

import java.util.TimerTask;

class SearchTextTask extends TimerTask {

    final Editable text;
    final DealerSearchTextWatcher owner;

    SearchTextTask(final DealerSearchTextWatcher owner, final Editable text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        if (text.length() > 0 && !owner.activity.isFinishing()) {
            SearchDealerActivity activity = owner.activity;
            activity.runOnUiThread(() -> activity.searchDealers());
        }
    }
}
