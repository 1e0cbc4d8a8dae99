/*
 * Gives typed access to the views of the list_item_contact layout: a RelativeLayout and two
 * FirmaTextViews under a FrameLayout root. The inflate overloads build the layout and pass it to
 * bind. Bind resolves the three children in order and throws, naming the first one absent.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;

/**
 * Only bind constructs this class, so btnShareToContact, contactName and contactPhone are never
 * null on an instance.
 */
public final class ListItemContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnShareToContact;

  @NonNull
  public final FirmaTextView contactName;

  @NonNull
  public final FirmaTextView contactPhone;

  private ListItemContactBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnShareToContact, @NonNull FirmaTextView contactName,
      @NonNull FirmaTextView contactPhone) {
    this.rootView = rootView;
    this.btnShareToContact = btnShareToContact;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachment is false. The root is then added to
    // parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // If, say, contactName is absent, the code leaves this block with id equal to
    // R.id.contactName, and contactPhone is never looked up.
    missingId: {
      id = R.id.btnShareToContact;
      RelativeLayout btnShareToContact = ViewBindings.findChildViewById(rootView, id);
      if (btnShareToContact == null) {
        break missingId;
      }

      id = R.id.contactName;
      FirmaTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      FirmaTextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ListItemContactBinding((FrameLayout) rootView, btnShareToContact, contactName,
          contactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
