/*
 * Runs a dealer search only after the text has stayed unchanged for 600 ms.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Searches once typing has paused: every change cancels the search still waiting and schedules a
 * new SearchTextTask.
 */
class DealerSearchTextWatcher implements TextWatcher {
    final SearchDealerActivity activity;
    private Timer timer;

    DealerSearchTextWatcher(SearchDealerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The first edit finds no timer; later edits cancel the search still waiting. So edits
        // typed 200 ms apart run just one search, 600 ms after the last edit.
        if (timer != null) {
            timer.cancel();
        }
        // The search task runs on this timer's daemon thread, not on the main thread.
        timer = new Timer(true);
        timer.schedule(new SearchTextTask(this, s), 600);
    }
}
