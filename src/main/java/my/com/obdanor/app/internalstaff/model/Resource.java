/*
 * Wraps the outcome of an operation as exactly one of three states: success with data, error with
 * an error value and a message, or a caught Throwable. The Companion factories are how instances
 * are made. Each factory picks a Status and routes through one of two overloaded constructors, and
 * these fill every unused slot with null. The main constructor is private, so Companion.success,
 * error and throwable are the entry points.
 */
package my.com.obdanor.app.internalstaff.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Resource<T, V> {
    /**
     * A single shared factory instance. It is reached as Resource.Companion.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * A static field exposed only through Companion.getTAG.
     */
    private static String TAG = "RESOURCE";
    private Status status;
    private T data;
    private V error;
    private Throwable throwable;
    private String message;

    /**
     * Private, so code outside this class builds instances through the overloads below, which
     * Companion calls.
     */
    private Resource(Status status, T data, V error, Throwable throwable, String message) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.throwable = throwable;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final V getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }

    public final Status getStatus() {
        return status;
    }

    public final Throwable getThrowable() {
        return throwable;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setError(V error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }

    public final void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return Resource.TAG;
        }

        /**
         * Calls the marker overload with data and throwable set to null, so only error and message
         * carry values.
         */
        public final <T, V> Resource<T, V> error(String message, V error) {
            return new Resource<>(Status.ERROR, null, error, null, message, null);
        }

        /**
         * Mask 28 is 4 + 8 + 16. Error, throwable and message are therefore forced to null and
         * only the data passes through.
         */
        public final <T, V> Resource<T, V> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null, null, null, 28, null);
        }

        /**
         * Mask 16 forces only the message to null. The throwable passes through, and data and
         * error are already null.
         */
        public final <T, V> Resource<T, V> throwable(Throwable throwable) {
            return new Resource<>(Status.THROWABLE, null, null, throwable, null, 16, null);
        }

        /**
         * Lets the static Companion field build the single instance despite the private
         * no-argument constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    /**
     * The DefaultConstructorMarker argument is ignored and only selects this overload.
     */
    public /* synthetic */ Resource(Status status, Object data, Object error, Throwable throwable, String message, DefaultConstructorMarker defaultMarker) {
        // These casts are unchecked. A wrongly typed value fails only later, when the result of
        // getData or getError is used as T or V.
        this(status, (T) data, (V) error, throwable, message);
    }

    // Bits of mask mark the arguments to replace with null defaults
    Resource(Status status, Object data, Object error, Throwable throwable, String message, int mask, DefaultConstructorMarker defaultMarker) {
        // Example: mask 28 is binary 11100. Bits 4, 8 and 16 are set, so error, throwable and
        // message become null, while status and data pass through.
        this((mask & 1) != 0 ? null : status, (T) ((mask & 2) != 0 ? null : data), (V) ((mask & 4) != 0 ? null : error), (mask & 8) != 0 ? null : throwable, (mask & 16) != 0 ? null : message);
    }

    /**
     * Each factory sets exactly one of these, and the setters can change it later.
     */
    public enum Status {
        SUCCESS,
        ERROR,
        THROWABLE
    }
}
