package my.com.obdanor.app.internalstaff.baseclasses;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.o;

/**
 * Only throwable and server-error events are forwarded. The activity's handlers still apply the
 * hash-code filter.
 */
class BaseActivityEventSubscriber {
    final BaseActivity activity;

    BaseActivityEventSubscriber(BaseActivity activity) {
        this.activity = activity;
    }

    @o(threadMode = ThreadMode.MAIN)
    public void onEventThrowableError(ErrorEvent.onThrowableEvent event) {
        this.activity.onEventThrowableError(event);
    }

    @o(threadMode = ThreadMode.MAIN)
    public void onReceiveErrorEvent(ErrorEvent.onServerErrorEvent event) {
        this.activity.onEventServerError(event);
    }
}
