package com.syvilia.app.objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The image shown when a loan is complete: one URL per language, and its type ("gif" or a still
 * image).
 */
public class LoanCompleteIconObject {
    private final String image_url;
    private final String image_url_sw;
    private final String type;

    public LoanCompleteIconObject(JSONObject json) {
        image_url = json.optString("image_url", null);
        image_url_sw = json.optString("image_url_sw", null);
        type = json.optString("type");
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("image_url", image_url).put("image_url_sw", image_url_sw).put("type", type);
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_url_sw() {
        return image_url_sw;
    }

    public String getType() {
        return type;
    }
}
