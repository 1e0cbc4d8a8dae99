/*
 * Gives typed access to the service-down dialog layout: a title image, title text and description,
 * a chatWithUs text, and back and close buttons each paired with a MaterialRippleLayout. The
 * inflate overloads load R.layout.dialog_content_service_down and defer to bind, which checks
 * eight child ids one after another. Binding either yields a fully populated object with all
 * fields final, or throws a NullPointerException naming the first id not found.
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

public final class DialogContentServiceDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout backRips;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final FirmaTextView chatWithUs;

  @NonNull
  public final MaterialRippleLayout closeRips;

  @NonNull
  public final FirmaTextView titleDescription;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final FirmaTextView titleText;

  private DialogContentServiceDownBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout backRips, @NonNull RelativeLayout btnBack,
      @NonNull RelativeLayout btnClose, @NonNull FirmaTextView chatWithUs,
      @NonNull MaterialRippleLayout closeRips, @NonNull FirmaTextView titleDescription,
      @NonNull ImageView titleImage, @NonNull FirmaTextView titleText) {
    this.rootView = rootView;
    this.backRips = backRips;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.chatWithUs = chatWithUs;
    this.closeRips = closeRips;
    this.titleDescription = titleDescription;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind received, which is the view to put into a dialog
    // or parent.
    return rootView;
  }

  @NonNull
  public static DialogContentServiceDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the view stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentServiceDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_service_down, parent, false);
    // Only a non-null parent works here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing here is taken from the root itself; the root only becomes rootView through the cast
   * before construction.
   */
  @NonNull
  public static DialogContentServiceDownBinding bind(@NonNull View rootView) {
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

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chatWithUs;
      FirmaTextView chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      // Lookup order is fixed: if closeRips and titleText were both absent, closeRips would be
      // reported because it is checked first.
      id = R.id.closeRips;
      MaterialRippleLayout closeRips = ViewBindings.findChildViewById(rootView, id);
      if (closeRips == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      FirmaTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      FirmaTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight views were found, so every @NonNull field receives a real
      // view.
      return new DialogContentServiceDownBinding((RelativeLayout) rootView, backRips, btnBack,
          btnClose, chatWithUs, closeRips, titleDescription, titleImage, titleText);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
