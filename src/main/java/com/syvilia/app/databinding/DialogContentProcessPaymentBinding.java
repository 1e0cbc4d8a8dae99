/*
 * Gives final, typed fields for the views in the dialog_content_process_payment layout. Instances
 * come only through bind, either called directly on an inflated tree or reached through inflate
 * after it builds the layout. bind looks up the required views one at a time in a fixed order and
 * stops at the first one it cannot find. It then throws, with that view's resource name in the
 * message. The root view is cast to RelativeLayout and is exposed both by getRoot() and by the
 * headerContainer field.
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

public final class DialogContentProcessPaymentBinding implements ViewBinding {
  /**
   * The root of the layout, shared with headerContainer. It is the same view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activeView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnConfirmPayment;

  @NonNull
  public final FirmaTextView btnDoneText;

  @NonNull
  public final MaterialRippleLayout confirmRips;

  @NonNull
  public final FirmaTextView counterText;

  @NonNull
  public final RelativeLayout counterView;

  @NonNull
  public final FirmaTextView fromH;

  @NonNull
  public final FirmaTextView fromNumber;

  /**
   * This field is filled from the root view itself rather than from an id lookup, so it always
   * refers to the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final FirmaTextView payAmount;

  @NonNull
  public final FirmaTextView payCurrency;

  @NonNull
  public final FirmaTextView payH;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final RelativeLayout payView;

  @NonNull
  public final FirmaTextView paymentH;

  @NonNull
  public final RelativeLayout pendingCounterView;

  @NonNull
  public final FirmaTextView pendingH;

  @NonNull
  public final ImageView progressWheel;

  @NonNull
  public final ImageView progressWheelWallet;

  @NonNull
  public final RelativeLayout toolView;

  /**
   * The constructor is reachable only from bind, which passes it views it has already confirmed
   * are non-null.
   */
  private DialogContentProcessPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activeView, @NonNull MaterialRippleLayout backRips,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnConfirmPayment,
      @NonNull FirmaTextView btnDoneText, @NonNull MaterialRippleLayout confirmRips,
      @NonNull FirmaTextView counterText, @NonNull RelativeLayout counterView,
      @NonNull FirmaTextView fromH, @NonNull FirmaTextView fromNumber,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView icBack,
      @NonNull RelativeLayout iconView, @NonNull FirmaTextView payAmount,
      @NonNull FirmaTextView payCurrency, @NonNull FirmaTextView payH, @NonNull ImageView payIcon,
      @NonNull RelativeLayout payView, @NonNull FirmaTextView paymentH,
      @NonNull RelativeLayout pendingCounterView, @NonNull FirmaTextView pendingH,
      @NonNull ImageView progressWheel, @NonNull ImageView progressWheelWallet,
      @NonNull RelativeLayout toolView) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnDoneText = btnDoneText;
    this.confirmRips = confirmRips;
    this.counterText = counterText;
    this.counterView = counterView;
    this.fromH = fromH;
    this.fromNumber = fromNumber;
    this.headerContainer = headerContainer;
    this.icBack = icBack;
    this.iconView = iconView;
    this.payAmount = payAmount;
    this.payCurrency = payCurrency;
    this.payH = payH;
    this.payIcon = payIcon;
    this.payView = payView;
    this.paymentH = paymentH;
    this.pendingCounterView = pendingCounterView;
    this.pendingH = pendingH;
    this.progressWheel = progressWheel;
    this.progressWheelWallet = progressWheelWallet;
    this.toolView = toolView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentProcessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller then places getRoot() into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentProcessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout root rather than the
    // parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_content_process_payment, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a required view is missing, the root may
    // already sit inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Views are looked up one after another, with id updated just before each search. A failed
   * search jumps to the code after the block, where id still identifies that view.
   */
  @NonNull
  public static DialogContentProcessPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activeView;
      // The search covers only the views under rootView. A null result means no descendant carries
      // this id.
      RelativeLayout activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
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

      id = R.id.btnConfirmPayment;
      RelativeLayout btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.btnDoneText;
      FirmaTextView btnDoneText = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneText == null) {
        break missingId;
      }

      id = R.id.confirmRips;
      MaterialRippleLayout confirmRips = ViewBindings.findChildViewById(rootView, id);
      if (confirmRips == null) {
        break missingId;
      }

      id = R.id.counterText;
      FirmaTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.counterView;
      RelativeLayout counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.fromH;
      FirmaTextView fromH = ViewBindings.findChildViewById(rootView, id);
      if (fromH == null) {
        break missingId;
      }

      id = R.id.fromNumber;
      FirmaTextView fromNumber = ViewBindings.findChildViewById(rootView, id);
      if (fromNumber == null) {
        break missingId;
      }

      // The root is not searched for by id. This cast also decides the concrete type expected of
      // the layout root, and any other type throws a ClassCastException here.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iconView;
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.payAmount;
      FirmaTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payCurrency;
      FirmaTextView payCurrency = ViewBindings.findChildViewById(rootView, id);
      if (payCurrency == null) {
        break missingId;
      }

      id = R.id.payH;
      FirmaTextView payH = ViewBindings.findChildViewById(rootView, id);
      if (payH == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payView;
      RelativeLayout payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.paymentH;
      FirmaTextView paymentH = ViewBindings.findChildViewById(rootView, id);
      if (paymentH == null) {
        break missingId;
      }

      id = R.id.pendingCounterView;
      RelativeLayout pendingCounterView = ViewBindings.findChildViewById(rootView, id);
      if (pendingCounterView == null) {
        break missingId;
      }

      id = R.id.pendingH;
      FirmaTextView pendingH = ViewBindings.findChildViewById(rootView, id);
      if (pendingH == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ImageView progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.progressWheelWallet;
      ImageView progressWheelWallet = ViewBindings.findChildViewById(rootView, id);
      if (progressWheelWallet == null) {
        break missingId;
      }

      id = R.id.toolView;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as its parameter list. Adding a view means
      // extending the lookups, this call and the constructor together.
      return new DialogContentProcessPaymentBinding((RelativeLayout) rootView, activeView, backRips,
          btnBack, btnConfirmPayment, btnDoneText, confirmRips, counterText, counterView, fromH,
          fromNumber, headerContainer, icBack, iconView, payAmount, payCurrency, payH, payIcon,
          payView, paymentH, pendingCounterView, pendingH, progressWheel, progressWheelWallet,
          toolView);
    }
    // This runs only after a break, when id holds the id of the first lookup that returned null.
    // For example, if counterText is absent, the name of R.id.counterText is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resolved resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
