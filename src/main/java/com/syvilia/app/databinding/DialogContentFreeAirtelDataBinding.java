/*
 * Binds the views of the free-data dialog layout to typed final fields. inflate inflates
 * R.layout.dialog_content_free_airtel_data and passes the root to bind, and bind may also be
 * called directly on a view that already exists. bind looks up each required id in turn and stops
 * at the first missing one, so the private constructor only ever receives a complete set of
 * non-null views. The root is cast to RelativeLayout and also stored as headerContainer.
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

/**
 * Instances come only from the static factory methods; each field is assigned once and never
 * changes.
 */
public final class DialogContentFreeAirtelDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final ImageView coinsIcon;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final RelativeLayout generalContent;

  /**
   * This holds the root view itself, because bind passes the cast root into this slot; it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout iconView;

  /**
   * This field is bound from the id R.id.ics_cancel, whose name differs from the field's, so
   * renaming the id in the layout changes the lookup here.
   */
  @NonNull
  public final ImageView icsCancel;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final FirmaTextView paymentH;

  @NonNull
  public final FirmaTextView paymentText;

  @NonNull
  public final FirmaTextView paymentText2;

  @NonNull
  public final FirmaTextView paymentText3;

  @NonNull
  public final FirmaTextView paymentText4;

  @NonNull
  public final RelativeLayout paymentTextContainer;

  @NonNull
  public final RelativeLayout paymentTextContainer2;

  @NonNull
  public final FirmaTextView paymentTitle;

  @NonNull
  public final MaterialRippleLayout submitRips;

  /**
   * Copies the already-verified references into the fields without any checks.
   */
  private DialogContentFreeAirtelDataBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnSubmit, @NonNull ImageView coinsIcon,
      @NonNull ImageView dataImage, @NonNull RelativeLayout generalContent,
      @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout iconView,
      @NonNull ImageView icsCancel, @NonNull ImageView payIcon, @NonNull FirmaTextView paymentH,
      @NonNull FirmaTextView paymentText, @NonNull FirmaTextView paymentText2,
      @NonNull FirmaTextView paymentText3, @NonNull FirmaTextView paymentText4,
      @NonNull RelativeLayout paymentTextContainer, @NonNull RelativeLayout paymentTextContainer2,
      @NonNull FirmaTextView paymentTitle, @NonNull MaterialRippleLayout submitRips) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.coinsIcon = coinsIcon;
    this.dataImage = dataImage;
    this.generalContent = generalContent;
    this.headerContainer = headerContainer;
    this.iconView = iconView;
    this.icsCancel = icsCancel;
    this.payIcon = payIcon;
    this.paymentH = paymentH;
    this.paymentText = paymentText;
    this.paymentText2 = paymentText2;
    this.paymentText3 = paymentText3;
    this.paymentText4 = paymentText4;
    this.paymentTextContainer = paymentTextContainer;
    this.paymentTextContainer2 = paymentTextContainer2;
    this.paymentTitle = paymentTitle;
    this.submitRips = submitRips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentFreeAirtelDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentFreeAirtelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout's root even when a parent is given;
    // the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_content_free_airtel_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentFreeAirtelDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backRips;
      // The lookup searches the root's descendants. The generic result is cast to the variable's
      // type, so a view found under this id but of another class throws ClassCastException.
      MaterialRippleLayout backRips = ViewBindings.findChildViewById(rootView, id);
      if (backRips == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.coinsIcon;
      ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsIcon == null) {
        break missingId;
      }

      id = R.id.dataImage;
      ImageView dataImage = ViewBindings.findChildViewById(rootView, id);
      if (dataImage == null) {
        break missingId;
      }

      id = R.id.generalContent;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      // This cast comes after the first six lookups. A root that is not a RelativeLayout throws
      // ClassCastException here only when those six views were all found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The lookup uses ics_cancel, not icsCancel, so a missing view is reported under that id
      // name.
      id = R.id.ics_cancel;
      ImageView icsCancel = ViewBindings.findChildViewById(rootView, id);
      if (icsCancel == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.paymentH;
      FirmaTextView paymentH = ViewBindings.findChildViewById(rootView, id);
      if (paymentH == null) {
        break missingId;
      }

      id = R.id.paymentText;
      FirmaTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.paymentText2;
      FirmaTextView paymentText2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentText2 == null) {
        break missingId;
      }

      id = R.id.paymentText3;
      FirmaTextView paymentText3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentText3 == null) {
        break missingId;
      }

      id = R.id.paymentText4;
      FirmaTextView paymentText4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentText4 == null) {
        break missingId;
      }

      id = R.id.paymentTextContainer;
      RelativeLayout paymentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextContainer == null) {
        break missingId;
      }

      id = R.id.paymentTextContainer2;
      RelativeLayout paymentTextContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextContainer2 == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      FirmaTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.submitRips;
      MaterialRippleLayout submitRips = ViewBindings.findChildViewById(rootView, id);
      if (submitRips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with root passed as headerContainer.
      return new DialogContentFreeAirtelDataBinding((RelativeLayout) rootView, backRips, btnBack,
          btnSubmit, coinsIcon, dataImage, generalContent, root, iconView, icsCancel, payIcon,
          paymentH, paymentText, paymentText2, paymentText3, paymentText4, paymentTextContainer,
          paymentTextContainer2, paymentTitle, submitRips);
    }
    // Reached only by a break; id still holds the first unresolved view, for example
    // R.id.paymentText3 when that view is missing, and the ids after it are never checked.
    // getResourceName expands id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
