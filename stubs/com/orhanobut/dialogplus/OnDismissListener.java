package com.orhanobut.dialogplus;

/**
 * Stand-in (see DialogPlus): told when a dialog closes.
 */
public interface OnDismissListener {
    void onDismiss(DialogPlus dialog);
}
