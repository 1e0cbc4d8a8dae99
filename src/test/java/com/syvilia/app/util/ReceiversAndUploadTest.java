/*
 * Checks the util package's broadcast receivers and its upload byte counting. The receivers are
 * observed through the "events" shared preferences of Robolectric's application context, into
 * which they write a boot time and a click count. Upload progress is checked on the counting
 * stream alone and then on a whole multipart entity.
 */
package com.syvilia.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.StringBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiversAndUploadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences events = context.getSharedPreferences("events", Context.MODE_PRIVATE);

    @Test
    public void bootIsRecordedWhenTheManifestsReceiverGetsBootCompleted() {
        long before = System.currentTimeMillis();
        // setPackage limits delivery to this app's receivers, and idling the main looper delivers
        // the queued broadcast before the assertion runs.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The stored boot time must be no earlier than the time read before sending.
        assertTrue(events.getLong("boot_successful", 0) >= before);
    }

    @Test
    public void clicksAreCounted() {
        ClickReceiver receiver = new ClickReceiver();
        // Each onReceive adds one to notification_clicked; the assertions expect the count to
        // start from nothing in this test.
        receiver.onReceive(context, new Intent());
        assertEquals(1, events.getInt("notification_clicked", 0));
        receiver.onReceive(context, new Intent());
        assertEquals(2, events.getInt("notification_clicked", 0));
    }

    @Test
    public void uploadReportsTheRunningTotal() throws Exception {
        List<Long> totals = new ArrayList<>();
        // The callback gets the running total after each write: 4096, then 4096 + 100 = 4196, then
        // one single byte gives 4197.
        AndroidMultiPartEntity.CountingOutputStream out = new AndroidMultiPartEntity.CountingOutputStream(new ByteArrayOutputStream(), totals::add);
        out.write(new byte[4096], 0, 4096);
        out.write(new byte[100], 0, 100);
        out.write(1);
        assertEquals(List.of(4096L, 4196L, 4197L), totals);

        totals.clear();
        AndroidMultiPartEntity entity = new AndroidMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, totals::add);
        entity.addPart("customer_id", new StringBody("42"));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        entity.writeTo(written);
        // The last reported total equals the number of bytes written, and that number also matches
        // the entity's declared content length.
        assertEquals(written.size(), (long) totals.get(totals.size() - 1));
        assertEquals(entity.getContentLength(), written.size());
    }
}
