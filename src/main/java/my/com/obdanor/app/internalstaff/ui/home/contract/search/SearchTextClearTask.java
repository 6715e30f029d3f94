/*
 * Timer task that reloads the contract case list once the search text is empty, handing the reload
 * to the UI thread.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.text.Editable;

import java.util.TimerTask;

class SearchTextClearTask extends TimerTask {
    final SearchTextWatcher host;
    final Editable text;

    SearchTextClearTask(SearchTextWatcher host, Editable text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public void run() {
        // The length is read when the timer fires, not when the task was made, and a finishing
        // activity is skipped.
        if (text.length() == 0 && !host.activity.isFinishing()) {
            SearchContractCaseActivity activity = host.activity;
            // run() executes on the Timer's own thread, so the reload is posted to the main
            // thread.
            activity.runOnUiThread(() -> SearchContractCaseActivity.refreshCases(activity));
        }
    }
}
