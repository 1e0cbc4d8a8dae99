/*
 * Puts the theme's selectable-item background, the platform touch feedback, in front of the
 * wrapped child as the frame's foreground.
 */
package com.syvilia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Wraps a button and draws the platform's touch ripple over it.
 */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue ripple = new TypedValue();
        // If the theme doesn't resolve the attribute, no foreground is set and the layout shows no
        // feedback.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            setForeground(context.getDrawable(ripple.resourceId));
        }
    }
}
