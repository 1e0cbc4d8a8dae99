/*
 * Gives typed access to the views of the fragment_activate_account layout: phone and ID-number
 * entry fields, a CountryCodePicker, a CarouselView, a SeekBar and several RelativeLayout
 * containers. inflate creates the view tree from that layout and forwards its root to bind. bind
 * locates each required descendant by ID in a fixed order and constructs the binding only when
 * every one is present. All fields are final references into that single tree, set once by the
 * private constructor. A missing child ends binding with a NullPointerException naming that view,
 * so no instance ever holds a null field.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.synnapps.carouselview.CarouselView;
import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.MaterialRippleLayout;

public final class FragmentActivateAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alreadyView;

  @NonNull
  public final RelativeLayout btnChallenge;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final ImageView ccc;

  /**
   * Typed as the library's CountryCodePicker. The generic lookup in bind assigns it through an
   * unchecked cast, so a view with this ID but another class fails with ClassCastException at that
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialRippleLayout challengeRips;

  @NonNull
  public final RelativeLayout guidanceView;

  @NonNull
  public final FirmaTextView header;

  @NonNull
  public final RelativeLayout idNumber;

  @NonNull
  public final EditText idNumberEditText;

  @NonNull
  public final FirmaTextView idNumberH;

  @NonNull
  public final FirmaTextView issuesText;

  @NonNull
  public final RelativeLayout loginH;

  @NonNull
  public final MaterialRippleLayout loginRips;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final CarouselView previewImagesView;

  @NonNull
  public final MaterialRippleLayout resetRips;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Stores the found views unchanged. The parameter order must match the call at the end of bind,
   * so adding a view means adding a field, a parameter, an assignment, a lookup and an argument
   * together.
   */
  private FragmentActivateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alreadyView, @NonNull RelativeLayout btnChallenge,
      @NonNull RelativeLayout btnLogin, @NonNull RelativeLayout btnSubmit, @NonNull ImageView ccc,
      @NonNull CountryCodePicker ccp, @NonNull MaterialRippleLayout challengeRips,
      @NonNull RelativeLayout guidanceView, @NonNull FirmaTextView header,
      @NonNull RelativeLayout idNumber, @NonNull EditText idNumberEditText,
      @NonNull FirmaTextView idNumberH, @NonNull FirmaTextView issuesText,
      @NonNull RelativeLayout loginH, @NonNull MaterialRippleLayout loginRips,
      @NonNull RelativeLayout phone, @NonNull EditText phoneNumberEditText,
      @NonNull CarouselView previewImagesView, @NonNull MaterialRippleLayout resetRips,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekBarView,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.alreadyView = alreadyView;
    this.btnChallenge = btnChallenge;
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.ccc = ccc;
    this.ccp = ccp;
    this.challengeRips = challengeRips;
    this.guidanceView = guidanceView;
    this.header = header;
    this.idNumber = idNumber;
    this.idNumberEditText = idNumberEditText;
    this.idNumberH = idNumberH;
    this.issuesText = issuesText;
    this.loginH = loginH;
    this.loginRips = loginRips;
    this.phone = phone;
    this.phoneNumberEditText = phoneNumberEditText;
    this.previewImagesView = previewImagesView;
    this.resetRips = resetRips;
    this.seekBar = seekBar;
    this.seekBarView = seekBarView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // For when no container is known; it behaves like inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent, whichever attach mode was requested.
    View root = inflater.inflate(R.layout.fragment_activate_account, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent; otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The twenty-two lookups run in field order, so the error names the first missing view in that
    // order. For example, if both header and topView are absent, the message names header, because
    // its check breaks out before topView is tried.
    missingId: {
      id = R.id.alreadyView;
      RelativeLayout alreadyView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyView == null) {
        break missingId;
      }

      id = R.id.btnChallenge;
      RelativeLayout btnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnChallenge == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccc;
      ImageView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.challengeRips;
      MaterialRippleLayout challengeRips = ViewBindings.findChildViewById(rootView, id);
      if (challengeRips == null) {
        break missingId;
      }

      id = R.id.guidanceView;
      RelativeLayout guidanceView = ViewBindings.findChildViewById(rootView, id);
      if (guidanceView == null) {
        break missingId;
      }

      id = R.id.header;
      FirmaTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.idNumber;
      RelativeLayout idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.idNumberEditText;
      EditText idNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberEditText == null) {
        break missingId;
      }

      id = R.id.idNumberH;
      FirmaTextView idNumberH = ViewBindings.findChildViewById(rootView, id);
      if (idNumberH == null) {
        break missingId;
      }

      id = R.id.issuesText;
      FirmaTextView issuesText = ViewBindings.findChildViewById(rootView, id);
      if (issuesText == null) {
        break missingId;
      }

      id = R.id.loginH;
      RelativeLayout loginH = ViewBindings.findChildViewById(rootView, id);
      if (loginH == null) {
        break missingId;
      }

      id = R.id.loginRips;
      MaterialRippleLayout loginRips = ViewBindings.findChildViewById(rootView, id);
      if (loginRips == null) {
        break missingId;
      }

      id = R.id.phone;
      RelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.previewImagesView;
      // CarouselView comes from a library. As with the other lookups, a wrong class under this ID
      // throws ClassCastException on assignment instead of breaking out.
      CarouselView previewImagesView = ViewBindings.findChildViewById(rootView, id);
      if (previewImagesView == null) {
        break missingId;
      }

      id = R.id.resetRips;
      MaterialRippleLayout resetRips = ViewBindings.findChildViewById(rootView, id);
      if (resetRips == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The SeekBar is looked up like any other child. It must exist even where a screen never
      // shows it, or binding fails.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      RelativeLayout seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here is the only check on the
      // root's type.
      return new FragmentActivateAccountBinding((RelativeLayout) rootView, alreadyView, btnChallenge,
          btnLogin, btnSubmit, ccc, ccp, challengeRips, guidanceView, header, idNumber,
          idNumberEditText, idNumberH, issuesText, loginH, loginRips, phone, phoneNumberEditText,
          previewImagesView, resetRips, seekBar, seekBarView, topView);
    }
    // Reached only when a lookup returned null. The message carries the full resource name, such
    // as "com.syvilia.app:id/phone", rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
