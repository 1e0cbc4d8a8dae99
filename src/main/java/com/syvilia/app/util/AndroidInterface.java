/*
 * Lets JavaScript in a WebView hand a string to the Android side: sendQueryParams passes it
 * straight to the Context given at construction, which must implement Callback.
 */
package com.syvilia.app.util;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class AndroidInterface {
    private Context context;

    public interface Callback {
        void onQueryParamsReceived(String params);
    }

    public AndroidInterface(Context  context) {
        this.context = context;
        if (!(context instanceof Callback)) {
            throw new IllegalArgumentException("Context must implement AndroidInterface.Callback");
        }
    }

    /**
     * Runs when page script calls it, on the WebView's bridge thread rather than the main thread.
     */
    @JavascriptInterface
    public void sendQueryParams(String params) {
        if (context instanceof Callback) {
            ((Callback) context).onQueryParamsReceived(params);
        }
    }
}
