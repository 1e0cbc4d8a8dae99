/*
 * Binds the views of a secure-confirmation dialog layout to typed final fields. inflate creates
 * the view tree from its layout resource and passes the root to bind; bind checks each required id
 * in order and builds the binding only once every one is found. The root is cast to RelativeLayout
 * and exposed both through getRoot and as headerContainer.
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

public final class DialogContentKnoxConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FirmaTextView acceptText;

  @NonNull
  public final RelativeLayout btnRequestKnox;

  @NonNull
  public final FirmaTextView errorText;

  /**
   * This is the root view itself, not a separate child, because bind passes the cast root into
   * this position.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView icSecure;

  @NonNull
  public final RelativeLayout midContent;

  @NonNull
  public final ImageView progressWheel;

  @NonNull
  public final FirmaTextView secureText;

  /**
   * Despite its name, title is a RelativeLayout container, and progressWheel is a plain ImageView;
   * both fields are typed as bind finds them.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final FirmaTextView troubleText;

  /**
   * Assigns the references without checking them; bind guarantees that none of them is null.
   */
  private DialogContentKnoxConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FirmaTextView acceptText, @NonNull RelativeLayout btnRequestKnox,
      @NonNull FirmaTextView errorText, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView icSecure, @NonNull RelativeLayout midContent,
      @NonNull ImageView progressWheel, @NonNull FirmaTextView secureText,
      @NonNull RelativeLayout title, @NonNull FirmaTextView troubleText) {
    this.rootView = rootView;
    this.acceptText = acceptText;
    this.btnRequestKnox = btnRequestKnox;
    this.errorText = errorText;
    this.headerContainer = headerContainer;
    this.icSecure = icSecure;
    this.midContent = midContent;
    this.progressWheel = progressWheel;
    this.secureText = secureText;
    this.title = title;
    this.troubleText = troubleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentKnoxConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentKnoxConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs.
    // Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.dialog_content_knox_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentKnoxConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acceptText;
      // Searches rootView's descendants; a view with this id but of another class throws
      // ClassCastException rather than yielding null.
      FirmaTextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.btnRequestKnox;
      RelativeLayout btnRequestKnox = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestKnox == null) {
        break missingId;
      }

      id = R.id.errorText;
      FirmaTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast follows only three lookups, so a root that is not a RelativeLayout fails here
      // once acceptText, btnRequestKnox and errorText have all been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.icSecure;
      ImageView icSecure = ViewBindings.findChildViewById(rootView, id);
      if (icSecure == null) {
        break missingId;
      }

      id = R.id.midContent;
      RelativeLayout midContent = ViewBindings.findChildViewById(rootView, id);
      if (midContent == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ImageView progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.secureText;
      FirmaTextView secureText = ViewBindings.findChildViewById(rootView, id);
      if (secureText == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.troubleText;
      FirmaTextView troubleText = ViewBindings.findChildViewById(rootView, id);
      if (troubleText == null) {
        break missingId;
      }

      return new DialogContentKnoxConfirmBinding((RelativeLayout) rootView, acceptText,
          btnRequestKnox, errorText, root, icSecure, midContent, progressWheel, secureText, title,
          troubleText);
    }
    // Only a break reaches this line, with id set to the first missing view, for example
    // R.id.secureText, while later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
