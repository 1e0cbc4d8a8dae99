/*
 * Binds the views of the confirm-payment dialog layout to typed final fields, so callers reach
 * them without their own lookups. A binding comes from inflate, which inflates
 * R.layout.dialog_content_confirm_payment and passes the new root to bind, or from bind called
 * directly on a view inflated elsewhere. bind resolves every required id in a fixed order and
 * calls the private constructor only once all of them are found, so every public field is
 * non-null. The root must be a RelativeLayout, and that same object is also exposed as
 * headerContainer.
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
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.MaterialRippleLayout;

/**
 * The class holds only view references, each set once in the constructor; because the constructor
 * is private, instances come only from the static inflate and bind methods.
 */
public final class DialogContentConfirmPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout acceptRips;

  @NonNull
  public final FirmaTextView acceptText;

  @NonNull
  public final LinearLayout botView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnConfirm;

  @NonNull
  public final MaterialRippleLayout cancelRips;

  @NonNull
  public final FirmaTextView cardExpiry;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final FirmaTextView cardName;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final FirmaTextView fromH;

  @NonNull
  public final FirmaTextView fromNumber;

  @NonNull
  public final RelativeLayout generalContent;

  /**
   * bind passes the root view itself into this slot, so headerContainer and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView iconEmergency;

  @NonNull
  public final RelativeLayout limitView;

  @NonNull
  public final FirmaTextView payAmount;

  @NonNull
  public final FirmaTextView payCurrency;

  @NonNull
  public final FirmaTextView payH;

  @NonNull
  public final RelativeLayout payView;

  @NonNull
  public final FirmaTextView paymentH;

  @NonNull
  public final FirmaTextView withH;

  /**
   * Stores the references exactly as given, with no checks of its own; it relies on bind having
   * already proved that each one is non-null.
   */
  private DialogContentConfirmPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout acceptRips, @NonNull FirmaTextView acceptText,
      @NonNull LinearLayout botView, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnConfirm, @NonNull MaterialRippleLayout cancelRips,
      @NonNull FirmaTextView cardExpiry, @NonNull ImageView cardIcon,
      @NonNull FirmaTextView cardName, @NonNull RelativeLayout cardView,
      @NonNull FirmaTextView fromH, @NonNull FirmaTextView fromNumber,
      @NonNull RelativeLayout generalContent, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView iconEmergency, @NonNull RelativeLayout limitView,
      @NonNull FirmaTextView payAmount, @NonNull FirmaTextView payCurrency,
      @NonNull FirmaTextView payH, @NonNull RelativeLayout payView,
      @NonNull FirmaTextView paymentH, @NonNull FirmaTextView withH) {
    this.rootView = rootView;
    this.acceptRips = acceptRips;
    this.acceptText = acceptText;
    this.botView = botView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cancelRips = cancelRips;
    this.cardExpiry = cardExpiry;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
    this.cardView = cardView;
    this.fromH = fromH;
    this.fromNumber = fromNumber;
    this.generalContent = generalContent;
    this.headerContainer = headerContainer;
    this.iconEmergency = iconEmergency;
    this.limitView = limitView;
    this.payAmount = payAmount;
    this.payCurrency = payCurrency;
    this.payH = payH;
    this.payView = payView;
    this.paymentH = paymentH;
    this.withH = withH;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add it somewhere, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and keeps its return value as the layout's
    // own root; when parent is given it only supplies layout params. The attach step below then
    // adds the root by hand, so bind always receives this root and never the parent.
    View root = inflater.inflate(R.layout.dialog_content_confirm_payment, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentConfirmPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptRips;
      // findChildViewById searches rootView's descendants. Its result type is inferred from the
      // variable, so a view that has this id but a different class fails with ClassCastException
      // instead of returning null.
      MaterialRippleLayout acceptRips = ViewBindings.findChildViewById(rootView, id);
      if (acceptRips == null) {
        break missingId;
      }

      id = R.id.acceptText;
      FirmaTextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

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

      id = R.id.cancelRips;
      MaterialRippleLayout cancelRips = ViewBindings.findChildViewById(rootView, id);
      if (cancelRips == null) {
        break missingId;
      }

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

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.generalContent;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      // This cast runs after the first thirteen lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only when all thirteen views exist; if one is
      // missing, that view is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iconEmergency;
      ImageView iconEmergency = ViewBindings.findChildViewById(rootView, id);
      if (iconEmergency == null) {
        break missingId;
      }

      id = R.id.limitView;
      RelativeLayout limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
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

      id = R.id.withH;
      FirmaTextView withH = ViewBindings.findChildViewById(rootView, id);
      if (withH == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; root goes into the
      // headerContainer slot.
      return new DialogContentConfirmPaymentBinding((RelativeLayout) rootView, acceptRips,
          acceptText, botView, btnCancel, btnConfirm, cancelRips, cardExpiry, cardIcon, cardName,
          cardView, fromH, fromNumber, generalContent, root, iconEmergency, limitView, payAmount,
          payCurrency, payH, payView, paymentH, withH);
    }
    // This is reached only through a break, with id holding the first view that could not be
    // found. For example, if cardIcon is absent, id is R.id.cardIcon and no later ids are looked
    // up. getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than a resource exception, so code
    // that catches only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
