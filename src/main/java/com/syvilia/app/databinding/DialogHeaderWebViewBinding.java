/*
 * Gives typed access to the web-view dialog header: a back button with its backRips ripple wrapper
 * and the titleBarText text view. The inflate overloads load R.layout.dialog_header_web_view and
 * pass the root to bind. bind finds three child views by id and hands the root itself out as
 * headerContainer. A missing child stops binding with a NullPointerException naming its id.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.MaterialRippleLayout;

public final class DialogHeaderWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The same object as rootView; no separate child with this id is looked up.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final FirmaTextView titleBarText;

  private DialogHeaderWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout headerContainer, @NonNull FirmaTextView titleBarText) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.headerContainer = headerContainer;
    this.titleBarText = titleBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the header view afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_web_view, parent, false);
    // addView runs on parent unchecked, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // Taken straight from the root between the btnBack and titleBarText checks; it records no
      // id, so a later failure still names titleBarText.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.titleBarText;
      FirmaTextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      return new DialogHeaderWebViewBinding((RelativeLayout) rootView, backRips, btnBack,
          headerContainer, titleBarText);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
