/*
 * Holds typed references to the views of the fragment_about_us layout so callers reach them as
 * fields instead of by ID lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child under that root and passes them all to the private
 * constructor; it can also be called directly on a view that is already inflated. The object keeps
 * no state beyond these final references, all pointing into the one tree under the root. If any
 * required child is missing, bind throws rather than returning a partial binding.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FirmaTextView aboutContent;

  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final MaterialRippleLayout aboutRips;

  @NonNull
  public final FirmaTextView aboutText;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnCall;

  @NonNull
  public final RelativeLayout btnEmail;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnInstagram;

  @NonNull
  public final RelativeLayout btnTikTok;

  @NonNull
  public final RelativeLayout btnTwitter;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull FirmaTextView aboutContent, @NonNull ImageView aboutImage,
      @NonNull MaterialRippleLayout aboutRips, @NonNull FirmaTextView aboutText,
      @NonNull RelativeLayout btnAbout, @NonNull RelativeLayout btnCall,
      @NonNull RelativeLayout btnEmail, @NonNull RelativeLayout btnFacebook,
      @NonNull RelativeLayout btnInstagram, @NonNull RelativeLayout btnTikTok,
      @NonNull RelativeLayout btnTwitter) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutImage = aboutImage;
    this.aboutRips = aboutRips;
    this.aboutText = aboutText;
    this.btnAbout = btnAbout;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTikTok = btnTikTok;
    this.btnTwitter = btnTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params derived from a
    // container and the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout root itself rather
    // than the parent, while a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. A fully successful pass returns from inside the block and never reaches the code
    // after it.
    missingId: {
      id = R.id.aboutContent;
      FirmaTextView aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.aboutImage;
      ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.aboutRips;
      MaterialRippleLayout aboutRips = ViewBindings.findChildViewById(rootView, id);
      if (aboutRips == null) {
        break missingId;
      }

      id = R.id.aboutText;
      FirmaTextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnCall;
      RelativeLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      RelativeLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      RelativeLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnTikTok;
      RelativeLayout btnTikTok = ViewBindings.findChildViewById(rootView, id);
      if (btnTikTok == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      RelativeLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      // The root is cast only here, once all eleven children have been found.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, aboutContent, aboutImage,
          aboutRips, aboutText, btnAbout, btnCall, btnEmail, btnFacebook, btnInstagram, btnTikTok,
          btnTwitter);
    }
    // Uses the full resource name, e.g. "com.syvilia.app:id/btnCall", so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
