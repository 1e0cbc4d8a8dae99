/*
 * Gives typed access to the reset-password dialog layout, whose views include an email
 * FloatLabeledEditText and confirm and cancel buttons. The inflate overloads load
 * R.layout.dialog_content_reset_password and funnel into bind. bind finds seven views by id and
 * reuses the root itself as headerContainer. A missing view stops binding with a
 * NullPointerException carrying its resource name, so a partly filled binding is never returned.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.view.FloatLabeledEditText;

public final class DialogContentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout botView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnConfirm;

  @NonNull
  public final RelativeLayout editView;

  @NonNull
  public final FloatLabeledEditText emailEditText;

  @NonNull
  public final ImageView gifImage;

  /**
   * Always the same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout title;

  private DialogContentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout botView, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnConfirm, @NonNull RelativeLayout editView,
      @NonNull FloatLabeledEditText emailEditText, @NonNull ImageView gifImage,
      @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.botView = botView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editView = editView;
    this.emailEditText = emailEditText;
    this.gifImage = gifImage;
    this.headerContainer = headerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent to build params
   * from; this suits dialog content that is set later.
   */
  @NonNull
  public static DialogContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_reset_password, parent, false);
    // Attaching is done here rather than by the inflater, and parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the lookups below go in a fixed order that decides
   * which id ends up in the error.
   */
  @NonNull
  public static DialogContentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.botView;
      LinearLayout botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RelativeLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editView;
      RelativeLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      FloatLabeledEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.gifImage;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      // The root doubles as headerContainer, so this step neither looks up nor records an id; id
      // keeps gifImage's value until the title step sets its own.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogContentResetPasswordBinding((RelativeLayout) rootView, botView, btnCancel,
          btnConfirm, editView, emailEditText, gifImage, headerContainer, title);
    }
    // getResourceName turns the numeric id into its readable resource name, e.g. one ending in
    // id/emailEditText, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
