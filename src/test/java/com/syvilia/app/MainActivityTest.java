/*
 * Checks that MainActivity picks its starting pager page from the intent extra keyed "0". The base
 * class has already signed in a customer and started the test backend.
 */
package com.syvilia.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SignedInTest {
    @Test
    public void opensOnThePageThatItsIntentNames() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, MainActivity.viewPager.getCurrentItem());
        // The page number travels as a string; the first build has no extra, and its pager stays
        // on page 0.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("0", "1");
        Robolectric.buildActivity(MainActivity.class, back).setup();
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
    }
}
