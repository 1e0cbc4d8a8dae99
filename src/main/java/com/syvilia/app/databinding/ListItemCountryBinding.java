/*
 * Gives typed access to the views of the list_item_country layout under its FrameLayout root: a
 * CheckBox, a CircleImage, a FirmaTextView and a RelativeLayout. inflate creates the layout and
 * hands the root to bind. Bind looks up the four children in that order and throws, naming the
 * first absent one. A successful bind stores them all.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.CircleImage;

/**
 * All four child fields are non-null because bind is the only caller of the constructor.
 */
public final class ListItemCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox countryChecked;

  @NonNull
  public final CircleImage countryImage;

  @NonNull
  public final FirmaTextView countryName;

  @NonNull
  public final RelativeLayout lastContent;

  private ListItemCountryBinding(@NonNull FrameLayout rootView, @NonNull CheckBox countryChecked,
      @NonNull CircleImage countryImage, @NonNull FirmaTextView countryName,
      @NonNull RelativeLayout lastContent) {
    this.rootView = rootView;
    this.countryChecked = countryChecked;
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.lastContent = lastContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the root itself. It is added to parent afterward,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each missing child breaks to the error path below with id set to that child's id, so the
    // earliest failure in this order is the one reported.
    missingId: {
      id = R.id.countryChecked;
      CheckBox countryChecked = ViewBindings.findChildViewById(rootView, id);
      if (countryChecked == null) {
        break missingId;
      }

      id = R.id.countryImage;
      CircleImage countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryName;
      FirmaTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.lastContent;
      RelativeLayout lastContent = ViewBindings.findChildViewById(rootView, id);
      if (lastContent == null) {
        break missingId;
      }

      return new ListItemCountryBinding((FrameLayout) rootView, countryChecked, countryImage,
          countryName, lastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
