package app.launcher;

import com.google.android.gms.games.Games;

import com.google.android.gms.common.api.GoogleApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import callbacks.ReadyCallback;

import com.google.android.gms.common.ConnectionResult;
import com.lorrafen.brickbreakerrestructured.AndroidLauncher;

import common.ResultTask;

/**
 * Play Games sign-in helper. AndroidLauncher drives it through the activity lifecycle and the
 * sign-in activity results; the client answers each connect through onConnected or
 * onConnectionFailed, and the listener hears whether sign-in succeeded.
 */
public final class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public Activity activity;
    public Context context;
    public final Handler handler;
    public GoogleApiClient apiClient;
    public ReadyCallback listener;
    public boolean setupDone = false;
    public int requestedClients;
    public boolean connectOnStart = true;
    public boolean connecting = false;
    public boolean awaitingResolution = false;
    public boolean signInCancelled = false;
    public boolean userInitiatedSignIn = false;
    public ConnectionResult connectionResult;
    public ResultTask failureReason;

    public GameHelper(AndroidLauncher launcher) {
        this.activity = launcher;
        this.context = launcher.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void setup(ReadyCallback listener) {
        this.listener = listener;
        this.apiClient = new GoogleApiClient(this, this);
        this.setupDone = true;
    }

    public final void assertConfigured(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("GameHelper error: Operation attempted without setup: " + operation);
        }
    }

    public final void connect() {
        if (apiClient.isConnected()) {
            return;
        }
        connecting = true;
        apiClient.connect();
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        connecting = false;
        notifyListener(true);
    }

    // A failure with a resolution starts the sign-in screen, whose result comes back to
    // AndroidLauncher.onActivityResult as request 9001; one without gives up.
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        connectionResult = result;
        if (!connecting) {
            return;
        }
        if (result.hasResolution()) {
            awaitingResolution = true;
            result.startResolutionForResult(activity, 9001);
        } else {
            // -100: no activity result
            reportFailure(new ResultTask(result.t, -100, 3));
        }
    }

    public final void disconnect() {
        if (apiClient.isConnected()) {
            apiClient.disconnect();
        }
    }

    public final void notifyListener(boolean success) {
        if (success) {
            listener.onSignInSucceeded();
        } else {
            listener.onSignInFailed();
        }
    }

    // Gives up on signing in: no more automatic attempts, and the reason is kept.
    public final void reportFailure(ResultTask reason) {
        connectOnStart = false;
        disconnect();
        failureReason = reason;
        connecting = false;
        notifyListener(false);
    }

    // Sign-in asked for by the user.
    public final void beginUserInitiatedSignIn() {
        signInCancelled = false;
        connectOnStart = true;
        if (apiClient.isConnected()) {
            notifyListener(true);
            return;
        }
        userInitiatedSignIn = true;
        connect();
    }

    public final GoogleApiClient getApiClient() {
        return apiClient;
    }

    public final boolean isSignedIn() {
        return apiClient != null && apiClient.isConnected();
    }
}
