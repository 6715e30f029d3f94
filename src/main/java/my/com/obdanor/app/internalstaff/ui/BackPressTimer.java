/*
 * Drives HomeActivity.exitPending: each tick sets it true and finishing clears it, so a second
 * back press counts only within the timer's length.
 */
package my.com.obdanor.app.internalstaff.ui;

import android.os.CountDownTimer;

class BackPressTimer extends CountDownTimer {
    final HomeActivity activity;

    BackPressTimer(HomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.exitPending = true;
    }

    @Override
    public void onFinish() {
        activity.exitPending = false;
    }
}
