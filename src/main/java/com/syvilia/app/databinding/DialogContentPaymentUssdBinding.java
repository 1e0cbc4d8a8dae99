/*
 * Gives typed, final references to the views of the dialog_content_payment_ussd layout, so callers
 * can use fields instead of repeated id lookups. An instance comes either from inflate, which
 * builds the layout and can attach it to a parent, or from bind, on a tree that is already
 * inflated. Both paths end in bind, which finds each required view and hands them all to the
 * private constructor. The layout root must be a RelativeLayout, and it serves as both getRoot()
 * and headerContainer.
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

public final class DialogContentPaymentUssdBinding implements ViewBinding {
  /**
   * The outermost view of the layout. getRoot returns it, and bind stores the same object in
   * headerContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final ImageView barCode;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnPagaNumber;

  @NonNull
  public final RelativeLayout btnSubmitDone;

  @NonNull
  public final RelativeLayout generalContent;

  /**
   * This view is not found by id. bind assigns the root view itself here, so headerContainer ==
   * getRoot() always holds.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icCoins;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final MaterialRippleLayout pagaRips;

  @NonNull
  public final FirmaTextView payAccountNumber;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final FirmaTextView payText;

  @NonNull
  public final FirmaTextView paymentH;

  @NonNull
  public final FirmaTextView paymentTitle;

  @NonNull
  public final FirmaTextView paymentTitle2;

  @NonNull
  public final FirmaTextView showText;

  @NonNull
  public final ImageView stores;

  @NonNull
  public final ImageView stores2;

  @NonNull
  public final MaterialRippleLayout submitRips;

  /**
   * The constructor is private, so only bind creates instances, and it does so only after every
   * lookup has returned a non-null view.
   */
  private DialogContentPaymentUssdBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull ImageView barCode,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnPagaNumber,
      @NonNull RelativeLayout btnSubmitDone, @NonNull RelativeLayout generalContent,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView icBack, @NonNull ImageView icCoins,
      @NonNull RelativeLayout iconView, @NonNull MaterialRippleLayout pagaRips,
      @NonNull FirmaTextView payAccountNumber, @NonNull ImageView payIcon,
      @NonNull FirmaTextView payText, @NonNull FirmaTextView paymentH,
      @NonNull FirmaTextView paymentTitle, @NonNull FirmaTextView paymentTitle2,
      @NonNull FirmaTextView showText, @NonNull ImageView stores, @NonNull ImageView stores2,
      @NonNull MaterialRippleLayout submitRips) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.barCode = barCode;
    this.btnBack = btnBack;
    this.btnPagaNumber = btnPagaNumber;
    this.btnSubmitDone = btnSubmitDone;
    this.generalContent = generalContent;
    this.headerContainer = headerContainer;
    this.icBack = icBack;
    this.icCoins = icCoins;
    this.iconView = iconView;
    this.pagaRips = pagaRips;
    this.payAccountNumber = payAccountNumber;
    this.payIcon = payIcon;
    this.payText = payText;
    this.paymentH = paymentH;
    this.paymentTitle = paymentTitle;
    this.paymentTitle2 = paymentTitle2;
    this.showText = showText;
    this.stores = stores;
    this.stores2 = stores2;
    this.submitRips = submitRips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentPaymentUssdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentPaymentUssdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params for the root, but
    // attach is always false. With attach true, inflate would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_content_payment_ussd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches. When a view is missing, the block exits with id still
   * holding that view's resource id, so the error names the first absent view in this order.
   */
  @NonNull
  public static DialogContentPaymentUssdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backRips;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when nothing matches.
      MaterialRippleLayout backRips = ViewBindings.findChildViewById(rootView, id);
      if (backRips == null) {
        break missingId;
      }

      id = R.id.barCode;
      ImageView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPagaNumber;
      RelativeLayout btnPagaNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPagaNumber == null) {
        break missingId;
      }

      id = R.id.btnSubmitDone;
      RelativeLayout btnSubmitDone = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDone == null) {
        break missingId;
      }

      id = R.id.generalContent;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      // The root is cast without any id check. A root that is not a RelativeLayout fails here with
      // a ClassCastException, not with the missing-view error.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icCoins;
      ImageView icCoins = ViewBindings.findChildViewById(rootView, id);
      if (icCoins == null) {
        break missingId;
      }

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.pagaRips;
      MaterialRippleLayout pagaRips = ViewBindings.findChildViewById(rootView, id);
      if (pagaRips == null) {
        break missingId;
      }

      id = R.id.payAccountNumber;
      FirmaTextView payAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (payAccountNumber == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payText;
      FirmaTextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.paymentH;
      FirmaTextView paymentH = ViewBindings.findChildViewById(rootView, id);
      if (paymentH == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      FirmaTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentTitle2;
      FirmaTextView paymentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle2 == null) {
        break missingId;
      }

      id = R.id.showText;
      FirmaTextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.stores;
      ImageView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      id = R.id.stores2;
      ImageView stores2 = ViewBindings.findChildViewById(rootView, id);
      if (stores2 == null) {
        break missingId;
      }

      id = R.id.submitRips;
      MaterialRippleLayout submitRips = ViewBindings.findChildViewById(rootView, id);
      if (submitRips == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded, so every field of the new binding
      // is non-null.
      return new DialogContentPaymentUssdBinding((RelativeLayout) rootView, backRips, barCode,
          btnBack, btnPagaNumber, btnSubmitDone, generalContent, headerContainer, icBack, icCoins,
          iconView, pagaRips, payAccountNumber, payIcon, payText, paymentH, paymentTitle,
          paymentTitle2, showText, stores, stores2, submitRips);
    }
    // getResourceName turns the numeric id into its full name. For example, if barCode is absent,
    // id is R.id.barCode and the message ends with a name such as com.syvilia.app:id/barCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
