/*
 * Receives Firebase Cloud Messaging callbacks. A message with a notification payload becomes a
 * local system notification; tapping it opens HomeActivity. A message without a notification
 * payload is ignored. A new token is always logged, and it is saved and the device registration
 * sent through PNUtil only when a user is stored in preferences.
 */
package my.com.obdanor.app.internalstaff.google;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.util.PNUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Data-only messages have a null notification and produce nothing here.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification());
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d("FCM", "onNewToken: " + s);
        // With no stored user, the new token is only logged and not saved.
        if(PreferencesUtils.getUser(this)!=null) {
            PreferencesUtils.putFirebasePNToken(getApplicationContext(), s);
            PNUtil.registerDeviceAndToken(this, 0);
        }

    }

    private void showNotification(RemoteMessage.Notification notification){
        Intent intent=new Intent(this,HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and request code 99 is fixed.
        PendingIntent pendingIntent=PendingIntent.getActivity(this,99,intent,PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationCompat=new NotificationCompat.Builder(this);
        notificationCompat.setSmallIcon(Util.getNotificationIcon());
        // The title is always the app name: only the payload's body is read, never its own title.
        notificationCompat.setContentTitle(getString(R.string.app_name));
        notificationCompat.setContentText(notification.getBody());
        notificationCompat.setAutoCancel(true);
        notificationCompat.setSound(defaultSoundUri);
        notificationCompat.setContentIntent(pendingIntent);
        // From Android O on, the channel's importance and sound take effect instead of this
        // priority and the sound set above.
        notificationCompat.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId="channel_01";
            String channelName=getString(R.string.app_name);
            int importance=NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel=new NotificationChannel(channelId,channelName,importance);
            if(notificationManager!=null){
                // Creating a channel whose id already exists keeps the user's settings for it, so
                // repeating this for each message does not reset them.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationCompat.setChannelId(channelId);
        }

        if(notificationManager!=null){
            // The fixed id 99 makes each new message replace the notification already shown
            // instead of adding another.
            notificationManager.notify(99/* ID of notification */, notificationCompat.build());
        }
    }

}
