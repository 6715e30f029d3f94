package my.com.obdanor.app.internalstaff;

import c.a.a.a.f.a_2;

/**
 * Every method does nothing and debug is reported off, so nothing passed to this logger is ever
 * written.
 */
class NoOpLogger implements a_2 {
    final MyApplication application;

    NoOpLogger(final MyApplication application) {
        this.application = application;
    }

    /**
     * Always false, so callers that check this skip debug-only work.
     */
    @Override public boolean isDebugEnabled() {
        return false;
    }
    @Override public void a(String message, Object... args) {}
    @Override public void a(Throwable throwable, String message, Object... args) {}
    @Override public void b(String message, Object... args) {}
    @Override public void c(String message, Object... args) {}
}
