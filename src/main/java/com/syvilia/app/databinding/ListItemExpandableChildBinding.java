/*
 * Binds the single FirmaTextView of the list_item_expandable_child layout to a field, either by
 * inflating the layout or by wrapping an existing root, and fails fast when that child is absent.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;

public final class ListItemExpandableChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FirmaTextView expandedListItem;

  private ListItemExpandableChildBinding(@NonNull FrameLayout rootView,
      @NonNull FirmaTextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than parent. Attaching is done by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandableChildBinding bind(@NonNull View rootView) {
    // With only one child, a plain check replaces the labeled block: a missing expandedListItem
    // throws at once with its resource name.
    int id = R.id.expandedListItem;
    FirmaTextView expandedListItem = ViewBindings.findChildViewById(rootView, id);
    if (expandedListItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemExpandableChildBinding((FrameLayout) rootView, expandedListItem);
  }
}
