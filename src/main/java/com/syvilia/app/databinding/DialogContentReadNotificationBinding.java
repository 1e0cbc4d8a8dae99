/*
 * Wraps the dialog_content_read_notification layout in a binding whose final fields point at its
 * required child views. inflate builds the layout, optionally adds it to a parent, then calls
 * bind. bind can also be used alone on an existing tree. bind finds each view by id in order,
 * throws on the first one missing, and otherwise builds the binding through the private
 * constructor. The root must be a RelativeLayout and is also stored as headerContainer.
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

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.MaterialRippleLayout;

public final class DialogContentReadNotificationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. headerContainer holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDeleteNotification;

  @NonNull
  public final RelativeLayout btnNotification;

  @NonNull
  public final FirmaTextView buttonText;

  @NonNull
  public final FirmaTextView date;

  @NonNull
  public final RelativeLayout header;

  /**
   * bind sets this field to the root view itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FirmaTextView message;

  @NonNull
  public final RelativeLayout placeBack;

  @NonNull
  public final FirmaTextView time;

  @NonNull
  public final RelativeLayout toolView;

  @NonNull
  public final FirmaTextView type;

  /**
   * The constructor is private and receives only views that bind has already found, so no field is
   * null.
   */
  private DialogContentReadNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnDeleteNotification, @NonNull RelativeLayout btnNotification,
      @NonNull FirmaTextView buttonText, @NonNull FirmaTextView date,
      @NonNull RelativeLayout header, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView icon, @NonNull FirmaTextView message, @NonNull RelativeLayout placeBack,
      @NonNull FirmaTextView time, @NonNull RelativeLayout toolView, @NonNull FirmaTextView type) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.btnDeleteNotification = btnDeleteNotification;
    this.btnNotification = btnNotification;
    this.buttonText = buttonText;
    this.date = date;
    this.header = header;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.message = message;
    this.placeBack = placeBack;
    this.time = time;
    this.toolView = toolView;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentReadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach getRoot() somewhere before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentReadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root. The
    // parent, when given, only supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_content_read_notification, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup. After a break it still names the view whose lookup came back
   * null, and that view is the one reported.
   */
  @NonNull
  public static DialogContentReadNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      id = R.id.btnDeleteNotification;
      RelativeLayout btnDeleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteNotification == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      RelativeLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.buttonText;
      FirmaTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.date;
      FirmaTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast is not guarded. A root of another type throws a ClassCastException before the
      // remaining lookups run.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      FirmaTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.placeBack;
      RelativeLayout placeBack = ViewBindings.findChildViewById(rootView, id);
      if (placeBack == null) {
        break missingId;
      }

      id = R.id.time;
      FirmaTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolView;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      id = R.id.type;
      FirmaTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after every lookup in the block found its view.
      return new DialogContentReadNotificationBinding((RelativeLayout) rootView, backRips, btnBack,
          btnDeleteNotification, btnNotification, buttonText, date, header, headerContainer, icon,
          message, placeBack, time, toolView, type);
    }
    // For example, if the layout lacks the view with id type, then id is R.id.type and its full
    // resource name follows the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
