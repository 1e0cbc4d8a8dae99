/*
 * Binds the views of the payment carousel dialog layout to typed final fields, including a
 * CarouselView from the carouselview library. inflate inflates
 * R.layout.dialog_content_pay_carousel and hands the root to bind, which looks up each id in order
 * and throws on the first one it cannot find. The root must be a RelativeLayout, and it doubles as
 * headerContainer.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synnapps.carouselview.CarouselView;
import com.syvilia.app.R;
import com.syvilia.app.view.MaterialRippleLayout;

public final class DialogContentPayCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Holds the same object as the root, because bind passes the cast root into this slot.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final CarouselView previewImagesView;

  /**
   * Stores the views bind has already found, without checking them.
   */
  private DialogContentPayCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull MaterialRippleLayout backRips,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout headerContainer,
      @NonNull CarouselView previewImagesView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.headerContainer = headerContainer;
    this.previewImagesView = previewImagesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentPayCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentPayCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_content_pay_carousel, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentPayCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backRips;
      MaterialRippleLayout backRips = ViewBindings.findChildViewById(rootView, id);
      if (backRips == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast follows the backIcon, backRips and btnBack lookups, so a root of another type
      // throws ClassCastException only once those three are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.previewImagesView;
      CarouselView previewImagesView = ViewBindings.findChildViewById(rootView, id);
      if (previewImagesView == null) {
        break missingId;
      }

      // root fills the headerContainer parameter, in the constructor's order.
      return new DialogContentPayCarouselBinding((RelativeLayout) rootView, backIcon, backRips,
          btnBack, root, previewImagesView);
    }
    // id still names the first missing view; if previewImagesView is absent, the message reports
    // R.id.previewImagesView by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
