/*
 * Stand-in for Firebase Instance ID: hands out an id of this installation, made once and kept in
 * the app's preferences, as its push token. Google's servers can't be reached from these machines.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

import my.com.obdanor.app.internalstaff.MyApplication;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = MyApplication.getAppContext().getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        final String token = id;
        return new Task<>(new InstanceIdResult() {
            @Override public String getId() { return token; }
            @Override public String getToken() { return token; }
        });
    }
}
