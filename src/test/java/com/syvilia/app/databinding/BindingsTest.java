/*
 * Checks the generated view bindings and the messaging library's resource ids under Robolectric.
 * One test inflates every listed binding into a shared parent through reflection and requires a
 * non-null value in each public instance field. Another shows that bind, given an empty layout,
 * throws with the missing view's name. The last reads strings and drawables back through the
 * messaging package's R class.
 */
package com.syvilia.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.brarotro.mobile.messaging.resources.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The main test walks this list, and its count check must change with it: adding a binding
     * here means raising 26 there.
     */
    private static final Class<?>[] BINDINGS = {
            DialogContentConfirmPaymentBinding.class, DialogContentFreeAirtelDataBinding.class,
            DialogContentKnoxConfirmBinding.class, DialogContentPayCarouselBinding.class,
            DialogContentPaymentUssdBinding.class, DialogContentProcessPaymentBinding.class,
            DialogContentReadNotificationBinding.class, DialogContentReadNotificationWelcomeBinding.class,
            DialogContentResetPasswordBinding.class, DialogContentSelectPaymentMethodBinding.class,
            DialogContentServiceDownBinding.class, DialogContentStoreCategoriesBinding.class,
            DialogContentWebViewBinding.class, DialogHeaderWebViewBinding.class,
            FragmentAboutUsBinding.class, FragmentActivateAccountBinding.class,
            FragmentCardSelectBinding.class, FragmentPaymentBinding.class, FragmentViewPdfBinding.class,
            ListItemCardBinding.class, ListItemContactBinding.class, ListItemCountryBinding.class,
            ListItemExpandableChildBinding.class, ListItemExpandableGroupBinding.class,
            ListItemIndicatorBinding.class, ListItemLoadingBinding.class};

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(26, BINDINGS.length);
        for (Class<?> type : BINDINGS) {
            // Each binding's static inflate(inflater, parent, true) is found by reflection, so the
            // list can hold unrelated binding classes. Attaching to the parent makes the new root
            // the parent's last child.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            // The class name is the failure message. Every layout goes into the same parent, so
            // only the last child is this binding's root.
            assertSame(type.getSimpleName(), parent.getChildAt(parent.getChildCount() - 1), binding.getRoot());
            // getFields returns public fields only; static ones are skipped because they hold no
            // view of this instance.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        View empty = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            // The empty frame holds none of the layout's views, so bind must throw, and the
            // message names the missing progress view by its full resource name.
            ListItemLoadingBinding.bind(empty);
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.syvilia.app:id/progressWheel", e.getMessage());
            return;
        }
        // Reached only when bind returns normally.
        throw new AssertionError("bind accepted a layout without its views");
    }

    @Test
    public void messagingResourceIdsNameTheAppsStringsAndDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Accept", context.getString(R.string.mm_button_accept));
        assertEquals("Cancel", context.getString(R.string.mm_button_cancel));
        assertEquals("Decline", context.getString(R.string.mm_button_decline));
        assertEquals("Open", context.getString(R.string.mm_button_open));
        assertEquals("Settings", context.getString(R.string.mm_button_settings));
        assertEquals("Notifications are off", context.getString(R.string.mm_post_notifications_settings_title));
        // For this message and for the decline drawable only the entry name is compared, which
        // checks that the id maps to the right resource without fixing its content.
        assertEquals("mm_post_notifications_settings_message", context.getResources().getResourceEntryName(R.string.mm_post_notifications_settings_message));
        Drawable accept = context.getDrawable(R.drawable.mm_ic_button_accept);
        assertNotNull(accept);
        assertEquals("mm_ic_button_decline", context.getResources().getResourceEntryName(R.drawable.mm_ic_button_decline));
    }
}
