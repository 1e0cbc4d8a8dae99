package com.syvilia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syvilia.stubs.BackendServer;
import com.syvilia.stubs.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnThePayScreen() throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        SignIn.signIn(RuntimeEnvironment.getApplication(), "254712345678");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        TextView daily = activity.findViewById(R.id.dailyAmount);
        System.out.println("daily=" + daily.getText() + " weekly=" + ((TextView) activity.findViewById(R.id.weeklyAmount)).getText());
        assertEquals("45.5", daily.getText().toString());
        backend.stop();
    }
}
