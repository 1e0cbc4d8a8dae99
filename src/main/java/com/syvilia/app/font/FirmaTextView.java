package com.syvilia.app.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; it shows text in the theme's font.
 */
public class FirmaTextView extends AppCompatTextView {
    public FirmaTextView(Context context) {
        super(context);
    }

    public FirmaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirmaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
