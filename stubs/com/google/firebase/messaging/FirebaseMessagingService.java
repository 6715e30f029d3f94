/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. Google's push servers can't
 * be reached from these machines; instead the service is started with an Intent: action
 * com.google.firebase.messaging.NEW_TOKEN with extra "token" goes to onNewToken, any other
 * Intent's extras are the message's keys (as FCM sends them) and go to onMessageReceived. A new
 * token becomes the one the FirebaseInstanceId stand-in hands out, as with the real Firebase.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                getSharedPreferences("firebase_iid", MODE_PRIVATE).edit().putString("id", intent.getStringExtra("token")).apply();
                onNewToken(intent.getStringExtra("token"));
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
