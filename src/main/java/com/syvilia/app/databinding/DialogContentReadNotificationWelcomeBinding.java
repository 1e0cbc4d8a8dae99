/*
 * Wraps the welcome dialog layout so callers reach its title, body, image and help-center button
 * as typed fields instead of repeated id lookups. Both inflate overloads load
 * R.layout.dialog_content_read_notification_welcome and pass the root to bind. bind resolves the
 * four child views and throws a NullPointerException naming the first one it cannot find. Once
 * built, the object never changes: every field is final and is set only by the private
 * constructor.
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

public final class DialogContentReadNotificationWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout helpCenterButton;

  @NonNull
  public final FirmaTextView welcomeBody;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final FirmaTextView welcomeTitle;

  private DialogContentReadNotificationWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout helpCenterButton, @NonNull FirmaTextView welcomeBody,
      @NonNull ImageView welcomeImage, @NonNull FirmaTextView welcomeTitle) {
    this.rootView = rootView;
    this.helpCenterButton = helpCenterButton;
    this.welcomeBody = welcomeBody;
    this.welcomeImage = welcomeImage;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that place the view themselves, such as a dialog setting its content; it inflates
   * with no parent and nothing attached.
   */
  @NonNull
  public static DialogContentReadNotificationWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentReadNotificationWelcomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_content_read_notification_welcome, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both welcomeBody and welcomeTitle were absent, only
   * welcomeBody's id would be reported.
   */
  @NonNull
  public static DialogContentReadNotificationWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.helpCenterButton;
      RelativeLayout helpCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterButton == null) {
        break missingId;
      }

      id = R.id.welcomeBody;
      FirmaTextView welcomeBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBody == null) {
        break missingId;
      }

      id = R.id.welcomeImage;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      FirmaTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here.
      return new DialogContentReadNotificationWelcomeBinding((RelativeLayout) rootView,
          helpCenterButton, welcomeBody, welcomeImage, welcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
