package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Watches the search box. Each edit restarts a short wait; when it ends with the box empty,
 * SearchTextClearTask refreshes the case list.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchContractCaseActivity activity;
    private Timer timer = new Timer(true);

    SearchTextWatcher(SearchContractCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        timer.cancel();
        timer = new Timer(true);
        timer.schedule(new SearchTextClearTask(this, editable), 500);
    }
}
