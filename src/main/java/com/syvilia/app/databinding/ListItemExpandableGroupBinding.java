/*
 * Binds the listTitle FirmaTextView of the list_item_expandable_group layout, whose root is a
 * FrameLayout. inflate builds the layout, and bind looks up the child and throws when it is
 * missing.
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

/**
 * Only bind constructs this class, so listTitle is non-null on every instance.
 */
public final class ListItemExpandableGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FirmaTextView listTitle;

  private ListItemExpandableGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FirmaTextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned root is the layout itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_expandable_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpandableGroupBinding bind(@NonNull View rootView) {
    int id = R.id.listTitle;
    FirmaTextView listTitle = ViewBindings.findChildViewById(rootView, id);
    if (listTitle == null) {
      // The message carries the id's package:type/name text from getResourceName rather than its
      // number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects a FrameLayout root; another root type throws ClassCastException.
    return new ListItemExpandableGroupBinding((FrameLayout) rootView, listTitle);
  }
}
