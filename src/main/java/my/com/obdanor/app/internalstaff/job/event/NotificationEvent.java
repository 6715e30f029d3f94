/*
 * Holders for notification work: a notification list with its request model, a count reply, and a
 * status change that carries only its request model. Each pairs its payload with an int returned
 * by getHashCode, and constructors store references as given.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.Notification;
import my.com.obdanor.app.internalstaff.model.ReplyNotificationCount;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSetNotificationStatusModel;

public class NotificationEvent {

    public static class onGetNotificationListEvent{

        /**
         * The list itself, not a copy: the getter exposes the same object.
         */
        private ArrayList<Notification> notificationArrayList;
        private PostGetNotificationListModel postModel;
        /**
         * Only stored and returned; getHashCode does not override Object.hashCode.
         */
        private int hashCode;

        public onGetNotificationListEvent(ArrayList<Notification> notificationArrayList, PostGetNotificationListModel postModel, int hashCode) {
            this.notificationArrayList = notificationArrayList;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public ArrayList<Notification> getNotificationArrayList() {
            return notificationArrayList;
        }

        public PostGetNotificationListModel getPostModel() {
            return postModel;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    public static class onGetNotificationCountEvent{

        /**
         * One ReplyNotificationCount object, not a bare number.
         */
        private ReplyNotificationCount replyNotificationCount;
        private int hashCode;

        public onGetNotificationCountEvent(ReplyNotificationCount replyNotificationCount, int hashCode) {
            this.replyNotificationCount = replyNotificationCount;
            this.hashCode = hashCode;
        }

        public ReplyNotificationCount getReplyNotificationCount() {
            return replyNotificationCount;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    /**
     * Carries no reply from the status change, only the PostSetNotificationStatusModel that was
     * sent.
     */
    public static class onSetNotificationStatusEvent{

        private PostSetNotificationStatusModel postModel;
        private int hashCode;

        public onSetNotificationStatusEvent(PostSetNotificationStatusModel postModel, int hashCode) {
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public PostSetNotificationStatusModel getPostModel() {
            return postModel;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

}
