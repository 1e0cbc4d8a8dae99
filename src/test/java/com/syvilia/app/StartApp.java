package com.syvilia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvilia.stubs.BackendServer;
import com.syvilia.stubs.SignIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start example (README): starts the backend stand-in, signs in a customer of its data file
 * through the sign-in stand-in, opens MainActivity in Robolectric and prints the pay screen's text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        SignIn.signIn(RuntimeEnvironment.getApplication(), System.getProperty("phone", "254712345678"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The remote config answers a moment later, as a fetch would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * FirebaseRemoteConfig.FETCH_MILLIS));
        System.out.println("=== Pay screen (backend stand-in at " + backend.baseUrl() + ") ===");
        print(activity.findViewById(R.id.swipeRefreshLayout));
        backend.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
