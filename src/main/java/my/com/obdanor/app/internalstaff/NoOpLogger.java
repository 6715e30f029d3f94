/*
 * Job queue CustomLogger that reports debug as disabled and ignores every message. It keeps the
 * application it was created with but never reads it.
 */
package my.com.obdanor.app.internalstaff;

import com.birbit.android.jobqueue.log.CustomLogger;

class NoOpLogger implements CustomLogger {
    final MyApplication application;

    NoOpLogger(final MyApplication application) {
        this.application = application;
    }

    @Override public boolean isDebugEnabled() {
        return false;
    }
    @Override public void d(String message, Object... args) {}
    @Override public void e(Throwable throwable, String message, Object... args) {}
    @Override public void e(String message, Object... args) {}
    @Override public void v(String message, Object... args) {}
}
