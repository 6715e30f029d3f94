/*
 * Forwards throwable and server error events to the matching BaseFragment handlers on the main
 * thread; the fragment's requestHashCode check then decides whether a toast appears, and no other
 * event types are passed on.
 */
package my.com.obdanor.app.internalstaff.baseclasses;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

class BaseFragmentEventSubscriber {
    final BaseFragment fragment;

    BaseFragmentEventSubscriber(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThrowableError(ErrorEvent.onThrowableEvent event) {
        this.fragment.onEventThrowableError(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveErrorEvent(ErrorEvent.onServerErrorEvent event) {
        this.fragment.onEventServerError(event);
    }
}
