/*
 * Maps the fragment_card_select layout, whose root is a SwipeRefreshLayout, to typed fields for an
 * amount display and edit area, a card list, and add, change and continue controls. inflate builds
 * the tree and passes its root to bind, which looks up each required child under the root in a
 * fixed order and then calls the private constructor. The root is exposed twice, through getRoot
 * and through the public swipeRefreshLayout field, and both refer to the same object. Every lookup
 * must succeed: the first missing child stops binding with a NullPointerException naming it.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.EndlessListView;
import com.syvilia.app.view.MaterialRippleLayout;

public final class FragmentCardSelectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialRippleLayout addCardRips;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final RelativeLayout amountEditView;

  @NonNull
  public final FirmaTextView amountText;

  @NonNull
  public final FirmaTextView amountTextH;

  @NonNull
  public final RelativeLayout amountView;

  @NonNull
  public final FirmaTextView availableCards;

  @NonNull
  public final RelativeLayout btnAddCard;

  @NonNull
  public final RelativeLayout btnChangeAmount;

  @NonNull
  public final FirmaTextView btnChangeText;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final MaterialRippleLayout changeRips;

  @NonNull
  public final MaterialRippleLayout continueRips;

  @NonNull
  public final RelativeLayout generalContent;

  @NonNull
  public final FirmaTextView header;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final ImageView iconAmount;

  /**
   * The list comes from the app's own view package. The lookup assigns it through an unchecked
   * generic cast, so a view of another class under this ID throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final EndlessListView listViewCards;

  /**
   * The same reference as rootView. bind fills it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topAmountView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * The twenty-four parameters follow the order of the call at the end of bind. Reordering one
   * side without the other would silently swap views of the same type, such as two
   * RelativeLayouts.
   */
  private FragmentCardSelectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialRippleLayout addCardRips, @NonNull EditText amountEditText,
      @NonNull RelativeLayout amountEditView, @NonNull FirmaTextView amountText,
      @NonNull FirmaTextView amountTextH, @NonNull RelativeLayout amountView,
      @NonNull FirmaTextView availableCards, @NonNull RelativeLayout btnAddCard,
      @NonNull RelativeLayout btnChangeAmount, @NonNull FirmaTextView btnChangeText,
      @NonNull RelativeLayout btnContinue, @NonNull ImageView cardIcon,
      @NonNull ImageView changeIcon, @NonNull MaterialRippleLayout changeRips,
      @NonNull MaterialRippleLayout continueRips, @NonNull RelativeLayout generalContent,
      @NonNull FirmaTextView header, @NonNull ImageView icCard, @NonNull ImageView iconAmount,
      @NonNull EndlessListView listViewCards, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout topAmountView, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.addCardRips = addCardRips;
    this.amountEditText = amountEditText;
    this.amountEditView = amountEditView;
    this.amountText = amountText;
    this.amountTextH = amountTextH;
    this.amountView = amountView;
    this.availableCards = availableCards;
    this.btnAddCard = btnAddCard;
    this.btnChangeAmount = btnChangeAmount;
    this.btnChangeText = btnChangeText;
    this.btnContinue = btnContinue;
    this.cardIcon = cardIcon;
    this.changeIcon = changeIcon;
    this.changeRips = changeRips;
    this.continueRips = continueRips;
    this.generalContent = generalContent;
    this.header = header;
    this.icCard = icCard;
    this.iconAmount = iconAmount;
    this.listViewCards = listViewCards;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAmountView = topAmountView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the layout root is returned and the optional parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and the error names the first one that fails. For example, if
    // amountText and topView are both absent, amountText is reported and topView is never
    // searched.
    missingId: {
      id = R.id.addCardRips;
      MaterialRippleLayout addCardRips = ViewBindings.findChildViewById(rootView, id);
      if (addCardRips == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountEditView;
      RelativeLayout amountEditView = ViewBindings.findChildViewById(rootView, id);
      if (amountEditView == null) {
        break missingId;
      }

      id = R.id.amountText;
      FirmaTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTextH;
      FirmaTextView amountTextH = ViewBindings.findChildViewById(rootView, id);
      if (amountTextH == null) {
        break missingId;
      }

      id = R.id.amountView;
      RelativeLayout amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.availableCards;
      FirmaTextView availableCards = ViewBindings.findChildViewById(rootView, id);
      if (availableCards == null) {
        break missingId;
      }

      id = R.id.btnAddCard;
      RelativeLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btnChangeAmount;
      RelativeLayout btnChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAmount == null) {
        break missingId;
      }

      id = R.id.btnChangeText;
      FirmaTextView btnChangeText = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeText == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.changeIcon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.changeRips;
      MaterialRippleLayout changeRips = ViewBindings.findChildViewById(rootView, id);
      if (changeRips == null) {
        break missingId;
      }

      id = R.id.continueRips;
      MaterialRippleLayout continueRips = ViewBindings.findChildViewById(rootView, id);
      if (continueRips == null) {
        break missingId;
      }

      id = R.id.generalContent;
      RelativeLayout generalContent = ViewBindings.findChildViewById(rootView, id);
      if (generalContent == null) {
        break missingId;
      }

      id = R.id.header;
      FirmaTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icCard;
      ImageView icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.iconAmount;
      ImageView iconAmount = ViewBindings.findChildViewById(rootView, id);
      if (iconAmount == null) {
        break missingId;
      }

      id = R.id.listViewCards;
      EndlessListView listViewCards = ViewBindings.findChildViewById(rootView, id);
      if (listViewCards == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is this view. The cast runs before
      // topAmountView and topView are checked, so a root of the wrong class throws
      // ClassCastException here, ahead of any missing-view error for those two.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topAmountView;
      RelativeLayout topAmountView = ViewBindings.findChildViewById(rootView, id);
      if (topAmountView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and
      // swipeRefreshLayout end up holding the same reference.
      return new FragmentCardSelectBinding((SwipeRefreshLayout) rootView, addCardRips,
          amountEditText, amountEditView, amountText, amountTextH, amountView, availableCards,
          btnAddCard, btnChangeAmount, btnChangeText, btnContinue, cardIcon, changeIcon, changeRips,
          continueRips, generalContent, header, icCard, iconAmount, listViewCards, swipeRefreshLayout,
          topAmountView, topView);
    }
    // Reached only after a null lookup. getResourceName yields the full name, e.g.
    // "com.syvilia.app:id/topView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception stops binding entirely, so no instance ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
