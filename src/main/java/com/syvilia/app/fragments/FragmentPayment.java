/*
 * Runs the loan repayment screen: it loads the current asset from preferences, shows its daily,
 * weekly and monthly fees, and lets the user pick a plan, drag a day slider or type an amount,
 * then pay by phone request, by card or with an in-store code. The slider listener, the debounced
 * amount watcher and the plan buttons all write the shared payDays and payAmountValue fields, and
 * the isProgrammaticChange flag keeps them from setting each other off. Continue leads through
 * openDialogConfirmPayment to openDialogProcessingPayment, which sends the request through
 * GetData, while the store button opens openDialogUSSD with a barcode. Remote config fetched in
 * setDefaultConfigs sets the slider range, its default and the card minimum, then re-applies the
 * defaults through refreshDetails and setIsVisible. Several views, the asset and the context are
 * static, so setSwitch and setWaitingTime act on the most recently built view.
 */
package com.syvilia.app.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.hbb20.CountryCodePicker;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.syvilia.app.CardSelectActivity;
import com.syvilia.app.GeneralCommands;
import com.syvilia.app.MainActivity;
import com.syvilia.app.R;
import com.syvilia.app.constant.IWhereMyLocationConstants;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.mobileservices.GetData;
import com.syvilia.app.objects.AssetObject;
import com.syvilia.app.objects.LoanCompleteIconObject;
import com.syvilia.app.objects.PaymentInfoObject;
import com.syvilia.app.prefs.StoreAndGetFromPrefs;
import com.syvilia.app.util.FirebaseConfig;
import com.syvilia.app.util.ImageUtil;
import com.syvilia.app.util.PhoneNumberFormatter;
import com.ypyproductions.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPayment extends Fragment implements IWhereMyLocationConstants {
    Spinner listAssets;
    /**
     * Filled by getListDataAsset in the same order as the spinner's names, so a spinner position
     * indexes the matching asset here.
     */
    ArrayList<AssetObject> listData;
    ArrayAdapter<String> mAdapterAssets;
    private View parentView;
    /**
     * Type name of the selected asset. It stays empty when no asset could be loaded, and then
     * Continue shows the select-asset message instead of paying.
     */
    String payingFor = "";
    /**
     * Set by the store sheet's done button and dialed by openDialer.
     */
    String ussdCode = "";
    /**
     * Static, like the other static views below: one value is shared by every instance and each
     * onCreateView overwrites it, so the static methods setSwitch and setWaitingTime work on the
     * most recently built view.
     */
    static Context mContext;
    /**
     * Amount that the dialogs and payment requests send. The slider listener, the typed-amount
     * watcher, the plan buttons and setIsVisible all write it together with payDays.
     */
    double payAmountValue = 0;
    /**
     * Current asset, static so setWaitingTime can read its type id. It is reloaded from
     * preferences in onCreateView and replaced on each spinner selection.
     */
    static AssetObject currentAsset;
    RelativeLayout loadingView;
    RelativeLayout btnDaily;
    RelativeLayout btnWeekly;
    RelativeLayout btnMonthly;
    ImageView dailyCheck;
    ImageView weeklyCheck;
    ImageView monthlyCheck;
    static RelativeLayout buttonsView;
    static RelativeLayout temporaryUnlockView;
    RelativeLayout btnUnlock;
    RelativeLayout unlockLimitView;
    ImageView unlockIcon;
    FirmaTextView unlockText;
    RelativeLayout loanCompleteView;
    RelativeLayout activeLoanView;
    FirmaTextView loanCongratsText;
    ImageView loanCongratsImage;
    FirmaTextView dailyH;
    FirmaTextView weeklyH;
    FirmaTextView monthlyH;
    FirmaTextView dailyAmountCurrency;
    FirmaTextView weeklyAmountCurrency;
    FirmaTextView monthlyAmountCurrency;
    FirmaTextView dailyAmount;
    FirmaTextView weeklyAmount;
    FirmaTextView monthlyAmount;
    FirmaTextView dailyPaid;
    FirmaTextView weeklyPaid;
    FirmaTextView monthlyPaid;
    FirmaTextView myNumberText;
    FirmaTextView otherNumberText;
    /**
     * Static preferences store, replaced in each onCreateView. setSwitch checks it for null
     * because it can be called before any view has been built.
     */
    private static StoreAndGetFromPrefs storageObject;
    RelativeLayout btnMyNumber;
    RelativeLayout btnOtherNumber;
    ImageView myNumberDiv;
    ImageView otherNumberDiv;
    RelativeLayout otherNumberView;
    static FirmaTextView header;
    static FirmaTextView headerTitle;
    RelativeLayout assetRips;
    static LinearLayout switchView;
    RelativeLayout btnStorePayments;
    RelativeLayout btnCardPayments;
    EditText amountEditText;
    FirmaTextView phoneNumberText;
    EditText phoneNumberEditText;
    /**
     * Updated by the country code picker whenever the validity of the entered number changes.
     */
    boolean isPhoneNumberValid;
    CountryCodePicker ccp;
    /**
     * Payer number sent with the payment: the stored user number, unless Continue takes the
     * picker's full number for another payer.
     */
    String fromNumberValue = "";
    RelativeLayout btnContinue;
    /**
     * Plan label logged with card and store payments; it becomes daily, weekly or monthly once a
     * plan button is pressed.
     */
    String payOption = "1";
    /**
     * Card amounts below this are refused with a message. The remote config value
     * minimum_card_payment replaces it when it arrives.
     */
    double minimumCardPayment = 20;
    /**
     * True while the other-number panel is selected. It enables the phone-number length check on
     * Continue and the per-24-hours limit in the confirm dialog.
     */
    boolean isAnotherNumber = false;
    LinearLayout buttonRipView;
    FirmaTextView choosePlan;
    LinearLayout sliderView;
    RelativeLayout btnPay30Days;
    String itemPositionName = "";
    String loanNumber = "";
    /**
     * Provider sent by openDialogProcessingPayment. The store and card buttons overwrite it;
     * Continue does not.
     */
    String paymentProvider = "in_stores";
    String paymentProviderId = "in_stores";
    /**
     * Replaced by the asset's currency code once an asset loads.
     */
    String currencyCode = "ZAR";
    private RelativeLayout rlMarker;
    SeekBar seekBar;
    CountDownTimer timerUnlock;
    SeekBar.OnSeekBarChangeListener seekbarListener;
    /**
     * Read from the remote config JSON by refreshDetails.
     */
    boolean show_slider = false;
    /**
     * Slider position used by setIsVisible when the screen is not opened from the home page;
     * refreshDetails sets it from remote config.
     */
    int slider_default = 1;
    /**
     * Fees parsed from the current asset's strings. They stay 0 until setData or a spinner
     * selection parses them.
     */
    double dailyFee;
    double weeklyFee;
    double monthlyFee;
    FirebaseRemoteConfig mFirebaseConfig;
    ConfigUpdateListenerRegistration configUpdateRegistration;
    FirebaseConfig remoteConfig;
    /**
     * Raw has_slider JSON text from remote config.
     */
    String has_slider = "";
    /**
     * Slider maximum applied by setIsVisible; replaced by the remote config value
     * slider_max_value.
     */
    int slider_max_value = 7;
    /**
     * Static host activity, used for dialogs, logging and intents; replaced in each onCreateView.
     */
    static public MainActivity parentActivity;
    /**
     * Days the current amount covers. It can be fractional when an amount is typed: 175 at a daily
     * fee of 50 gives 3.5.
     */
    double payDays = 1;
    /**
     * Set while the 30-days button is active. The next slider change clears it and resets that
     * button's style.
     */
    boolean isPayMonthly = false;
    /**
     * Extra right offset for the slider label. It becomes 20dp once the thumb reaches the maximum;
     * updateMarker only ever assigns it, so it keeps that value for later positions.
     */
    int extraMargin = 0;
    /**
     * Guard raised around code-driven text and slider changes. While it is set, the text watcher
     * and the slider listener skip repricing, so neither starts the other in a loop.
     */
    boolean isProgrammaticChange = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_payment, container, false);
        // The host must be a MainActivity, or the cast throws. Its application context is kept in
        // the static field so the static helpers can read resources.
        parentActivity = (MainActivity) getActivity();
        mContext = parentActivity.getApplicationContext();
        storageObject = new StoreAndGetFromPrefs(mContext);
        loadingView = parentView.findViewById(R.id.loadingItems);
        btnDaily = parentView.findViewById(R.id.btnDaily);
        btnWeekly = parentView.findViewById(R.id.btnWeekly);
        btnMonthly = parentView.findViewById(R.id.btnMonthly);
        dailyCheck = parentView.findViewById(R.id.dailyCheck);
        weeklyCheck = parentView.findViewById(R.id.weeklyCheck);
        monthlyCheck = parentView.findViewById(R.id.monthlyCheck);
        payingFor = "";
        phoneNumberText = parentView.findViewById(R.id.phoneNumberText);
        // A plus sign is put in front of the stored number for display; the formatter then
        // receives the bare stored number.
        String userPhoneNumber = "+" + storageObject.retrieveUserPhoneNumberFromPrefs();
        phoneNumberText.setText(userPhoneNumber);
        PhoneNumberFormatter.applyFormattingToTextView(phoneNumberText, storageObject.retrieveUserPhoneNumberFromPrefs());
        buttonsView = parentView.findViewById(R.id.buttonsView);
        temporaryUnlockView = parentView.findViewById(R.id.temporaryUnlockView);
        btnUnlock = parentView.findViewById(R.id.btnUnlock);
        unlockLimitView = parentView.findViewById(R.id.unlockLimitView);
        unlockIcon = parentView.findViewById(R.id.unlockIcon);
        unlockText = parentView.findViewById(R.id.unlockText);
        loanCompleteView = parentView.findViewById(R.id.loanCompleteView);
        activeLoanView = parentView.findViewById(R.id.activeLoanView);
        loanCongratsText = parentView.findViewById(R.id.loanCongratsText);
        loanCongratsImage = parentView.findViewById(R.id.loanCongratsImage);
        // The bundled congratulations image is set up front, so a closed loan shows it even before
        // any remote icon loads.
        loanCongratsImage.setImageResource(R.drawable.ics_congrats);
        dailyH = parentView.findViewById(R.id.dailyH);
        weeklyH = parentView.findViewById(R.id.weeklyH);
        monthlyH = parentView.findViewById(R.id.monthlyH);
        dailyAmountCurrency = parentView.findViewById(R.id.dailyAmountCurrency);
        weeklyAmountCurrency = parentView.findViewById(R.id.weeklyAmountCurrency);
        monthlyAmountCurrency = parentView.findViewById(R.id.monthlyAmountCurrency);
        myNumberText = parentView.findViewById(R.id.myNumberText);
        otherNumberText = parentView.findViewById(R.id.otherNumberText);
        assetRips = parentView.findViewById(R.id.assetRips);
        switchView = parentView.findViewById(R.id.switchView);
        btnStorePayments = parentView.findViewById(R.id.btnStorePayments);
        btnCardPayments = parentView.findViewById(R.id.btnCardPayment);
        seekBar = parentView.findViewById(R.id.seekBar);
        rlMarker = parentView.findViewById(R.id.rlMarker);
        btnPay30Days = parentView.findViewById(R.id.btnPay30Days);
        choosePlan = parentView.findViewById(R.id.choosePlan);
        sliderView = parentView.findViewById(R.id.sliderView);
        buttonRipView = parentView.findViewById(R.id.buttonRipView);
        ccp = parentView.findViewById(R.id.ccp);
        phoneNumberEditText = parentView.findViewById(R.id.phoneNumberEditText);
        headerTitle = parentView.findViewById(R.id.headerTitle);
        header = parentView.findViewById(R.id.header);
        dailyAmount = parentView.findViewById(R.id.dailyAmount);
        weeklyAmount = parentView.findViewById(R.id.weeklyAmount);
        monthlyAmount = parentView.findViewById(R.id.monthlyAmount);
        dailyPaid = parentView.findViewById(R.id.dailyPaid);
        weeklyPaid = parentView.findViewById(R.id.weeklyPaid);
        monthlyPaid = parentView.findViewById(R.id.monthlyPaid);
        btnContinue = parentView.findViewById(R.id.btnContinue);
        amountEditText = parentView.findViewById(R.id.amountEditText);
        btnMyNumber = parentView.findViewById(R.id.btnMyNumber);
        btnOtherNumber = parentView.findViewById(R.id.btnOtherNumber);
        myNumberDiv = parentView.findViewById(R.id.myNumberDiv);
        otherNumberDiv = parentView.findViewById(R.id.otherNumberDiv);
        otherNumberView = parentView.findViewById(R.id.otherNumberView);

        // Handles user drags and code-driven moves alike. The label is refreshed on every change,
        // but pricing follows only when isProgrammaticChange is clear.
        seekbarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Label example: progress 1 reads '1 day' and progress 5 reads '5 days', using the
                // day and days strings.
                String day = mContext.getResources().getString(R.string.day);
                if (progress > 1) day = mContext.getResources().getString(R.string.days);
                updateMarker(seekBar, rlMarker, progress + " " + day);
                if (isProgrammaticChange) return;
                if (!isPayMonthly) {
                    if (progress > 0) {
                        // Exact positions 7 and 30 take the weekly and monthly fees as they are,
                        // not 7 or 30 times the daily fee. Any other position prices as days ×
                        // dailyFee, e.g. 3 × 45.5 = 136.5, multiplied exactly so the round-down
                        // below does not cut a cent (9 × 12.35 gives 111.15, not 111.14).
                        if (progress == 7) {
                            payDays = 7;
                            payAmountValue = weeklyFee;
                        } else if (progress == 30) {
                            payDays = 30;
                            payAmountValue = monthlyFee;
                        } else {
                            payDays = progress;
                            payAmountValue = BigDecimal.valueOf(payDays).multiply(BigDecimal.valueOf(dailyFee)).doubleValue();
                        }
                        // Rounding down to two decimals: 136.567 becomes 136.56, never 136.57.
                        payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                        // The flag keeps the amount watcher from debouncing this code-set text
                        // back into a slider move.
                        isProgrammaticChange = true;
                        amountEditText.setText("" + payAmountValue);
                        isProgrammaticChange = false;
                    } else {
                        // Position 0 is priced as one full day, so the amount never drops to zero.
                        payDays = 1;
                        payAmountValue = dailyFee;
                        payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                        isProgrammaticChange = true;
                        amountEditText.setText("" + payAmountValue);
                        isProgrammaticChange = false;
                    }
                } else {
                    // While the 30-days plan is on, the first change only drops that plan. It
                    // resets the button and the flag and keeps the current amount, rounded down,
                    // without repricing for the new position. Later changes reprice normally.
                    btnPay30Days.setBackgroundResource(R.xml.rounded_list_button_stroke);
                    isPayMonthly = false;
                    payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                    isProgrammaticChange = true;
                    amountEditText.setText("" + payAmountValue);
                    isProgrammaticChange = false;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The floating day label appears only once a drag starts.
                rlMarker.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Ending a drag restores the outline style of the 30-days button unless that plan
                // is active.
                if (!isPayMonthly) btnPay30Days.setBackgroundResource(R.xml.rounded_list_button_stroke);
            }
        };
        seekBar.setOnSeekBarChangeListener(seekbarListener);
        // Created on the main thread in onCreateView, so the delayed runnable can touch the views
        // directly.
        final Handler handler = new Handler();
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(final Editable s) {
                // Text set by code under the guard is ignored, so only typing resyncs the slider.
                if (isProgrammaticChange) return;
                // Dropping pending runnables restarts the 500 ms wait on each keystroke, so only
                // the last edit is processed.
                handler.removeCallbacksAndMessages(null);
                // Debounce typed amounts before syncing the slider
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Commas from the display format are stripped. An empty field leaves
                            // everything unchanged, and unparsable text throws into the catch
                            // below, which also keeps the previous values.
                            String amountInput = amountEditText.getText().toString().replace(",", "");
                            if (amountInput.isEmpty()) return;
                            double amountValue = Double.parseDouble(amountInput);
                            // An amount within 0.1 of the weekly or monthly fee snaps to that
                            // plan's day count and exact fee. With a weekly fee of 300, typing
                            // 299.95 gives 7 days and 300.
                            if (Math.abs(amountValue - weeklyFee) < 0.1) {
                                payDays = 7;
                                payAmountValue = weeklyFee;
                            } else if (Math.abs(amountValue - monthlyFee) < 0.1) {
                                payDays = 30;
                                payAmountValue = monthlyFee;
                            } else {
                                // Any other amount is divided by the daily fee and kept as typed:
                                // 175 at 50 a day gives 3.5 days.
                                payDays = (amountValue / dailyFee);
                                payAmountValue = amountValue;
                            }
                            // The slider takes the whole days, at least 1: 3.5 gives 3 and 0.4
                            // gives 1.
                            int progressValue = (int) payDays;
                            if (progressValue < 1) progressValue = 1;
                            // Above 30 days the maximum grows to the position plus 5, so 40 days
                            // gives a maximum of 45. The listener is detached around setMax so
                            // that its position report does not reprice the typed amount.
                            if (progressValue > 30) {
                                seekBar.setOnSeekBarChangeListener(null);
                                seekBar.setMax(progressValue + 5);
                                seekBar.setOnSeekBarChangeListener(seekbarListener);
                            } else {
                                // Back at 30 days or fewer, a maximum enlarged earlier shrinks to
                                // 30, again with the listener detached.
                                if (seekBar.getMax() > 30 && progressValue <= 30) {
                                    seekBar.setOnSeekBarChangeListener(null);
                                    seekBar.setMax(30);
                                    seekBar.setOnSeekBarChangeListener(seekbarListener);
                                }
                            }
                            // Under the guard the listener only moves the label. The animated
                            // setProgress overload exists only from API 24.
                            isProgrammaticChange = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                seekBar.setProgress(progressValue, true);
                            } else {
                                seekBar.setProgress(progressValue);
                            }
                            isProgrammaticChange = false;
                            // The label is then rewritten from the unrounded days, so 3.5 shows '4
                            // days' while the thumb sits at 3.
                            setSliderText(payDays);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }
        });

        btnStorePayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In-store payment opens the code and barcode sheet instead of sending a phone
                // request.
                paymentProvider = "in_stores";
                openDialogUSSD("mpesa", "", "", loanNumber, "WATU CREDIT LTD.");
            }
        });

        btnCardPayments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A parse failure keeps the previous amount. The amount is rounded down to
                    // cents before the minimum check, so 19.999 becomes 19.99 and is refused
                    // against a minimum of 20.
                    payAmountValue = Double.parseDouble(amountEditText.getText().toString().replace(",", ""));
                    payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (payAmountValue < minimumCardPayment) {
                    // The minimum goes into the message as text, which reads '20.0' for the
                    // default.
                    String minimumPayErrorText = mContext.getResources().getString(R.string.minimumcardpayment, minimumCardPayment + "");
                    Toast.makeText(mContext, minimumPayErrorText, Toast.LENGTH_SHORT).show();
                } else {
                    amountEditText.setError(null);
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("loanNumber", loanNumber);
                        obj.put("currency", currencyCode);
                        obj.put("value", payAmountValue);
                        obj.put("amount", "" + payAmountValue);
                        obj.put("paymentProvider", "card");
                        obj.put("fromNumberValue", fromNumberValue);
                        obj.put("paymentDaysOption", payOption);
                        obj.put("pay_option", "bank_transfer");
                    } catch (JSONException e) {
                        // JSONObject.put fails only on NaN or infinite numbers; such an amount
                        // ends here as an unchecked exception.
                        throw new RuntimeException(e);
                    }
                    GeneralCommands.logEventObject(parentActivity, "click_pay_card", "click_pay_card", obj);
                    paymentProvider = "card";
                    // The amount and the other-number flag travel to the card screen as strings.
                    goToSelectCardPage("" + payAmountValue, "" + isAnotherNumber);
                }
            }
        });
        // Binding the edit text lets the picker build the full international number that Continue
        // reads.
        ccp.registerCarrierNumberEditText(phoneNumberEditText);
        ccp.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                isPhoneNumberValid = isValidNumber;
            }
        });
        // The payer defaults to the user's own number until Continue reads the picker.
        fromNumberValue = storageObject.retrieveUserPhoneNumberFromPrefs();
        currentAsset = storageObject.retrieveCurrentAssetObjectFromPrefs();
        // When no current asset is saved but assets exist, the first one is saved as current and
        // read back. This fragment and later readers of the preferences then see the same choice.
        if (currentAsset == null && storageObject.retrieveAssetObjectObjectsFromPrefs().size() > 0) {
            AssetObject asset = storageObject.retrieveAssetObjectObjectsFromPrefs().get(0);
            storageObject.saveCurrentAssetObjectToPrefs(asset);
            currentAsset = storageObject.retrieveCurrentAssetObjectFromPrefs();
        }
        // With no asset at all, currentAsset is null and the first call throws. The empty catch
        // then leaves payingFor empty, and Continue refuses to pay.
        try {
            loanNumber = currentAsset.getLoanNumber();
            currencyCode = currentAsset.getCurrencyCode();
            payingFor = "";
            if (currentAsset != null) {
                payingFor = currentAsset.getAssetTypeName();
                itemPositionName = payingFor;
            }
        } catch (Exception e) {
        }
        // setData is posted to the view's queue, so it runs on the main thread after onCreateView
        // has returned the view. It is posted from the main thread: a post from another thread
        // could land in the queue just after attaching the view had emptied it, and never run.
        parentView.post(new Runnable() {
            public void run() {
                setData();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue needs a selected asset. When the amount field is not empty, its value
                // replaces payAmountValue after rounding down to cents.
                if (payingFor == null || payingFor.equals("")) {
                    String assetMissing = mContext.getResources().getString(R.string.selectasset);
                    Toast.makeText(mContext, assetMissing, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (amountEditText.getText().toString().length() > 0) {
                    try {
                        payAmountValue = Double.parseDouble(amountEditText.getText().toString().replace(",", ""));
                        payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For another payer the field needs at least 10 characters before the picker's
                // full number replaces fromNumberValue. A shorter entry only shows a message and
                // opens nothing.
                if (isAnotherNumber) {
                    if (phoneNumberEditText.getText().length() < 10) {
                        phoneNumberEditText.setError(null);
                        String validMobileNumber = mContext.getResources().getString(R.string.entervalidphonenumber);
                        Toast.makeText(mContext, validMobileNumber, Toast.LENGTH_SHORT).show();
                    } else {
                        fromNumberValue = ccp.getFullNumber();
                        openDialogConfirmPayment();
                    }
                } else {
                    // Own-number payments skip the length check and go straight to confirmation.
                    openDialogConfirmPayment();
                }
            }
        });
        // Switching back to the own number restores the stored number, so a number entered for
        // another payer is no longer used.
        btnMyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myNumberDiv.setVisibility(View.VISIBLE);
                otherNumberDiv.setVisibility(View.GONE);
                otherNumberView.setVisibility(View.GONE);
                isAnotherNumber = false;
                fromNumberValue = storageObject.retrieveUserPhoneNumberFromPrefs();
                myNumberText.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                otherNumberText.setTextColor(mContext.getResources().getColor(R.color.white));
                GeneralCommands.logEvent(parentActivity, "click_pay_my_number", "click_pay_my_number");
            }
        });
        // Choosing another number only opens the entry panel; fromNumberValue changes when
        // Continue reads the picker.
        btnOtherNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myNumberDiv.setVisibility(View.GONE);
                otherNumberDiv.setVisibility(View.VISIBLE);
                otherNumberView.setVisibility(View.VISIBLE);
                isAnotherNumber = true;
                myNumberText.setTextColor(mContext.getResources().getColor(R.color.white));
                otherNumberText.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                GeneralCommands.logEvent(parentActivity, "click_pay_another_number", "click_pay_another_number");
            }
        });
        // The plan buttons get their handlers here, before onResume, so the performClick calls
        // from setIsVisible and from the 30-days button find them in place.
        setPaymentOptions();
        setSwitch();
        // Remote config is started from a worker thread. Its completion listeners are registered
        // through the activity or the default executor, so their results are applied on the main
        // thread.
        new Thread(new Runnable() {
            public void run() {
                setDefaultConfigs();
            }
        }).start();
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        GeneralCommands.logEvent(parentActivity, "view_page", "view_page");
        // Each return to the screen re-applies the starting plan or slider position, so an amount
        // left from an earlier visit is replaced.
        setIsVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the home-page flag makes the next resume fall back to the slider default,
        // unless the home page sets the flag again.
        setIsInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each new view adds its own config update listener (setDefaultConfigs), so it goes with the view.
        if (configUpdateRegistration != null) configUpdateRegistration.remove();
    }

    /**
     * Picks the starting amount. Coming from the home page, the named plan button is pressed,
     * which reprices, restyles and logs as a tap would; a source other than daily, weekly or
     * monthly changes nothing. Otherwise the slider gets the remote maximum and default position.
     * refreshDetails calls this again when remote config arrives.
     */
    public void setIsVisible() {
        // Any 30-days selection is dropped first, so the slider listener prices positions
        // normally.
        isPayMonthly = false;
        if (MainActivity.is_from_home_page) {
            // is_source must not be null while is_from_home_page is set, because equals is called
            // on it.
            if (MainActivity.is_source.equals("daily")) {
                payDays = 1;
                payAmountValue = dailyFee;
                btnDaily.performClick();
            } else if (MainActivity.is_source.equals("weekly")) {
                payDays = 7;
                payAmountValue = weeklyFee;
                btnWeekly.performClick();
            } else if (MainActivity.is_source.equals("monthly")) {
                payDays = 30;
                payAmountValue = monthlyFee;
                btnMonthly.performClick();
            }
        } else {
            // setMax comes before setProgress so the default is not clamped by a smaller previous
            // maximum. setMax reports the current position to the listener, which re-prices
            // payDays, so the default is set after it.
            seekBar.setMax(slider_max_value);
            payDays = slider_default;
            // The default is priced as days × daily fee, e.g. 3 × 50 = 150, multiplied exactly as
            // the slider does (3 × 10.1 = 30.3, not 30.299999999999997).
            payAmountValue = BigDecimal.valueOf(payDays).multiply(BigDecimal.valueOf(dailyFee)).doubleValue();
            // This text is not under the guard, so the watcher resyncs the slider from it after
            // its delay. The setProgress below also reprices through the listener when the
            // position changes.
            amountEditText.setText("" + payAmountValue);
            seekBar.setProgress((int) payDays);
        }
        // Last, the slider or the plan buttons are shown depending on the asset type.
        showSliderView(payDays, slider_max_value);
    }

    public void setIsInvisible() {
        MainActivity.is_from_home_page = false;
    }

    /**
     * Runs once per view from the runnable queued in onCreateView. It shows the current asset's
     * fees, applies the saved language to the app resources, builds the asset spinner and wires
     * both the spinner's selection and the 30-days button.
     */
    public void setData() {
        if (currentAsset != null) {
            try {
                // Parsing stops at the first missing or unparsable fee. The catch then leaves the
                // remaining fees as they were (0 at first) and their labels unset.
                dailyFee = Double.parseDouble(currentAsset.getDailyPayment());
                weeklyFee = Double.parseDouble(currentAsset.getWeeklyPayment());
                monthlyFee = Double.parseDouble(currentAsset.getMonthlyPayment());
                dailyAmount.setText(GeneralCommands.fixCommas(dailyFee + ""));
                weeklyAmount.setText(GeneralCommands.fixCommas(weeklyFee + ""));
                monthlyAmount.setText(GeneralCommands.fixCommas(monthlyFee + ""));
                // The 'UGX.' code gets a trailing space before the amount; any other code is shown
                // as stored.
                dailyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
                weeklyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
                monthlyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The asset picker row is shown only when there is more than one asset to choose from.
        if (storageObject.retrieveAssetObjectObjectsFromPrefs().size() > 1) {
            assetRips.setVisibility(View.VISIBLE);
        } else {
            assetRips.setVisibility(View.GONE);
        }
        // The saved language becomes the default locale and is written into the app resources, so
        // strings read through mContext afterwards use it.
        String language = storageObject.retrieveLanguageFromPrefs();
        Locale myLocale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only this screen.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        mContext.getResources().updateConfiguration(config, parentActivity.getBaseContext().getResources().getDisplayMetrics());
        listAssets = parentView.findViewById(R.id.listAssets);
        // Names come from getListDataAsset, which also refreshes listData, so spinner positions
        // match positions in listData.
        mAdapterAssets = new ArrayAdapter<>(parentActivity, R.layout.spinner_item, getListDataAsset());
        mAdapterAssets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        listAssets.setAdapter(mAdapterAssets);
        // The spinner is set to the stored current asset before its listener is attached.
        selectAsset();
        listAssets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection makes the asset current, both in preferences and in the static
                // field, and reloads the loan number, currency and fees.
                AssetObject asset = listData.get(position);
                JSONObject obj = new JSONObject();
                try {
                    obj.put("assetLoanNumber", asset.getLoanNumber());
                    obj.put("assetName", asset.getAssetTypeName());
                    obj.put("assetTypeId", asset.getAssetTypeId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GeneralCommands.logEventObject(parentActivity, "selected_asset_option", "selected_asset_option", obj);
                storageObject.saveCurrentAssetObjectToPrefs(asset);
                currentAsset = asset;
                payingFor = currentAsset.getAssetTypeName();
                itemPositionName = payingFor;
                loanNumber = currentAsset.getLoanNumber();
                currencyCode = currentAsset.getCurrencyCode();
                try {
                    // The amount follows the new asset's daily fee, while payDays keeps its
                    // previous value.
                    payAmountValue = Double.parseDouble(currentAsset.getDailyPayment());
                    dailyFee = Double.parseDouble(currentAsset.getDailyPayment());
                    weeklyFee = Double.parseDouble(currentAsset.getWeeklyPayment());
                    monthlyFee = Double.parseDouble(currentAsset.getMonthlyPayment());
                    dailyAmount.setText(GeneralCommands.fixCommas(dailyFee + ""));
                    weeklyAmount.setText(GeneralCommands.fixCommas(weeklyFee + ""));
                    monthlyAmount.setText(GeneralCommands.fixCommas(monthlyFee + ""));
                    dailyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
                    weeklyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
                    monthlyAmountCurrency.setText(currentAsset.getCurrencyCode().equals("UGX.") ? "UGX. " : currentAsset.getCurrencyCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The slider or the plan buttons are chosen again, because the new asset's type
                // can differ.
                showSliderView(payDays, slider_max_value);
                // A loan status containing 'closed', in any case, swaps the payment controls for
                // the completion message and image.
                if (asset.getLoanStatus().toLowerCase().contains("closed")) {
                    String assetInfo = asset.getVehicleMakeName() + " | " + asset.getVehicleModelName();
                    String classText = "";
                    // Make and model are left out of the message if either one printed as 'null'.
                    if (!assetInfo.toLowerCase().contains("null")) classText = assetInfo;
                    activeLoanView.setVisibility(View.GONE);
                    loanCompleteView.setVisibility(View.VISIBLE);
                    loanCongratsText.setVisibility(View.VISIBLE);
                    // The make and model, or an empty string, fill the placeholder of the
                    // completion message.
                    loanCongratsText.setText(mContext.getResources().getString(R.string.loancompletetext, "" + classText));
                    LoanCompleteIconObject iconObject = storageObject.retrieveCurrentLoanCompleteIconObjectFromPrefs();
                    // Without a stored icon URL, the bundled congratulations image is used.
                    if (iconObject != null && iconObject.getImage_url() != null) {
                        loanCongratsImage.setVisibility(View.VISIBLE);
                        String imageUrlEnglish = iconObject.getImage_url();
                        String imageUrlSwahili = iconObject.getImage_url_sw();
                        String imageUrl = imageUrlEnglish;
                        // For language code 'lg' the _sw URL is used; every other language takes
                        // the first URL.
                        if (storageObject.retrieveLanguageFromPrefs().equals("lg")) imageUrl = imageUrlSwahili;
                        // GIF icons load through Glide as an animated drawable; other types go
                        // straight to ImageUtil.
                        if (iconObject.getType().equalsIgnoreCase("gif")) {
                            String finalImageUrl = imageUrl;
                            Glide.with(parentActivity).asGif().load(imageUrl).listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    // If Glide fails, the same URL is tried once through
                                    // ImageUtil. If that fails too, the bundled image is shown.
                                    ImageUtil.displayImage(loanCongratsImage, finalImageUrl, new ImageLoadingListener() {
                                        @Override
                                        public void onLoadingStarted(String imageUri, View view) {
                                        }

                                        @Override
                                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                            ImageView image = (ImageView) view;
                                            image.setImageResource(R.drawable.ics_congrats);
                                        }

                                        @Override
                                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        }

                                        @Override
                                        public void onLoadingCancelled(String imageUri, View view) {
                                        }
                                    });
                                    // Returning false lets Glide go on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false leaves delivery to the custom target below,
                                    // which sets and starts the drawable.
                                    return false;
                                }
                            }).into(new CustomTarget<GifDrawable>() {
                                @Override
                                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                    loanCongratsImage.setImageDrawable(resource);
                                    // The animation loops forever; the callback only calls the
                                    // base behaviour.
                                    resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                        @Override
                                        public void onAnimationEnd(Drawable drawable) {
                                            super.onAnimationEnd(drawable);
                                        }
                                    });
                                    resource.start();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                        } else {
                            ImageUtil.displayImage(loanCongratsImage, imageUrl, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    // Failed URL loads fall back to the bundled congratulations
                                    // image.
                                    ImageView image = (ImageView) view;
                                    image.setImageResource(R.drawable.ics_congrats);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                }
                            });
                        }
                    } else {
                        loanCongratsImage.setImageResource(R.drawable.ics_congrats);
                    }
                } else {
                    // An open loan shows the payment controls again and hides any completion view
                    // left from a closed asset.
                    activeLoanView.setVisibility(View.VISIBLE);
                    loanCompleteView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Toggles the 30-days plan: the first tap chooses monthly, and a second tap returns to
        // daily and the outline style.
        btnPay30Days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPayMonthly) {
                    isPayMonthly = true;
                    btnMonthly.performClick();
                    // The flag and highlight are applied again after performClick. The monthly
                    // click's setMax reports the slider position, and the seek bar listener resets
                    // this button to the outline style and clears isPayMonthly; these restore both.
                    isPayMonthly = true;
                    btnPay30Days.setBackgroundResource(R.xml.rounded_list_button_orange_light);
                } else {
                    isPayMonthly = false;
                    // Pressing daily moves the slider to 1 and the amount to the daily fee.
                    btnDaily.performClick();
                    btnPay30Days.setBackgroundResource(R.xml.rounded_list_button_stroke);
                }
            }
        });
    }

    /**
     * Static so it can be called without an instance. It works on the static views of the latest
     * built screen and does nothing before one exists. A pay-for-other limit of 0 hides the
     * own-or-other number switch.
     */
    public static void setSwitch() {
        if (storageObject != null) {
            if (switchView != null) {
                if (storageObject.retrievePayOtherConfigFromPrefs() == 0) {
                    switchView.setVisibility(View.GONE);
                } else {
                    switchView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Wires the three plan buttons. Each one highlights itself, greys the other two, sets
     * payOption and payDays, writes its fee to the amount field, moves the slider and logs the
     * click with its fee.
     */
    public void setPaymentOptions() {
        btnDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDaily.setBackgroundResource(R.xml.rounded_list_button_orange_light);
                dailyH.setTextColor(mContext.getResources().getColor(R.color.white));
                dailyAmount.setTextColor(mContext.getResources().getColor(R.color.white));
                dailyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.white));
                dailyPaid.setTextColor(mContext.getResources().getColor(R.color.white));
                dailyCheck.setVisibility(View.VISIBLE);
                payAmountValue = dailyFee;
                // The field is set outside the guard, so the watcher re-derives the days from this
                // text half a second later; the daily fee gives 1 day.
                amountEditText.setText("" + payAmountValue);
                payOption = "daily";
                payDays = 1;
                // setMax comes before setProgress in each plan so the target day is never clamped
                // by the previous maximum. Monthly needs a maximum of 30. setMax reports the current
                // position to the listener, which re-prices payDays, so the plan's day is given.
                seekBar.setMax(7);
                // Moving to 1 reaches the listener when the position changes. The listener sets
                // the same one-day fee, rounded down to cents.
                seekBar.setProgress(1);
                btnWeekly.setBackgroundResource(R.xml.rounded_list_button_grey);
                weeklyH.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyCheck.setVisibility(View.GONE);
                btnMonthly.setBackgroundResource(R.xml.rounded_list_button_grey);
                monthlyH.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyCheck.setVisibility(View.GONE);
                JSONObject obj = new JSONObject();
                try {
                    obj.put("dailyAmount", dailyFee);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GeneralCommands.logEventObject(parentActivity, "click_pay_daily", "click_pay_daily", obj);
            }
        });
        btnWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDaily.setBackgroundResource(R.xml.rounded_list_button_grey);
                dailyH.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyCheck.setVisibility(View.GONE);
                payAmountValue = weeklyFee;
                amountEditText.setText("" + payAmountValue);
                payOption = "weekly";
                payDays = 7;
                seekBar.setMax(7);
                // Position 7 makes the listener price the exact weekly fee.
                seekBar.setProgress((int) payDays);
                btnWeekly.setBackgroundResource(R.xml.rounded_list_button_orange_light);
                weeklyH.setTextColor(mContext.getResources().getColor(R.color.white));
                weeklyAmount.setTextColor(mContext.getResources().getColor(R.color.white));
                weeklyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.white));
                weeklyPaid.setTextColor(mContext.getResources().getColor(R.color.white));
                weeklyCheck.setVisibility(View.VISIBLE);
                btnMonthly.setBackgroundResource(R.xml.rounded_list_button_grey);
                monthlyH.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                monthlyCheck.setVisibility(View.GONE);
                JSONObject obj = new JSONObject();
                try {
                    obj.put("weeklyAmount", weeklyFee);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GeneralCommands.logEventObject(parentActivity, "click_pay_weekly", "click_pay_weekly", obj);
            }
        });
        btnMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDaily.setBackgroundResource(R.xml.rounded_list_button_grey);
                dailyH.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                dailyCheck.setVisibility(View.GONE);
                payAmountValue = monthlyFee;
                amountEditText.setText("" + payAmountValue);
                payOption = "monthly";
                payDays = 30;
                // Monthly is the only plan that widens the slider to 30. Position 30 makes the
                // listener price the exact monthly fee.
                seekBar.setMax(30);
                seekBar.setProgress(30);
                btnWeekly.setBackgroundResource(R.xml.rounded_list_button_grey);
                weeklyH.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyAmount.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyPaid.setTextColor(mContext.getResources().getColor(R.color.black));
                weeklyCheck.setVisibility(View.GONE);
                btnMonthly.setBackgroundResource(R.xml.rounded_list_button_orange_light);
                monthlyH.setTextColor(mContext.getResources().getColor(R.color.white));
                monthlyAmount.setTextColor(mContext.getResources().getColor(R.color.white));
                monthlyAmountCurrency.setTextColor(mContext.getResources().getColor(R.color.white));
                monthlyPaid.setTextColor(mContext.getResources().getColor(R.color.white));
                monthlyCheck.setVisibility(View.VISIBLE);
                JSONObject obj = new JSONObject();
                try {
                    obj.put("monthlyAmount", monthlyFee);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GeneralCommands.logEventObject(parentActivity, "click_pay_monthly", "click_pay_monthly", obj);
            }
        });
    }

    /**
     * Inserts a comma before each group of three characters, counted from the right: 1234567
     * becomes 1,234,567 and 123 stays 123. Every character counts toward the groups, so the input
     * is expected to be digits only.
     */
    private String fixCommas(String value) {
        int count = 0;
        String firstPart = "";
        for (int i = value.length() - 1; i >= 0; i--) {
            char c = value.charAt(i);
            firstPart = c + firstPart;
            count++;
            // The i > 0 test keeps a comma off the front, so 123456 becomes 123,456, not ,123,456.
            if (count % 3 == 0 && i > 0) {
                firstPart = "," + firstPart;
            }
        }
        return firstPart;
    }

    /**
     * Bottom sheet whose Continue only re-reads the amount field into payAmountValue, rounded
     * down, and dismisses the sheet; it starts no payment.
     */
    public void openDialogSelectPaymentMethod() {
        View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_select_payment_method, null);
        final DialogPlus dialog = new DialogPlus.Builder(parentActivity).setContentHolder(new ViewHolder(contentHolder)).setGravity(DialogPlus.Gravity.BOTTOM).setBackgroundColorResourceId(R.color.transparent).setCancelable(true).create();
        View holderView = dialog.getHolderView();
        final RelativeLayout btnContinue = holderView.findViewById(R.id.btnContinue);
        final RelativeLayout btnMPESA = holderView.findViewById(R.id.btnMpesa);
        RelativeLayout btnClose = holderView.findViewById(R.id.btnBack);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.setDismiss();
                // Only whole numbers of two or more characters are taken: '50' is read, while '5'
                // and '50.5' keep the previous amount.
                if (amountEditText.getText().length() > 1 && FragmentPayment.isInteger(amountEditText.getText().toString())) {
                    try {
                        payAmountValue = Double.parseDouble(amountEditText.getText().toString().replace(",", ""));
                        payAmountValue = BigDecimal.valueOf(payAmountValue).setScale(2, RoundingMode.DOWN).doubleValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the amount, currency and payer for confirmation and logs them; Confirm dismisses and
     * opens the processing dialog. Paying for another number adds a limit on payments per 24
     * hours, kept as a count and a timestamp in preferences.
     */
    public void openDialogConfirmPayment() {
        View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_confirm_payment, null);
        final DialogPlus dialog = new DialogPlus.Builder(parentActivity).setContentHolder(new ViewHolder(contentHolder)).setGravity(DialogPlus.Gravity.BOTTOM).setBackgroundColorResourceId(R.color.black).setCancelable(true).create();
        View holderView = dialog.getHolderView();
        final RelativeLayout loadingItems = holderView.findViewById(R.id.loadingItems);
        RelativeLayout btnCancel = holderView.findViewById(R.id.btnCancel);
        RelativeLayout btnConfirm = holderView.findViewById(R.id.btnConfirm);
        RelativeLayout btnSuccess = holderView.findViewById(R.id.btnSuccess);
        FirmaTextView errorText = holderView.findViewById(R.id.errorText);
        FirmaTextView payAmount = holderView.findViewById(R.id.payAmount);
        FirmaTextView fromNumber = holderView.findViewById(R.id.fromNumber);
        FirmaTextView payCurrency = holderView.findViewById(R.id.payCurrency);
        RelativeLayout limitView = holderView.findViewById(R.id.limitView);
        // A warning row appears when the amount is below one day's fee, for example 30 against a
        // daily fee of 50.
        if (payAmountValue < dailyFee) {
            limitView.setVisibility(View.VISIBLE);
        } else {
            limitView.setVisibility(View.GONE);
        }
        // KES is shown as 'Ksh.'; other currency codes appear unchanged.
        final String currencyLabel = currentAsset.getCurrencyCode().equals("KES") ? "Ksh." : currentAsset.getCurrencyCode();
        payCurrency.setText(currencyLabel);
        payAmount.setText(GeneralCommands.fixCommas(payAmountValue + ""));
        fromNumber.setText(fromNumberValue);
        JSONObject obj = new JSONObject();
        try {
            obj.put("loanNumber", loanNumber);
            obj.put("currency", currencyCode);
            obj.put("value", payAmountValue);
            obj.put("amount", "" + payAmountValue);
            obj.put("paymentProvider", paymentProvider);
            obj.put("fromNumberValue", fromNumberValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // add_to_cart is logged each time the dialog opens, before the user confirms.
        GeneralCommands.logEventObject(parentActivity, "add_to_cart", "add_to_cart", obj);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.setDismiss();
                openDialogProcessingPayment();
            }
        });
        // The limit applies only to payments for another number; own-number payments confirm with
        // the handler set above.
        if (isAnotherNumber) {
            // The limit is the same pay-for-other value that setSwitch uses to hide the switch.
            int countOtherNumber = storageObject.retrieveOtherNumberCountFromPrefs();
            int countOtherNumberConfig = storageObject.retrievePayOtherConfigFromPrefs();
            // At or above the configured count, paying for another number is blocked until 24
            // hours after the stored timestamp. With a limit of 3 and a last payment 10 hours ago,
            // the error panel appears; after 30 hours, the count is reset to 0 and the timestamp
            // to now.
            if (countOtherNumber >= countOtherNumberConfig) {
                loadingItems.setVisibility(View.VISIBLE);
                boolean status24HoursPassed = check24HoursPassed(storageObject.retrievePaymentTimeStampFromPrefs(), System.currentTimeMillis());
                // Blocked: the dialog turns into an error panel. Confirm, success and support are
                // rewired to close it, so Confirm no longer opens the processing dialog.
                if (!status24HoursPassed) {
                    GetData getData = new GetData();
                    getData.initialize(parentActivity, loadingItems);
                    getData.problemLoading(mContext.getResources().getString(R.string.maxpayforanother), 400);
                    errorText.setTextColor(mContext.getResources().getColor(R.color.theme_orange));
                    dialog.setDialogCancelable(true);
                    RelativeLayout resultError = loadingItems.findViewById(R.id.resultError);
                    RelativeLayout resultErrorSupport = loadingItems.findViewById(R.id.resultErrorSupport);
                    RelativeLayout btnFailedSupport = loadingItems.findViewById(R.id.btnFailedSupport);
                    FirmaTextView errorTextSupport = loadingItems.findViewById(R.id.errorTextSupport);
                    resultError.setVisibility(View.GONE);
                    resultErrorSupport.setVisibility(View.VISIBLE);
                    errorTextSupport.setText(mContext.getResources().getString(R.string.maxpayforanother));
                    btnFailedSupport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.setDismiss();
                        }
                    });
                    btnSuccess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // After the 24 hours, Confirm keeps the handler set above, which does not
                    // raise the count. The next attempt is checked against the reset count of 0.
                    storageObject.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis());
                    storageObject.saveOtherNumberCountToPrefs(0);
                }
            } else {
                // Below the limit, Confirm raises the count and restarts the window from now, in
                // place of the Confirm handler set above; Cancel counts nothing.
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        storageObject.increaseOtherNumberCountToPrefs();
                        storageObject.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis());
                        dialog.setDismiss();
                        openDialogProcessingPayment();
                    }
                });
            }
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the payment request through GetData with the current loan number, currency, amount,
     * provider and payer; GetData drives the loading panel inside this dialog. The result listener
     * treats an empty error message as success.
     */
    public void openDialogProcessingPayment() {
        View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_process_payment, null);
        final DialogPlus dialog = new DialogPlus.Builder(parentActivity).setContentHolder(new ViewHolder(contentHolder)).setGravity(DialogPlus.Gravity.BOTTOM).setBackgroundColorResourceId(R.color.transparent).setCancelable(true).create();
        View holderView = dialog.getHolderView();
        final RelativeLayout loadingItems = holderView.findViewById(R.id.loadingItems);
        RelativeLayout btnSuccess = loadingItems.findViewById(R.id.btnSuccess);
        FirmaTextView btnSuccessText = loadingItems.findViewById(R.id.btnSuccessText);
        RelativeLayout resultError = loadingItems.findViewById(R.id.resultError);
        FirmaTextView payAmount = holderView.findViewById(R.id.payAmount);
        FirmaTextView payCurrency = holderView.findViewById(R.id.payCurrency);
        FirmaTextView fromNumber = holderView.findViewById(R.id.fromNumber);
        final String currencyLabel = currentAsset.getCurrencyCode().equals("KES") ? "Ksh." : currentAsset.getCurrencyCode();
        payCurrency.setText(currencyLabel);
        payAmount.setText(GeneralCommands.fixCommas(payAmountValue + ""));
        fromNumber.setText(fromNumberValue);
        GetData getData = new GetData();
        parentActivity.hideKeyboard();
        getData.initialize(parentActivity, loadingItems);
        final JSONObject obj = new JSONObject();
        try {
            obj.put("loanNumber", loanNumber);
            obj.put("currency", currencyCode);
            obj.put("value", payAmountValue);
            obj.put("amount", "" + payAmountValue);
            obj.put("paymentProvider", paymentProvider);
            obj.put("fromNumberValue", fromNumberValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        getData.initiateSTKPayment(loanNumber, currencyCode, payAmountValue, paymentProvider, fromNumberValue, dialog, false);
        getData.setChargeCardListener(new GetData.ChargeCardListener() {
            @Override
            public void onDataLoaded(String errorMessage) {
                // Success logs the done event, thanks the user, closes the dialog and moves the
                // main pager to page index 1. An error only lets the user dismiss the dialog.
                if (StringUtils.isStringEmpty(errorMessage)) {
                    GeneralCommands.logEventObject(parentActivity, "click_pay_done", "click_pay_done", obj);
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.thankyouforfeedback), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    MainActivity.viewPager.setCurrentItem(1);
                } else {
                    dialog.setDialogCancelable(true);
                }
            }

            @Override
            public void onObjectReady(String result) {
            }
        });
        dialog.show();
    }

    public static boolean isInteger(String input) {
        // Base-10 shortcut for the two-argument form.
        return isInteger(input, 10);
    }

    /**
     * True only for a single int token after trimming. ' 42 ' is true; '4.2', '42 7', an empty
     * string and 3000000000, which exceeds the int range, are false.
     */
    public static boolean isInteger(String input, int radix) {
        Scanner s = new Scanner(input.trim());
        if (!s.hasNextInt(radix)) return false;
        s.nextInt(radix);
        // Any token left after the number makes the result false.
        return !s.hasNext();
    }

    /**
     * Restarts MainActivity with start_from set to splash, passing true to goToPage where the card
     * page passes false.
     */
    public void goToMainPage() {
        Intent mainActivity = new Intent(parentActivity, MainActivity.class);
        mainActivity.putExtra("start_from", "splash");
        GeneralCommands.goToPage(parentActivity, mainActivity, true);
    }

    /**
     * The amount and the other-number flag go out as strings under the extra keys '0' and 'false';
     * the card screen must read those exact keys.
     */
    public void goToSelectCardPage(String amount, String anotherNumber) {
        Intent cardSelectActivity = new Intent(parentActivity, CardSelectActivity.class);
        cardSelectActivity.putExtra("start_from", "splash");
        cardSelectActivity.putExtra("0", amount);
        cardSelectActivity.putExtra("false", anotherNumber);
        GeneralCommands.goToPage(parentActivity, cardSelectActivity, false);
    }

    /**
     * Re-reads every asset from preferences into listData on each call and returns their type
     * names in the same order, which keeps spinner positions and listData aligned.
     */
    public List<String> getListDataAsset() {
        listData = storageObject.retrieveAssetObjectObjectsFromPrefs();
        List<String> categories = new ArrayList<String>();
        for (int i = 0; i < listData.size(); i++) {
            AssetObject assetObject = listData.get(i);
            categories.add(assetObject.getAssetTypeName());
        }
        return categories;
    }

    /**
     * Selects the first spinner entry whose name equals the stored current asset's type name, so
     * of two assets with the same type name, the first wins. Without a stored current asset or
     * name, nothing is selected. Each pass re-reads preferences through getListDataAsset.
     */
    public void selectAsset() {
        for (int i = 0; i < getListDataAsset().size(); i++) {
            if (storageObject.retrieveCurrentAssetObjectFromPrefs() != null && storageObject.retrieveCurrentAssetObjectFromPrefs().getAssetTypeName() != null) {
                if (getListDataAsset().get(i) != null) {
                    if (storageObject.retrieveCurrentAssetObjectFromPrefs() != null) {
                        if (getListDataAsset().get(i).equals(storageObject.retrieveCurrentAssetObjectFromPrefs().getAssetTypeName())) {
                            listAssets.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Whole hours are truncated: a gap of 23 h 59 min gives 23 and false, while exactly 24 h gives
     * true. A start time later than current gives a negative gap and false.
     */
    public boolean check24HoursPassed(long start_time, long current) {
        long diff = current - start_time;
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        return hours >= 24;
    }

    /**
     * Places the day label and its arrow over the thumb. The thumb x is the left padding plus the
     * track width scaled by progress over max, plus 10dp: on a 700 px track with no padding,
     * progress 3 of 7 gives 300 px plus that padding.
     */
    private void updateMarker(SeekBar sb, View marker, String progress) {
        FirmaTextView tvProgress = marker.findViewById(R.id.tvProgress);
        View vArrow = marker.findViewById(R.id.vArrow);
        float padding = convertDpToPixel(10, parentActivity);
        int w = sb.getWidth() - sb.getPaddingLeft() - sb.getPaddingRight();
        // The arithmetic is integer, so the multiply comes before the divide: 700 × 3 / 7 gives
        // 300, while 3 / 7 alone would be 0.
        final int thumbPos = sb.getPaddingLeft() + (w * sb.getProgress() / sb.getMax()) + Math.round(padding);
        if (sb.getProgress() == sb.getMax()) extraMargin = Math.round(convertDpToPixel(20, parentActivity));
        tvProgress.setText(progress);
        // Posted so the label's width reflects the new text before the label is centred.
        tvProgress.post(new Runnable() {
            public void run() {
                // The display width decides when the label would run past the right edge.
                WindowManager wm = (WindowManager) parentActivity.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                vArrow.setX(thumbPos - vArrow.getWidth() / 2);
                // Near the left edge the label starts 20 px left of the arrow instead of being
                // centred. Near the right screen edge it is aligned to end just past the arrow.
                // Otherwise it is centred on the thumb.
                if (thumbPos - tvProgress.getWidth() / 2 - sb.getPaddingLeft() < 0) {
                    tvProgress.setX(vArrow.getX() - 20);
                } else if (thumbPos + tvProgress.getWidth() / 2 + sb.getPaddingRight() + extraMargin > size.x) {
                    tvProgress.setX(vArrow.getX() - tvProgress.getWidth() + 20 + vArrow.getWidth() + extraMargin);
                } else {
                    tvProgress.setX(thumbPos - tvProgress.getWidth() / 2);
                }
                // At the maximum, both label and arrow are pulled left by extraMargin so they stay
                // on screen.
                if (sb.getProgress() == sb.getMax()) {
                    tvProgress.setX(vArrow.getX() - tvProgress.getWidth() + 20 + vArrow.getWidth() + extraMargin - (extraMargin + extraMargin));
                    vArrow.setX(thumbPos - vArrow.getWidth() / 2 - extraMargin);
                }
            }
        });
    }

    /**
     * Scales dp by densityDpi / 160: 10dp is 30 px at 480 dpi and 10 px at 160 dpi.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Fetches and activates remote config once, then keeps a listener for live updates. Both paths
     * read has_slider, slider_max_value and minimum_card_payment, save the minimum to preferences
     * and pass the has_slider JSON to refreshDetails. The listener registration is stored so
     * onDestroyView can remove it.
     */
    public void setDefaultConfigs() {
        remoteConfig = new FirebaseConfig();
        mFirebaseConfig = remoteConfig.getConfigs();
        // The completion listener is bound to the activity, so it is dropped if the activity stops
        // before the fetch ends.
        mFirebaseConfig.fetchAndActivate().addOnCompleteListener(parentActivity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    has_slider = mFirebaseConfig.getString("has_slider");
                    slider_max_value = (int) mFirebaseConfig.getLong("slider_max_value");
                    minimumCardPayment = mFirebaseConfig.getLong("minimum_card_payment");
                    storageObject.saveMinimumCardPaymentToPrefs(minimumCardPayment);
                    try {
                        // An empty has_slider leaves the slider settings as they were; text that
                        // is not JSON is caught and logged.
                        if (has_slider != null && !has_slider.equals("")) {
                            JSONObject root = new JSONObject(has_slider);
                            refreshDetails(root);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed fetch only shows a message; the current slider settings and card
                    // minimum stay in use.
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.fetchfailed), Toast.LENGTH_SHORT).show();
                }
            }
        });
        configUpdateRegistration = mFirebaseConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                // An update arrives fetched but not active; activate makes it readable before the
                // same settings are read again.
                mFirebaseConfig.activate().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        has_slider = mFirebaseConfig.getString("has_slider");
                        slider_max_value = (int) mFirebaseConfig.getLong("slider_max_value");
                        minimumCardPayment = mFirebaseConfig.getLong("minimum_card_payment");
                        storageObject.saveMinimumCardPaymentToPrefs(minimumCardPayment);
                        try {
                            if (has_slider != null && !has_slider.equals("")) {
                                JSONObject root = new JSONObject(has_slider);
                                Log.d("ZeFireConfig", "ZeFireConfig" + root.toString());
                                refreshDetails(root);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
                // Update errors are only logged; the last activated values stay in use.
                Log.w("ZeConfigs", "Config update error with code: " + error.getCode(), error);
            }
        });
    }
    
    /**
     * Asset type id 4 gets the day slider and its prompt; any other type, or no asset, gets the
     * three plan buttons.
     */
    public void showSliderView(double days, int maxDays) {
        if (currentAsset != null && ("" + currentAsset.getAssetTypeId()).equals("4")) {
            sliderView.setVisibility(View.VISIBLE);
            buttonRipView.setVisibility(View.GONE);
            if (choosePlan != null)
                choosePlan.setText(mContext.getResources().getString(R.string.slidetoselect));
        } else {
            sliderView.setVisibility(View.GONE);
            choosePlan.setText(mContext.getResources().getString(R.string.choosepaymentplan));
            buttonRipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the southafrica object from the has_slider JSON. If it is absent or empty, nothing
     * changes; otherwise show_slider and slider_default are taken and setIsVisible re-applies the
     * default. A missing key inside it throws JSONException to the caller.
     */
    public void refreshDetails(JSONObject rootOBJ) throws JSONException {
        JSONObject sourceOBJ = new JSONObject();
        if (rootOBJ.has("southafrica")) sourceOBJ = rootOBJ.getJSONObject("southafrica");
        if (sourceOBJ.length() > 0) {
            show_slider = sourceOBJ.getBoolean("show_slider");
            slider_default = sourceOBJ.getInt("slider_default");
            setIsVisible();
        }
    }

    /**
     * Store payment sheet: shows the stored pagaNumber as text and as a CODE_128 barcode as wide
     * as the screen and 80dp tall. With no stored number, a button fetches payment info and
     * redraws both. Done logs the payment, keeps ussdNumber for openDialer and moves the main
     * pager to page 1.
     */
    public void openDialogUSSD(String providerLogo, String ussdNumber, String ussdLabel, String _loanNumber, String personName) {
        View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_payment_ussd, null);
        final DialogPlus dialog = new DialogPlus.Builder(parentActivity).setContentHolder(new ViewHolder(contentHolder)).setGravity(DialogPlus.Gravity.BOTTOM).setBackgroundColorResourceId(R.color.black).setCancelable(true).create();
        View holderView = dialog.getHolderView();
        final RelativeLayout loadingView = holderView.findViewById(R.id.loadingItems);
        RelativeLayout btnSubmitDone = holderView.findViewById(R.id.btnSubmitDone);
        RelativeLayout btnBack = holderView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        final FirmaTextView payAccountNumber = holderView.findViewById(R.id.payAccountNumber);
        final FirmaTextView showText = holderView.findViewById(R.id.showText);
        RelativeLayout btnCreatePagaNumber = holderView.findViewById(R.id.btnPagaNumber);
        final ImageView barCode = contentHolder.findViewById(R.id.barCode);
        // The barcode below is drawn from this same number.
        String pagaNumber = storageObject.retrieveUserPagaNumberFromPrefs();
        payAccountNumber.setText(pagaNumber);
        // The red refresh message shows when no number is stored; only in that case does the
        // refresh button fetch one.
        if (StringUtils.isStringEmpty(pagaNumber)) {
            showText.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            showText.setText(mContext.getResources().getString(R.string.refreshpaga));
            btnCreatePagaNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetData getData = new GetData();
                    getData.initialize(parentActivity, loadingView);
                    getData.userGetPaymentInfo(false);
                    getData.setPaymentInfoListener(new GetData.PaymentInfoListener() {
                        @Override
                        public void onDataLoaded(PaymentInfoObject paymentInfoObject) {
                            if (paymentInfoObject != null) {
                                // The number is read back from preferences, not from
                                // paymentInfoObject, and drawn as a new barcode.
                                String pagaNumber = storageObject.retrieveUserPagaNumberFromPrefs();
                                payAccountNumber.setText(pagaNumber);
                                showText.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                                showText.setText(mContext.getResources().getString(R.string.providepayat));
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                parentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int screenWidth = displayMetrics.widthPixels;
                                // 80dp in pixels: 240 px at a density of 3.
                                final int barcodeHeight = (int) (80 * displayMetrics.density);
                                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                                try {
                                    Bitmap bitmap = barcodeEncoder.encodeBitmap(pagaNumber, BarcodeFormat.CODE_128, screenWidth, barcodeHeight);
                                    barCode.setImageBitmap(bitmap);
                                } catch (WriterException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onObjectReady(String result) {
                        }
                    });
                }
            });
        } else {
            showText.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            showText.setText(mContext.getResources().getString(R.string.providepayat));
        }
        // This barcode is drawn once when the sheet opens, from the number read above.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        parentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        final int barcodeHeight = (int) (80 * displayMetrics.density);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        try {
            Bitmap bitmap = barcodeEncoder.encodeBitmap(pagaNumber, BarcodeFormat.CODE_128, screenWidth, barcodeHeight);
            barCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("loanNumber", _loanNumber);
            obj.put("currency", currencyCode);
            obj.put("value", payAmountValue);
            obj.put("amount", "" + payAmountValue);
            // The opening log always names in_stores, while the done log below uses
            // paymentProvider.
            obj.put("paymentProvider", "in_stores");
            obj.put("fromNumberValue", fromNumberValue);
            obj.put("paymentDaysOption", payOption);
            obj.put("pay_option", "bank_transfer");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        GeneralCommands.logEventObject(parentActivity, "click_pay_stores", "click_pay_stores", obj);
        // Done checks no payment. It logs with the current paymentProvider, stores ussdNumber for
        // openDialer, closes the sheet and switches the pager.
        btnSubmitDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("loanNumber", _loanNumber);
                    obj.put("currency", currencyCode);
                    obj.put("value", payAmountValue);
                    obj.put("amount", "" + payAmountValue);
                    obj.put("paymentProvider", paymentProvider);
                    obj.put("fromNumberValue", fromNumberValue);
                    obj.put("paymentDaysOption", payOption);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                GeneralCommands.logEventObject(parentActivity, "click_pay_done", "click_pay_done", obj);
                ussdCode = ussdNumber;
                dialog.dismiss();
                MainActivity.viewPager.setCurrentItem(1);
            }
        });
        dialog.show();
    }

    /**
     * Builds a tel: URI for a code. The scheme is added only if it is missing, and each '#' is
     * encoded as %23, since a bare '#' would start a URI fragment: '*123#' becomes 'tel:*123%23'.
     */
    private Uri ussdToCallableUri(String ussd) {
        String uriString = "";
        if (!ussd.startsWith("tel:")) uriString += "tel:";
        for (char c : ussd.toCharArray()) {
            if (c == '#') {
                uriString += Uri.encode("#");
            } else {
                uriString += c;
            }
        }
        return Uri.parse(uriString);
    }

    /**
     * Static so other screens can update the unlock area; it uses the static views of the latest
     * built screen. timeLeft is an end time in epoch milliseconds, 0 meaning none. For a locked
     * phone, 0 shows the temporary-unlock option, a past end time shows the already-unlocked text
     * and clears the stored time, and a future one shows the payment buttons. An unlocked phone,
     * or an asset type id other than 0, shows the payment buttons.
     */
    static public void setWaitingTime(CountDownTimer timer, RelativeLayout view, FirmaTextView unlockText, ImageView unlockIcon, RelativeLayout btnUnlock, long timeLeft) {
        if (storageObject.isPhoneLocked()) {
            if (timeLeft <= 0) {
                temporaryUnlockView.setVisibility(View.VISIBLE);
                buttonsView.setVisibility(View.GONE);
                unlockText.setText(mContext.getResources().getString(R.string.temporaryunlock));
                storageObject.saveTempActiveTillToPrefs(0);
                btnUnlock.setEnabled(true);
            } else if (timeLeft > 0) {
                // The passed view is hidden and the unlock button disabled whatever the remaining
                // time.
                view.setVisibility(View.GONE);
                btnUnlock.setEnabled(false);
                // Remaining milliseconds: an end time 5 minutes ahead gives 300000, and one
                // already past gives a negative value.
                long totalTimeLeft = timeLeft - System.currentTimeMillis();
                if (totalTimeLeft < 0) {
                    unlockText.setText(mContext.getResources().getString(R.string.devicealreadyunlocked));
                    unlockIcon.setImageResource(R.drawable.ics_unlock_timer);
                    btnUnlock.setBackgroundResource(R.xml.rounded_list_transparent_orange_light_stroke);
                    storageObject.saveTempActiveTillToPrefs(0);
                } else {
                    buttonsView.setVisibility(View.VISIBLE);
                    temporaryUnlockView.setVisibility(View.GONE);
                }
            }
        } else {
            temporaryUnlockView.setVisibility(View.GONE);
            buttonsView.setVisibility(View.VISIBLE);
        }
        // This check comes last, so it overrides every choice above.
        if (currentAsset != null) {
            if (!(currentAsset.getAssetTypeId() + "").equals("0")) {
                buttonsView.setVisibility(View.VISIBLE);
                temporaryUnlockView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for CALL_PHONE first under request code 123. Once it is granted, opens the dialer
     * prefilled with ussdCode, URI-encoded so that '#' survives as %23.
     */
    public void openDialer() {
        if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Ask for permission
            ActivityCompat.requestPermissions(parentActivity, new String[]{Manifest.permission.CALL_PHONE}, 123);
        } else {
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + Uri.encode(ussdCode)));
                startActivity(callIntent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. A grant retries openDialer, which now opens the
        // dialer; a denial shows a message.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openDialer();
                } else {
                    Toast.makeText(parentActivity, mContext.getResources().getString(R.string.permallow), Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Rounds the days to the nearest whole number for the label: 3.5 reads '4 days' and 1.2 reads
     * '1 day'. Nothing is drawn until both the marker and the slider exist.
     */
    public void setSliderText(double value) {
        double progressValue = value;
        progressValue = Math.round(progressValue);
        try {
            int intProgress = Integer.parseInt(String.valueOf(progressValue));
            progressValue = intProgress;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String day = mContext.getResources().getString(R.string.day);
        if (progressValue > 1) day = mContext.getResources().getString(R.string.days);
        if (rlMarker != null) {
            if (seekBar != null) {
                updateMarker(seekBar, rlMarker, (int) progressValue + " " + day);
            }
        }
    }

    /**
     * Hides the slider, its label and the plan prompt together; showSeekBar restores all three.
     */
    public void hideSeekBar() {
        seekBar.setVisibility(View.GONE);
        rlMarker.setVisibility(View.GONE);
        choosePlan.setVisibility(View.GONE);
    }

    public void showSeekBar() {
        seekBar.setVisibility(View.VISIBLE);
        rlMarker.setVisibility(View.VISIBLE);
        choosePlan.setVisibility(View.VISIBLE);
        // Moves the thumb to the whole days, so 3.5 gives 3. This call is not under the guard, so
        // when the position changes, the listener reprices the amount to 3 × the daily fee.
        seekBar.setProgress((int) payDays);
    }
}
