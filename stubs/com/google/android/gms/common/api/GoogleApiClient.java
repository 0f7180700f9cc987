// Stand-in for Play services' GoogleApiClient with the Games API: signed out unless a test's own call (or the
// start's answer from the sign-in screen) sets signedIn. Like the real client, it answers each connect later on
// the main looper through its callbacks: signed in, onConnected; signed out, a SIGN_IN_REQUIRED failure whose
// resolution is the sign-in screen. A connect while one is pending or connected does nothing.
package com.google.android.gms.common.api;

import com.google.android.gms.games.Games;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class GoogleApiClient {
    public static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static boolean signedIn = false;
    public boolean connected = false;
    public boolean pending = false;
    public final ConnectionCallbacks callbacks;
    public final OnConnectionFailedListener failedListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public GoogleApiClient(ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** isConnected */
    public boolean isConnected() {
        return connected;
    }

    /** connect */
    public void connect() {
        if (connected || pending) {
            return;
        }
        pending = true;
        handler.post(() -> {
            pending = false;
            if (signedIn) {
                connected = true;
                callbacks.onConnected(null);
            } else {
                failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, new Intent(SIGN_IN)));
            }
        });
    }

    /** disconnect */
    public void disconnect() {
        connected = false;
    }

    /** enqueue: the call is already complete */
    public BasePendingResult enqueue(b4.c_2 call) {
        return call;
    }
}
