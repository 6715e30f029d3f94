/*
 * Two login outcomes: success carries the User with an int from getHashCode, and failure carries
 * only that int.
 */
package my.com.obdanor.app.internalstaff.job.event;

import my.com.obdanor.app.internalstaff.model.User;

public class LoginEvent {

    public static class onLoginEvent{
        private User user;
        private int hashCode;

        public onLoginEvent(User user, int hashCode) {
            this.user = user;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * No user or failure reason is kept; the receiver gets just the int.
     */
    public static class onLoginFailedEvent{

        private int hashCode;

        public onLoginFailedEvent(int hashCode) {
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }
    }
}
