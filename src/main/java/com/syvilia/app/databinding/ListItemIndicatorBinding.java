/*
 * Binds the iconCircle RelativeLayout of the list_item_indicator layout, whose root is also a
 * RelativeLayout. inflate creates the layout, and bind checks that the child exists before
 * wrapping both.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;

public final class ListItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconCircle;

  private ListItemIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconCircle) {
    this.rootView = rootView;
    this.iconCircle = iconCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIndicatorBinding bind(@NonNull View rootView) {
    int id = R.id.iconCircle;
    RelativeLayout iconCircle = ViewBindings.findChildViewById(rootView, id);
    // A missing iconCircle throws NullPointerException naming the id rather than returning a
    // partial binding.
    if (iconCircle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for this cast to succeed.
    return new ListItemIndicatorBinding((RelativeLayout) rootView, iconCircle);
  }
}
