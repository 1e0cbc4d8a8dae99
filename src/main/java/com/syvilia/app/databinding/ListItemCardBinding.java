/*
 * Gives typed access to the views of the list_item_card layout, whose root is a FrameLayout. Both
 * inflate overloads feed the inflated root into bind. Bind resolves five required children in a
 * fixed order (two FirmaTextViews, two ImageViews and a RelativeLayout) and throws on the first
 * one absent. Only a complete set yields an instance.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;

/**
 * Instances come only from bind, so all five child fields are non-null.
 */
public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FirmaTextView cardExpiry;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final FirmaTextView cardName;

  @NonNull
  public final ImageView cardSelectedIcon;

  @NonNull
  public final RelativeLayout itemBack;

  private ListItemCardBinding(@NonNull FrameLayout rootView, @NonNull FirmaTextView cardExpiry,
      @NonNull ImageView cardIcon, @NonNull FirmaTextView cardName,
      @NonNull ImageView cardSelectedIcon, @NonNull RelativeLayout itemBack) {
    this.rootView = rootView;
    this.cardExpiry = cardExpiry;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
    this.cardSelectedIcon = cardSelectedIcon;
    this.itemBack = itemBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent. The manual
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Every null check breaks to the code after this block, so the first missing child is the one
    // reported and later lookups are not attempted.
    missingId: {
      id = R.id.cardExpiry;
      FirmaTextView cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardName;
      FirmaTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardSelectedIcon;
      ImageView cardSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedIcon == null) {
        break missingId;
      }

      id = R.id.itemBack;
      RelativeLayout itemBack = ViewBindings.findChildViewById(rootView, id);
      if (itemBack == null) {
        break missingId;
      }

      return new ListItemCardBinding((FrameLayout) rootView, cardExpiry, cardIcon, cardName,
          cardSelectedIcon, itemBack);
    }
    // getResourceName maps the numeric id to its package:type/name text, so a missing cardIcon is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
