/*
 * Three holders for failures, each pairing its error with an int returned by getHashCode: a raw
 * Throwable, an ExceptionError model, or a ServerError model. They do not extend Throwable, so
 * they are passed as values rather than thrown.
 */
package my.com.obdanor.app.internalstaff.job.event;

import my.com.obdanor.app.internalstaff.model.ExceptionError;
import my.com.obdanor.app.internalstaff.model.ServerError;

public class ErrorEvent {

    /**
     * Keeps the Throwable object itself, so its type, message and stack trace stay available to
     * the receiver.
     */
    public static class onThrowableEvent {

        private Throwable throwable;
        private int hashCode;

        public onThrowableEvent(Throwable throwable, int hashCode) {
            this.throwable = throwable;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }

    public static class onExceptionEvent{

        private ExceptionError exceptionError;
        private int hashCode;

        public onExceptionEvent(ExceptionError exceptionError, int hashCode) {
            this.exceptionError = exceptionError;
            this.hashCode = hashCode;
        }

        public ExceptionError getExceptionError() {
            return exceptionError;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    /**
     * Unlike onThrowableEvent, this carries a ServerError model instead of a Java exception.
     */
    public static class onServerErrorEvent{

        private ServerError serverError;
        private int hashCode;

        public onServerErrorEvent(ServerError serverError, int hashCode) {
            this.serverError = serverError;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ServerError getServerError() {
            return serverError;
        }
    }
}
