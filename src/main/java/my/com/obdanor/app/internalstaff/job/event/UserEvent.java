/*
 * Carries a User and an int, both fixed by the constructor; getHashCode() is separate from
 * Object.hashCode().
 */
package my.com.obdanor.app.internalstaff.job.event;

import my.com.obdanor.app.internalstaff.model.User;

public class UserEvent {

    public static class onGetStaffDataEvent {

        private User user;

        private int hashCode;

        public onGetStaffDataEvent(User user, int hashCode) {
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


}
