package com.syvilia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

/**
 * A list that keeps a loading row ready to show below its items while more are fetched.
 */
public class EndlessListView extends ListView {
    private View loadingView;

    public EndlessListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the row shown at the end of the list while it loads.
     */
    public void setLoadingView(int layoutId) {
        loadingView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }
}
