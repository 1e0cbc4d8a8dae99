package org.brarotro.mobile.messaging.resources;

/**
 * Resources placed in the org.brarotro.mobile.messaging.resources will appear in the
 * fallback R class like a regular app resources and will be easily accessible.
 */
@SuppressWarnings("unused")
public final class R {

    private R() {}

    /**
     * Drawable resources are accessible
     * through the org.brarotro.mobile.messaging.resources.R.drawable
     */
    public static final class drawable {

        private drawable() {}

        public static int mm_ic_button_accept = 0x7f080309;
        public static int mm_ic_button_decline = 0x7f08030a;

    }

    /**
     * String resources are accessible
     * through the org.brarotro.mobile.messaging.resources.R.string
     */
    public static final class string {

        private string() {}

        public static int mm_button_accept = 0x7f13023f;
        public static int mm_button_cancel = 0x7f130240;
        public static int mm_button_decline = 0x7f130241;
        public static int mm_button_open = 0x7f130242;
        public static int mm_button_settings = 0x7f130243;
        public static int mm_post_notifications_settings_message = 0x7f130244;
        public static int mm_post_notifications_settings_title = 0x7f130245;
    }
}
