package com.syvilia.app.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote config: the slider per country (has_slider), the slider's maximum in days and
 * the minimum card payment.
 */
public class FirebaseConfig {
    public FirebaseRemoteConfig getConfigs() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("has_slider", "{\"southafrica\":{\"show_slider\":true,\"slider_default\":3}}");
        defaults.put("slider_max_value", 7L);
        defaults.put("minimum_card_payment", 20L);
        config.setDefaultsAsync(defaults);
        return config;
    }
}
