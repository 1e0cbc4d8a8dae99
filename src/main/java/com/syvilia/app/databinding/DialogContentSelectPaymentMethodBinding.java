/*
 * Gives typed access to the payment-method dialog layout, with back and continue buttons and a
 * btnMpesa row holding the chkMpesa CheckBox. Either inflate overload loads
 * R.layout.dialog_content_select_payment_method and passes the root to bind. bind looks up seven
 * child views by id in a fixed order. The root is also handed out as headerContainer, and any
 * failed lookup ends in a NullPointerException that names the missing id.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.view.MaterialRippleLayout;

public final class DialogContentSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A MaterialRippleLayout found by the backRips id; like every field here, it is set once and is
   * never null after bind succeeds.
   */
  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout botView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final RelativeLayout btnMpesa;

  @NonNull
  public final CheckBox chkMpesa;

  @NonNull
  public final RelativeLayout header;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  private DialogContentSelectPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull RelativeLayout botView,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnContinue,
      @NonNull RelativeLayout btnMpesa, @NonNull CheckBox chkMpesa,
      @NonNull RelativeLayout header, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.botView = botView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnMpesa = btnMpesa;
    this.chkMpesa = chkMpesa;
    this.header = header;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view with no parent, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run from backRips to header; with chkMpesa and header both missing, the
   * exception would name chkMpesa because it is checked first.
   */
  @NonNull
  public static DialogContentSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backRips;
      MaterialRippleLayout backRips = ViewBindings.findChildViewById(rootView, id);
      if (backRips == null) {
        break missingId;
      }

      id = R.id.botView;
      RelativeLayout botView = ViewBindings.findChildViewById(rootView, id);
      if (botView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnMpesa;
      RelativeLayout btnMpesa = ViewBindings.findChildViewById(rootView, id);
      if (btnMpesa == null) {
        break missingId;
      }

      id = R.id.chkMpesa;
      CheckBox chkMpesa = ViewBindings.findChildViewById(rootView, id);
      if (chkMpesa == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Set only after every lookup has passed, since the root needs no id check; the cast fails
      // with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      return new DialogContentSelectPaymentMethodBinding((RelativeLayout) rootView, backRips, botView,
          btnBack, btnContinue, btnMpesa, chkMpesa, header, headerContainer);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
