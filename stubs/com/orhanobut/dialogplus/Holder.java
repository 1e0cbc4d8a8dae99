package com.orhanobut.dialogplus;

import android.view.View;

/**
 * Stand-in (see DialogPlus): what a dialog shows as its content.
 */
public interface Holder {
    View getView();
}
