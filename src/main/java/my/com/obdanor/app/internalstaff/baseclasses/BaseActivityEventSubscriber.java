/*
 * Forwards throwable and server error events from the bus to the matching BaseActivity handlers on
 * the main thread, where the activity's hash code check decides whether they are shown; exception
 * events are not forwarded.
 */
package my.com.obdanor.app.internalstaff.baseclasses;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

class BaseActivityEventSubscriber {
    final BaseActivity activity;

    BaseActivityEventSubscriber(BaseActivity activity) {
        this.activity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThrowableError(ErrorEvent.onThrowableEvent event) {
        this.activity.onEventThrowableError(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveErrorEvent(ErrorEvent.onServerErrorEvent event) {
        this.activity.onEventServerError(event);
    }
}
