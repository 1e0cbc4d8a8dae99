package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Stand-in for the DialogPlus library (the served 1.11 has another API): a framework Dialog that
 * shows an optional header above the holder's view, at the gravity asked, on the given background.
 */
public class DialogPlus {
    public enum Gravity {
        TOP(android.view.Gravity.TOP), CENTER(android.view.Gravity.CENTER), BOTTOM(android.view.Gravity.BOTTOM);

        final int value;

        Gravity(int value) {
            this.value = value;
        }
    }

    private final Dialog dialog;
    private final View holderView;
    private final View headerView;

    private DialogPlus(Builder builder) {
        // The library draws its dialog inside the activity's own window, while this stub opens a
        // separate framework Dialog, so the context given must be able to show a dialog window,
        // such as an Activity.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        if (builder.backgroundColorResourceId != 0) container.setBackgroundResource(builder.backgroundColorResourceId);
        headerView = builder.headerLayoutId == 0 ? null : LayoutInflater.from(builder.context).inflate(builder.headerLayoutId, container, false);
        if (headerView != null) container.addView(headerView);
        holderView = builder.holder.getView();
        container.addView(holderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(container);
        dialog.setCancelable(builder.cancelable);
        dialog.getWindow().setGravity(builder.gravity.value);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.onDismissListener != null) dialog.setOnDismissListener(d -> builder.onDismissListener.onDismiss(this));
    }

    public View getHolderView() {
        return holderView;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Shows without an in or out animation of its own, where the library animates the content in
     * and out.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Closes the dialog, as dismiss does.
     */
    public void setDismiss() {
        dialog.dismiss();
    }

    public void setDialogCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public static class Builder {
        private final Context context;
        private Holder holder;
        private int headerLayoutId;
        private Gravity gravity = Gravity.BOTTOM;
        private OnDismissListener onDismissListener;
        private int backgroundColorResourceId;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(Holder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setHeader(int layoutId) {
            headerLayoutId = layoutId;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public Builder setBackgroundColorResourceId(int colorResourceId) {
            backgroundColorResourceId = colorResourceId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
