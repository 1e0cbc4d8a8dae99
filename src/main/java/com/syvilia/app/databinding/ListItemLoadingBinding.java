/*
 * Binds the progressWheel ImageView of the list_item_loading layout under a FrameLayout root. The
 * inflate overloads create the layout, and bind checks that the child exists before building the
 * object.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;

/**
 * progressWheel is non-null on every instance because bind throws before construction when it is
 * missing.
 */
public final class ListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressWheel;

  private ListItemLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root instead of parent. Attachment follows by
    // hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.progressWheel;
    ImageView progressWheel = ViewBindings.findChildViewById(rootView, id);
    if (progressWheel == null) {
      // getResourceName gives the readable resource name of the id for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemLoadingBinding((FrameLayout) rootView, progressWheel);
  }
}
