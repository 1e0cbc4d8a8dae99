/*
 * Collects typed references to the views of the fragment_payment layout into one object, so
 * callers reach each widget through a field instead of repeated id lookups. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or calls bind directly on a root that is already inflated. bind resolves every id under the root
 * in a fixed order, stops at the first id it cannot find and throws, and otherwise passes all the
 * found views to the private constructor, which stores them in final fields. After that the object
 * holds no other state and does no further lookups.
 */
package com.syvilia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.view.MaterialRippleLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot;
 * all other access goes through the public final fields. The constructor is private, so the static
 * inflate and bind methods are the only ways to get an instance.
 */
public final class FragmentPaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so a root of any other class fails with ClassCastException before an
     * instance exists. The same object is also stored in swipeRefreshLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activeLoanView;

    @NonNull
    public final RelativeLayout amount;

    /**
     * One of two EditText fields, the other being phoneNumberEditText. The binding holds only the
     * reference, so text, input type and watchers come from the layout or from the caller.
     */
    @NonNull
    public final EditText amountEditText;

    @NonNull
    public final FirmaTextView amountH;

    /**
     * Fields typed as MaterialRippleLayout or FirmaTextView hold the app's own view classes. The
     * lookup in bind takes its type from the variable it is assigned to, so if the layout declares
     * a different class at that id, bind fails with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public final MaterialRippleLayout assetPayRips;

    @NonNull
    public final RelativeLayout assetRips;

    @NonNull
    public final RelativeLayout btnCardPayment;

    @NonNull
    public final RelativeLayout btnContinue;

    /**
     * btnDaily, btnWeekly and btnMonthly each have a matching set of fields with the same prefix
     * (Rips, Amount, AmountCurrency, Check, H, Paid), so the three rows are reached through
     * parallel fields. A view id in the layout is reachable here only if it has a field, a
     * constructor parameter and a lookup in bind.
     */
    @NonNull
    public final RelativeLayout btnDaily;

    @NonNull
    public final RelativeLayout btnMonthly;

    @NonNull
    public final RelativeLayout btnMyNumber;

    @NonNull
    public final RelativeLayout btnOtherNumber;

    @NonNull
    public final RelativeLayout btnPay30Days;

    @NonNull
    public final RelativeLayout btnStorePayments;

    @NonNull
    public final RelativeLayout btnUnlock;

    @NonNull
    public final RelativeLayout btnWeekly;

    @NonNull
    public final LinearLayout buttonRipView;

    @NonNull
    public final RelativeLayout buttonsView;

    @NonNull
    public final FirmaTextView cardText;

    @NonNull
    public final RelativeLayout cardsView;

    @NonNull
    public final ImageView ccc;

    /**
     * Typed as the country-code picker widget from the com.hbb20 library, so its lookup in bind
     * succeeds only when the layout uses that class, or a subclass of it, at R.id.ccp.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final FirmaTextView choosePlan;

    @NonNull
    public final RelativeLayout chooseView;

    @NonNull
    public final MaterialRippleLayout continueRips;

    @NonNull
    public final FirmaTextView dailyAmount;

    @NonNull
    public final FirmaTextView dailyAmountCurrency;

    @NonNull
    public final ImageView dailyCheck;

    @NonNull
    public final FirmaTextView dailyH;

    @NonNull
    public final FirmaTextView dailyPaid;

    @NonNull
    public final MaterialRippleLayout dailyRips;

    @NonNull
    public final ImageView div;

    @NonNull
    public final ImageView div2;

    @NonNull
    public final RelativeLayout generalContent;

    @NonNull
    public final FirmaTextView header;

    @NonNull
    public final FirmaTextView headerTitle;

    @NonNull
    public final ImageView icCard;

    @NonNull
    public final ImageView icStore;

    @NonNull
    public final ImageView iconEmer;

    @NonNull
    public final ImageView iconEmergency;

    /**
     * bind only checks that this Spinner exists, so its adapter and selection are left for the
     * caller to set.
     */
    @NonNull
    public final Spinner listAssets;

    @NonNull
    public final RelativeLayout loanCompleteView;

    @NonNull
    public final ImageView loanCongratsImage;

    @NonNull
    public final FirmaTextView loanCongratsText;

    @NonNull
    public final FirmaTextView monthlyAmount;

    @NonNull
    public final FirmaTextView monthlyAmountCurrency;

    @NonNull
    public final ImageView monthlyCheck;

    @NonNull
    public final FirmaTextView monthlyH;

    @NonNull
    public final FirmaTextView monthlyPaid;

    @NonNull
    public final MaterialRippleLayout monthlyRips;

    @NonNull
    public final ImageView myNumberDiv;

    @NonNull
    public final FirmaTextView myNumberText;

    @NonNull
    public final MaterialRippleLayout numberRips;

    @NonNull
    public final ImageView otherNumberDiv;

    @NonNull
    public final FirmaTextView otherNumberText;

    @NonNull
    public final RelativeLayout otherNumberView;

    @NonNull
    public final MaterialRippleLayout otherRips;

    @NonNull
    public final LinearLayout payButtons;

    @NonNull
    public final FirmaTextView payOtherH;

    @NonNull
    public final FirmaTextView payVia;

    @NonNull
    public final FirmaTextView paybillH;

    @NonNull
    public final FirmaTextView paybillText;

    @NonNull
    public final RelativeLayout paybillView;

    @NonNull
    public final FirmaTextView paymentOptionH;

    @NonNull
    public final FirmaTextView paymentOptionTitleH;

    @NonNull
    public final FirmaTextView phoneH;

    @NonNull
    public final EditText phoneNumberEditText;

    @NonNull
    public final FirmaTextView phoneNumberText;

    /**
     * Only the reference is held here; the listener and the progress range stay as the layout or
     * the caller sets them.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final RelativeLayout selectView;

    @NonNull
    public final LinearLayout sliderView;

    @NonNull
    public final FirmaTextView storeText;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return
     * the same RelativeLayout object, and any change made through one is visible through the
     * other.
     */
    @NonNull
    public final RelativeLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout switchView;

    @NonNull
    public final RelativeLayout tabView;

    @NonNull
    public final RelativeLayout tanzaniaView;

    @NonNull
    public final RelativeLayout temporaryUnlockView;

    @NonNull
    public final RelativeLayout topView;

    @NonNull
    public final RelativeLayout unclockIcon;

    @NonNull
    public final ImageView unlockIcon;

    @NonNull
    public final RelativeLayout unlockLimitView;

    @NonNull
    public final MaterialRippleLayout unlockRips;

    @NonNull
    public final FirmaTextView unlockText;

    @NonNull
    public final View v;

    @NonNull
    public final FirmaTextView weeklyAmount;

    @NonNull
    public final FirmaTextView weeklyAmountCurrency;

    @NonNull
    public final ImageView weeklyCheck;

    @NonNull
    public final FirmaTextView weeklyH;

    @NonNull
    public final FirmaTextView weeklyPaid;

    @NonNull
    public final MaterialRippleLayout weeklyRips;

    /**
     * Takes one argument per field, in the same order as the field declarations, and stores each
     * one unchanged. It is private and does no checks of its own, so it relies on bind to have
     * rejected any null first. Many neighbouring parameters share a type, so swapping two of them
     * would still type-check; the call in bind must keep exactly this order.
     */
    private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activeLoanView, @NonNull RelativeLayout amount,
            @NonNull EditText amountEditText, @NonNull FirmaTextView amountH,
            @NonNull MaterialRippleLayout assetPayRips, @NonNull RelativeLayout assetRips,
            @NonNull RelativeLayout btnCardPayment, @NonNull RelativeLayout btnContinue,
            @NonNull RelativeLayout btnDaily, @NonNull RelativeLayout btnMonthly,
            @NonNull RelativeLayout btnMyNumber, @NonNull RelativeLayout btnOtherNumber,
            @NonNull RelativeLayout btnPay30Days, @NonNull RelativeLayout btnStorePayments,
            @NonNull RelativeLayout btnUnlock, @NonNull RelativeLayout btnWeekly,
            @NonNull LinearLayout buttonRipView, @NonNull RelativeLayout buttonsView,
            @NonNull FirmaTextView cardText, @NonNull RelativeLayout cardsView, @NonNull ImageView ccc,
            @NonNull CountryCodePicker ccp, @NonNull FirmaTextView choosePlan,
            @NonNull RelativeLayout chooseView, @NonNull MaterialRippleLayout continueRips,
            @NonNull FirmaTextView dailyAmount, @NonNull FirmaTextView dailyAmountCurrency,
            @NonNull ImageView dailyCheck, @NonNull FirmaTextView dailyH,
            @NonNull FirmaTextView dailyPaid, @NonNull MaterialRippleLayout dailyRips,
            @NonNull ImageView div, @NonNull ImageView div2, @NonNull RelativeLayout generalContent,
            @NonNull FirmaTextView header, @NonNull FirmaTextView headerTitle,
            @NonNull ImageView icCard, @NonNull ImageView icStore, @NonNull ImageView iconEmer,
            @NonNull ImageView iconEmergency, @NonNull Spinner listAssets,
            @NonNull RelativeLayout loanCompleteView, @NonNull ImageView loanCongratsImage,
            @NonNull FirmaTextView loanCongratsText, @NonNull FirmaTextView monthlyAmount,
            @NonNull FirmaTextView monthlyAmountCurrency, @NonNull ImageView monthlyCheck,
            @NonNull FirmaTextView monthlyH, @NonNull FirmaTextView monthlyPaid,
            @NonNull MaterialRippleLayout monthlyRips, @NonNull ImageView myNumberDiv,
            @NonNull FirmaTextView myNumberText, @NonNull MaterialRippleLayout numberRips,
            @NonNull ImageView otherNumberDiv, @NonNull FirmaTextView otherNumberText,
            @NonNull RelativeLayout otherNumberView, @NonNull MaterialRippleLayout otherRips,
            @NonNull LinearLayout payButtons, @NonNull FirmaTextView payOtherH,
            @NonNull FirmaTextView payVia, @NonNull FirmaTextView paybillH,
            @NonNull FirmaTextView paybillText, @NonNull RelativeLayout paybillView,
            @NonNull FirmaTextView paymentOptionH, @NonNull FirmaTextView paymentOptionTitleH,
            @NonNull FirmaTextView phoneH, @NonNull EditText phoneNumberEditText,
            @NonNull FirmaTextView phoneNumberText, @NonNull SeekBar seekBar,
            @NonNull RelativeLayout selectView, @NonNull LinearLayout sliderView,
            @NonNull FirmaTextView storeText, @NonNull RelativeLayout swipeRefreshLayout,
            @NonNull LinearLayout switchView, @NonNull RelativeLayout tabView,
            @NonNull RelativeLayout tanzaniaView, @NonNull RelativeLayout temporaryUnlockView,
            @NonNull RelativeLayout topView, @NonNull RelativeLayout unclockIcon,
            @NonNull ImageView unlockIcon, @NonNull RelativeLayout unlockLimitView,
            @NonNull MaterialRippleLayout unlockRips, @NonNull FirmaTextView unlockText,
            @NonNull View v, @NonNull FirmaTextView weeklyAmount,
            @NonNull FirmaTextView weeklyAmountCurrency, @NonNull ImageView weeklyCheck,
            @NonNull FirmaTextView weeklyH, @NonNull FirmaTextView weeklyPaid,
            @NonNull MaterialRippleLayout weeklyRips) {
        // These are plain assignments; none reads another field, so the order of these lines has
        // no effect.
        this.rootView = rootView;
        this.activeLoanView = activeLoanView;
        this.amount = amount;
        this.amountEditText = amountEditText;
        this.amountH = amountH;
        this.assetPayRips = assetPayRips;
        this.assetRips = assetRips;
        this.btnCardPayment = btnCardPayment;
        this.btnContinue = btnContinue;
        this.btnDaily = btnDaily;
        this.btnMonthly = btnMonthly;
        this.btnMyNumber = btnMyNumber;
        this.btnOtherNumber = btnOtherNumber;
        this.btnPay30Days = btnPay30Days;
        this.btnStorePayments = btnStorePayments;
        this.btnUnlock = btnUnlock;
        this.btnWeekly = btnWeekly;
        this.buttonRipView = buttonRipView;
        this.buttonsView = buttonsView;
        this.cardText = cardText;
        this.cardsView = cardsView;
        this.ccc = ccc;
        this.ccp = ccp;
        this.choosePlan = choosePlan;
        this.chooseView = chooseView;
        this.continueRips = continueRips;
        this.dailyAmount = dailyAmount;
        this.dailyAmountCurrency = dailyAmountCurrency;
        this.dailyCheck = dailyCheck;
        this.dailyH = dailyH;
        this.dailyPaid = dailyPaid;
        this.dailyRips = dailyRips;
        this.div = div;
        this.div2 = div2;
        this.generalContent = generalContent;
        this.header = header;
        this.headerTitle = headerTitle;
        this.icCard = icCard;
        this.icStore = icStore;
        this.iconEmer = iconEmer;
        this.iconEmergency = iconEmergency;
        this.listAssets = listAssets;
        this.loanCompleteView = loanCompleteView;
        this.loanCongratsImage = loanCongratsImage;
        this.loanCongratsText = loanCongratsText;
        this.monthlyAmount = monthlyAmount;
        this.monthlyAmountCurrency = monthlyAmountCurrency;
        this.monthlyCheck = monthlyCheck;
        this.monthlyH = monthlyH;
        this.monthlyPaid = monthlyPaid;
        this.monthlyRips = monthlyRips;
        this.myNumberDiv = myNumberDiv;
        this.myNumberText = myNumberText;
        this.numberRips = numberRips;
        this.otherNumberDiv = otherNumberDiv;
        this.otherNumberText = otherNumberText;
        this.otherNumberView = otherNumberView;
        this.otherRips = otherRips;
        this.payButtons = payButtons;
        this.payOtherH = payOtherH;
        this.payVia = payVia;
        this.paybillH = paybillH;
        this.paybillText = paybillText;
        this.paybillView = paybillView;
        this.paymentOptionH = paymentOptionH;
        this.paymentOptionTitleH = paymentOptionTitleH;
        this.phoneH = phoneH;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberText = phoneNumberText;
        this.seekBar = seekBar;
        this.selectView = selectView;
        this.sliderView = sliderView;
        this.storeText = storeText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.switchView = switchView;
        this.tabView = tabView;
        this.tanzaniaView = tanzaniaView;
        this.temporaryUnlockView = temporaryUnlockView;
        this.topView = topView;
        this.unclockIcon = unclockIcon;
        this.unlockIcon = unlockIcon;
        this.unlockLimitView = unlockLimitView;
        this.unlockRips = unlockRips;
        this.unlockText = unlockText;
        this.v = v;
        this.weeklyAmount = weeklyAmount;
        this.weeklyAmountCurrency = weeklyAmountCurrency;
        this.weeklyCheck = weeklyCheck;
        this.weeklyH = weeklyH;
        this.weeklyPaid = weeklyPaid;
        this.weeklyRips = weeklyRips;
    }

    /**
     * Returns the stored root, the same object that was passed to bind, without any lookup;
     * repeated calls return that one instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy. With no parent, LayoutInflater does not apply the root's layout parameters
     * from the layout file.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload. Passing false means the null parent is never
        // dereferenced there.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced directly.
     * When parent is given and attachToParent is false, parent only supplies layout parameters and
     * the root is left unattached.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, and attaches by hand below.
        // The inflater's return value is then the layout root itself rather than parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws for a missing view, the root
            // is already a child of parent.
            parent.addView(root);
        }
        // All lookups, and the exception for a missing view, happen in bind; this method only
        // inflates and optionally attaches.
        return bind(root);
    }

    /**
     * Resolves every required id under rootView and returns a binding, or throws
     * NullPointerException naming the first id it could not find. It works on any root already
     * inflated from this layout, including one inflated elsewhere. rootView must be a
     * RelativeLayout, because it is cast twice below.
     */
    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labelled block is used instead of nested ifs: only falling through every check reaches
        // the return. Checks run in field-list order, so if both dailyCheck and seekBar are
        // missing, dailyCheck is reported because it is checked first.
        missingId: {
            // id must be set before each lookup. If it were set after the null check, a break
            // would report the previous id instead of the missing one.
            id = R.id.activeLoanView;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id. The declared type of the variable decides what the result is cast
            // to.
            RelativeLayout activeLoanView = ViewBindings.findChildViewById(rootView, id);
            if (activeLoanView == null) {
                break missingId;
            }

            id = R.id.amount;
            RelativeLayout amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            // The cast only checks assignability, so this lookup also succeeds for any subclass of
            // EditText placed at this id.
            id = R.id.amountEditText;
            EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountEditText == null) {
                break missingId;
            }

            id = R.id.amountH;
            FirmaTextView amountH = ViewBindings.findChildViewById(rootView, id);
            if (amountH == null) {
                break missingId;
            }

            id = R.id.assetPayRips;
            MaterialRippleLayout assetPayRips = ViewBindings.findChildViewById(rootView, id);
            if (assetPayRips == null) {
                break missingId;
            }

            id = R.id.assetRips;
            RelativeLayout assetRips = ViewBindings.findChildViewById(rootView, id);
            if (assetRips == null) {
                break missingId;
            }

            id = R.id.btnCardPayment;
            RelativeLayout btnCardPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnCardPayment == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            RelativeLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnDaily;
            RelativeLayout btnDaily = ViewBindings.findChildViewById(rootView, id);
            if (btnDaily == null) {
                break missingId;
            }

            id = R.id.btnMonthly;
            RelativeLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnMonthly == null) {
                break missingId;
            }

            id = R.id.btnMyNumber;
            RelativeLayout btnMyNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnMyNumber == null) {
                break missingId;
            }

            id = R.id.btnOtherNumber;
            RelativeLayout btnOtherNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnOtherNumber == null) {
                break missingId;
            }

            id = R.id.btnPay30Days;
            RelativeLayout btnPay30Days = ViewBindings.findChildViewById(rootView, id);
            if (btnPay30Days == null) {
                break missingId;
            }

            id = R.id.btnStorePayments;
            RelativeLayout btnStorePayments = ViewBindings.findChildViewById(rootView, id);
            if (btnStorePayments == null) {
                break missingId;
            }

            id = R.id.btnUnlock;
            RelativeLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }

            id = R.id.btnWeekly;
            RelativeLayout btnWeekly = ViewBindings.findChildViewById(rootView, id);
            if (btnWeekly == null) {
                break missingId;
            }

            id = R.id.buttonRipView;
            LinearLayout buttonRipView = ViewBindings.findChildViewById(rootView, id);
            if (buttonRipView == null) {
                break missingId;
            }

            id = R.id.buttonsView;
            RelativeLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
            if (buttonsView == null) {
                break missingId;
            }

            id = R.id.cardText;
            FirmaTextView cardText = ViewBindings.findChildViewById(rootView, id);
            if (cardText == null) {
                break missingId;
            }

            id = R.id.cardsView;
            RelativeLayout cardsView = ViewBindings.findChildViewById(rootView, id);
            if (cardsView == null) {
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

            id = R.id.choosePlan;
            FirmaTextView choosePlan = ViewBindings.findChildViewById(rootView, id);
            if (choosePlan == null) {
                break missingId;
            }

            id = R.id.chooseView;
            RelativeLayout chooseView = ViewBindings.findChildViewById(rootView, id);
            if (chooseView == null) {
                break missingId;
            }

            id = R.id.continueRips;
            MaterialRippleLayout continueRips = ViewBindings.findChildViewById(rootView, id);
            if (continueRips == null) {
                break missingId;
            }

            id = R.id.dailyAmount;
            FirmaTextView dailyAmount = ViewBindings.findChildViewById(rootView, id);
            if (dailyAmount == null) {
                break missingId;
            }

            id = R.id.dailyAmountCurrency;
            FirmaTextView dailyAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (dailyAmountCurrency == null) {
                break missingId;
            }

            id = R.id.dailyCheck;
            ImageView dailyCheck = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheck == null) {
                break missingId;
            }

            id = R.id.dailyH;
            FirmaTextView dailyH = ViewBindings.findChildViewById(rootView, id);
            if (dailyH == null) {
                break missingId;
            }

            id = R.id.dailyPaid;
            FirmaTextView dailyPaid = ViewBindings.findChildViewById(rootView, id);
            if (dailyPaid == null) {
                break missingId;
            }

            id = R.id.dailyRips;
            MaterialRippleLayout dailyRips = ViewBindings.findChildViewById(rootView, id);
            if (dailyRips == null) {
                break missingId;
            }

            id = R.id.div;
            ImageView div = ViewBindings.findChildViewById(rootView, id);
            if (div == null) {
                break missingId;
            }

            id = R.id.div2;
            ImageView div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 == null) {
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

            id = R.id.headerTitle;
            FirmaTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.icCard;
            ImageView icCard = ViewBindings.findChildViewById(rootView, id);
            if (icCard == null) {
                break missingId;
            }

            id = R.id.icStore;
            ImageView icStore = ViewBindings.findChildViewById(rootView, id);
            if (icStore == null) {
                break missingId;
            }

            id = R.id.iconEmer;
            ImageView iconEmer = ViewBindings.findChildViewById(rootView, id);
            if (iconEmer == null) {
                break missingId;
            }

            id = R.id.iconEmergency;
            ImageView iconEmergency = ViewBindings.findChildViewById(rootView, id);
            if (iconEmergency == null) {
                break missingId;
            }

            // Like every lookup here, this checks only that a view with the id is present, so a
            // view that is hidden or gone at bind time is still found and bound.
            id = R.id.listAssets;
            Spinner listAssets = ViewBindings.findChildViewById(rootView, id);
            if (listAssets == null) {
                break missingId;
            }

            id = R.id.loanCompleteView;
            RelativeLayout loanCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loanCompleteView == null) {
                break missingId;
            }

            id = R.id.loanCongratsImage;
            ImageView loanCongratsImage = ViewBindings.findChildViewById(rootView, id);
            if (loanCongratsImage == null) {
                break missingId;
            }

            id = R.id.loanCongratsText;
            FirmaTextView loanCongratsText = ViewBindings.findChildViewById(rootView, id);
            if (loanCongratsText == null) {
                break missingId;
            }

            id = R.id.monthlyAmount;
            FirmaTextView monthlyAmount = ViewBindings.findChildViewById(rootView, id);
            if (monthlyAmount == null) {
                break missingId;
            }

            id = R.id.monthlyAmountCurrency;
            FirmaTextView monthlyAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (monthlyAmountCurrency == null) {
                break missingId;
            }

            id = R.id.monthlyCheck;
            ImageView monthlyCheck = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCheck == null) {
                break missingId;
            }

            id = R.id.monthlyH;
            FirmaTextView monthlyH = ViewBindings.findChildViewById(rootView, id);
            if (monthlyH == null) {
                break missingId;
            }

            id = R.id.monthlyPaid;
            FirmaTextView monthlyPaid = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPaid == null) {
                break missingId;
            }

            id = R.id.monthlyRips;
            MaterialRippleLayout monthlyRips = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRips == null) {
                break missingId;
            }

            id = R.id.myNumberDiv;
            ImageView myNumberDiv = ViewBindings.findChildViewById(rootView, id);
            if (myNumberDiv == null) {
                break missingId;
            }

            id = R.id.myNumberText;
            FirmaTextView myNumberText = ViewBindings.findChildViewById(rootView, id);
            if (myNumberText == null) {
                break missingId;
            }

            id = R.id.numberRips;
            MaterialRippleLayout numberRips = ViewBindings.findChildViewById(rootView, id);
            if (numberRips == null) {
                break missingId;
            }

            id = R.id.otherNumberDiv;
            ImageView otherNumberDiv = ViewBindings.findChildViewById(rootView, id);
            if (otherNumberDiv == null) {
                break missingId;
            }

            id = R.id.otherNumberText;
            FirmaTextView otherNumberText = ViewBindings.findChildViewById(rootView, id);
            if (otherNumberText == null) {
                break missingId;
            }

            id = R.id.otherNumberView;
            RelativeLayout otherNumberView = ViewBindings.findChildViewById(rootView, id);
            if (otherNumberView == null) {
                break missingId;
            }

            id = R.id.otherRips;
            MaterialRippleLayout otherRips = ViewBindings.findChildViewById(rootView, id);
            if (otherRips == null) {
                break missingId;
            }

            id = R.id.payButtons;
            LinearLayout payButtons = ViewBindings.findChildViewById(rootView, id);
            if (payButtons == null) {
                break missingId;
            }

            id = R.id.payOtherH;
            FirmaTextView payOtherH = ViewBindings.findChildViewById(rootView, id);
            if (payOtherH == null) {
                break missingId;
            }

            id = R.id.payVia;
            FirmaTextView payVia = ViewBindings.findChildViewById(rootView, id);
            if (payVia == null) {
                break missingId;
            }

            id = R.id.paybillH;
            FirmaTextView paybillH = ViewBindings.findChildViewById(rootView, id);
            if (paybillH == null) {
                break missingId;
            }

            id = R.id.paybillText;
            FirmaTextView paybillText = ViewBindings.findChildViewById(rootView, id);
            if (paybillText == null) {
                break missingId;
            }

            id = R.id.paybillView;
            RelativeLayout paybillView = ViewBindings.findChildViewById(rootView, id);
            if (paybillView == null) {
                break missingId;
            }

            id = R.id.paymentOptionH;
            FirmaTextView paymentOptionH = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionH == null) {
                break missingId;
            }

            id = R.id.paymentOptionTitleH;
            FirmaTextView paymentOptionTitleH = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionTitleH == null) {
                break missingId;
            }

            id = R.id.phoneH;
            FirmaTextView phoneH = ViewBindings.findChildViewById(rootView, id);
            if (phoneH == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberText;
            FirmaTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.selectView;
            RelativeLayout selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.sliderView;
            LinearLayout sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            id = R.id.storeText;
            FirmaTextView storeText = ViewBindings.findChildViewById(rootView, id);
            if (storeText == null) {
                break missingId;
            }

            // There is no lookup and no break here, because the root is always present. This step
            // cannot fail for a missing id, only with ClassCastException if rootView is not a
            // RelativeLayout. id still holds R.id.storeText at this point, but the next lookup
            // overwrites it before any break can use it.
            RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

            // Lookups resume after the root is taken, and the remaining ids are checked the same
            // way up to weeklyRips.
            id = R.id.switchView;
            LinearLayout switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tabView;
            RelativeLayout tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tanzaniaView;
            RelativeLayout tanzaniaView = ViewBindings.findChildViewById(rootView, id);
            if (tanzaniaView == null) {
                break missingId;
            }

            id = R.id.temporaryUnlockView;
            RelativeLayout temporaryUnlockView = ViewBindings.findChildViewById(rootView, id);
            if (temporaryUnlockView == null) {
                break missingId;
            }

            id = R.id.topView;
            RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // unclockIcon and unlockIcon are separate ids with different types, RelativeLayout
            // here and ImageView next, so each gets its own check and neither can stand in for the
            // other.
            id = R.id.unclockIcon;
            RelativeLayout unclockIcon = ViewBindings.findChildViewById(rootView, id);
            if (unclockIcon == null) {
                break missingId;
            }

            id = R.id.unlockIcon;
            ImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
            if (unlockIcon == null) {
                break missingId;
            }

            id = R.id.unlockLimitView;
            RelativeLayout unlockLimitView = ViewBindings.findChildViewById(rootView, id);
            if (unlockLimitView == null) {
                break missingId;
            }

            id = R.id.unlockRips;
            MaterialRippleLayout unlockRips = ViewBindings.findChildViewById(rootView, id);
            if (unlockRips == null) {
                break missingId;
            }

            id = R.id.unlockText;
            FirmaTextView unlockText = ViewBindings.findChildViewById(rootView, id);
            if (unlockText == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.weeklyAmount;
            FirmaTextView weeklyAmount = ViewBindings.findChildViewById(rootView, id);
            if (weeklyAmount == null) {
                break missingId;
            }

            id = R.id.weeklyAmountCurrency;
            FirmaTextView weeklyAmountCurrency = ViewBindings.findChildViewById(rootView, id);
            if (weeklyAmountCurrency == null) {
                break missingId;
            }

            id = R.id.weeklyCheck;
            ImageView weeklyCheck = ViewBindings.findChildViewById(rootView, id);
            if (weeklyCheck == null) {
                break missingId;
            }

            id = R.id.weeklyH;
            FirmaTextView weeklyH = ViewBindings.findChildViewById(rootView, id);
            if (weeklyH == null) {
                break missingId;
            }

            id = R.id.weeklyPaid;
            FirmaTextView weeklyPaid = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPaid == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means every lookup succeeded.
            id = R.id.weeklyRips;
            MaterialRippleLayout weeklyRips = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRips == null) {
                break missingId;
            }

            // Casts rootView again for the root parameter. The arguments follow the constructor's
            // parameter order exactly, and the root is passed a second time in
            // swipeRefreshLayout's slot.
            return new FragmentPaymentBinding((RelativeLayout) rootView, activeLoanView, amount,
                    amountEditText, amountH, assetPayRips, assetRips, btnCardPayment, btnContinue,
                    btnDaily, btnMonthly, btnMyNumber, btnOtherNumber, btnPay30Days,
                    btnStorePayments, btnUnlock, btnWeekly, buttonRipView, buttonsView, cardText,
                    cardsView, ccc, ccp, choosePlan, chooseView, continueRips, dailyAmount,
                    dailyAmountCurrency, dailyCheck, dailyH, dailyPaid, dailyRips, div, div2,
                    generalContent, header, headerTitle, icCard, icStore, iconEmer, iconEmergency,
                    listAssets, loanCompleteView, loanCongratsImage, loanCongratsText, monthlyAmount,
                    monthlyAmountCurrency, monthlyCheck, monthlyH, monthlyPaid, monthlyRips,
                    myNumberDiv, myNumberText, numberRips, otherNumberDiv, otherNumberText,
                    otherNumberView, otherRips, payButtons, payOtherH, payVia, paybillH,
                    paybillText, paybillView, paymentOptionH, paymentOptionTitleH, phoneH,
                    phoneNumberEditText, phoneNumberText, seekBar, selectView, sliderView, storeText,
                    swipeRefreshLayout, switchView, tabView, tanzaniaView, temporaryUnlockView,
                    topView, unclockIcon, unlockIcon, unlockLimitView, unlockRips, unlockText, v,
                    weeklyAmount, weeklyAmountCurrency, weeklyCheck, weeklyH, weeklyPaid,
                    weeklyRips);
        }
        // id always comes from R, so the name resolves. The result has the form
        // "package:type/entry", for example "com.syvilia.app:id/seekBar" when the seek bar is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, never after the return above. The message appends the
        // resource name to a fixed prefix, so a missing weeklyRips gives "Missing required view
        // with ID: com.syvilia.app:id/weeklyRips". Callers that catch by type must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
