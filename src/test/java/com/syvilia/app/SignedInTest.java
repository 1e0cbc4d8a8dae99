package com.syvilia.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syvilia.app.prefs.StoreAndGetFromPrefs;
import com.syvilia.stubs.BackendServer;
import com.syvilia.stubs.SignIn;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in, points the app at it and signs its first customer in, as the README's
 * start does.
 */
public abstract class SignedInTest {
    public static final String PHONE = "254712345678";
    public static final String CLOSED_LOAN_PHONE = "254733000111";
    protected BackendServer backend;
    protected StoreAndGetFromPrefs prefs;

    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        SignIn.signIn(RuntimeEnvironment.getApplication(), PHONE);
        prefs = new StoreAndGetFromPrefs(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Lets worker threads and the backend answer, running what they post to the main thread, until
     * the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        await(condition, Duration.ofMillis(20));
    }

    /**
     * The app's clock moves one step a round (20 ms of real time): a small step holds delayed work,
     * such as a remote fetch, back while worker threads catch up.
     */
    public static void await(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in 5 s");
    }

    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Does a browser's part for a page of the backend stand-in: loads it, then posts its form and
     * returns where the answer redirects.
     */
    public static String submitPage(String url, String form) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        if (page.getResponseCode() != 200 || !new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<form")) {
            throw new AssertionError("no form at " + url);
        }
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        post.getResponseCode();
        return post.getHeaderField("Location");
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
