package com.orhanobut.dialogplus;

import android.view.View;

/**
 * Stand-in (see DialogPlus): content given as a ready view.
 */
public class ViewHolder implements Holder {
    private final View view;

    public ViewHolder(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
