/*
 * Exercises the pay page, FragmentPayment inside MainActivity, under Robolectric with a signed-in
 * customer and the test backend. launch builds the activity and waits first for the asset adapter,
 * with a 1 ms clock step, then for the remote config's slider default of 3, before settling. Tests
 * cover the fee labels per asset, the plan buttons and the day slider, the typed-amount delay, the
 * mobile, store and card payment paths, the limit on paying for another number, the unlock view
 * and the dialer permission. Static fields of MainActivity and FragmentPayment carry state, so the
 * home-page flags are reset before each test.
 */
package com.syvilia.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvilia.app.CardSelectActivity;
import com.syvilia.app.GeneralCommands;
import com.syvilia.app.MainActivity;
import com.syvilia.app.R;
import com.syvilia.app.SignedInTest;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.objects.AssetObject;
import com.syvilia.app.objects.LoanCompleteIconObject;
import com.syvilia.app.util.FirebaseConfig;
import com.syvilia.stubs.SignIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentPaymentTest extends SignedInTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FragmentPayment fragment;

    /**
     * is_from_home_page and is_source are static, so a test that sets them would otherwise carry
     * its plan choice into the next one.
     */
    @Before
    public void notFromTheHomePage() {
        MainActivity.is_from_home_page = false;
        MainActivity.is_source = "";
    }

    /**
     * Opens MainActivity and waits for its data, then for the remote config.
     */
    private View launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (FragmentPayment) activity.getSupportFragmentManager().getFragments().get(0);
        // The 1 ms step keeps the delayed remote config fetch back while the assets load, so the
        // two arrive in this order.
        await(() -> fragment.mAdapterAssets != null, Duration.ofMillis(1));
        // 3 is the southafrica slider_default in the config defaults; reaching it means the remote
        // config has been applied.
        await(() -> fragment.slider_default == 3);
        settle();
        return activity.findViewById(R.id.swipeRefreshLayout);
    }

    private void typeAmount(View screen, String amount) {
        ((EditText) screen.findViewById(R.id.amountEditText)).setText(amount);
    }

    @Test
    public void showsTheFeesAndSwitchesAsset() throws Exception {
        View screen = launch();
        // These are the first asset's fees, shown with grouping commas (1250.5 as 1,250.5), and
        // the currency label is the asset's code.
        assertEquals("45.5", text(screen, R.id.dailyAmount));
        assertEquals("300.0", text(screen, R.id.weeklyAmount));
        assertEquals("1,250.5", text(screen, R.id.monthlyAmount));
        assertEquals("KES", text(screen, R.id.dailyAmountCurrency));
        assertTrue(shown(screen, R.id.assetRips));
        Spinner assets = screen.findViewById(R.id.listAssets);
        assertEquals("Smartphone", assets.getAdapter().getItem(1));
        // Picking the second asset reprices every label and stores it as the current asset, so
        // later payments go to its loan, L200.
        assets.setSelection(1);
        settle();
        assertEquals("20.0", text(screen, R.id.dailyAmount));
        assertEquals("540.0", text(screen, R.id.monthlyAmount));
        assertEquals("L200", prefs.retrieveCurrentAssetObjectFromPrefs().getLoanNumber());
        // Asset type "4" prices by slider instead of plan buttons.
        assertTrue(shown(screen, R.id.sliderView));
        assertFalse(shown(screen, R.id.buttonRipView));
        // A payment now goes to the chosen asset's loan, in its currency.
        typeAmount(screen, "30");
        click(screen, R.id.btnContinue);
        // The confirm dialog takes the chosen asset's currency code.
        assertEquals("TZS", text(latestDialog().findViewById(R.id.headerContainer), R.id.payCurrency));
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnConfirm);
        Dialog processing = latestDialog();
        await(() -> !processing.isShowing());
        // The backend record shows that the payment landed on the second asset's loan and none on
        // the first.
        JSONArray loans = backend.customer(PHONE).getJSONArray("assets");
        assertFalse(loans.getJSONObject(0).has("payments"));
        JSONObject payment = loans.getJSONObject(1).getJSONArray("payments").getJSONObject(0);
        assertEquals("TZS", payment.getString("currency"));
        assertEquals(30.0, payment.getDouble("amount"), 0);
    }

    @Test
    public void fixCommasGroupsTheWholePartOnly() {
        assertEquals("1,250.5", GeneralCommands.fixCommas("1250.5"));
        assertEquals("-1,234,567", GeneralCommands.fixCommas("-1234567"));
        // A three-digit whole part gets no comma, and the decimals are never grouped, even when
        // there are three of them.
        assertEquals("123.456", GeneralCommands.fixCommas("123.456"));
    }

    @Test
    public void closedLoanShowsTheCompletionViewWithTheBundledImageWhenItsImageFails() throws Exception {
        // Both the png and gif paths must end on the bundled ics_congrats image, because the URL
        // names a missing file.
        assertCompletionView("png");
    }

    @Test
    public void aGifThatGlideCannotLoadFallsBackToImageUtilThenTheBundledImage() throws Exception {
        assertCompletionView("gif");
    }

    private void assertCompletionView(String imageType) throws Exception {
        // Signs in again as the customer with the closed loan, replacing the base class's sign-in,
        // and stores a completion icon whose image URL fails.
        SignIn.signIn(RuntimeEnvironment.getApplication(), CLOSED_LOAN_PHONE);
        prefs.saveCurrentLoanCompleteIconObjectToPrefs(new LoanCompleteIconObject(new JSONObject()
                .put("image_url", backend.baseUrl() + "missing." + imageType).put("type", imageType)));
        View screen = launch();
        assertTrue(shown(screen, R.id.loanCompleteView));
        assertFalse(shown(screen, R.id.activeLoanView));
        assertTrue(text(screen, R.id.loanCongratsText).contains("Bajaj | Boxer"));
        // Picked again, the closed loan loads its image anew; the failed load shows the bundled one.
        ImageView image = screen.findViewById(R.id.loanCongratsImage);
        // Clearing the drawable first makes the later wait prove a new load, not a leftover image.
        image.setImageDrawable(null);
        Spinner assets = screen.findViewById(R.id.listAssets);
        assets.setSelection(1);
        settle();
        assertTrue(shown(screen, R.id.activeLoanView));
        assets.setSelection(0);
        await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ics_congrats);
    }

    @Test
    public void plansSetAmountDaysAndSlider() {
        View screen = launch();
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        // Each plan button sets the amount to its fee and the slider to its days (1, 7 or 30);
        // monthly raises the slider maximum from 7 to 30.
        click(screen, R.id.btnDaily);
        assertEquals("45.5", text(screen, R.id.amountEditText));
        assertEquals(1, seekBar.getProgress());
        assertEquals(7, seekBar.getMax());
        click(screen, R.id.btnWeekly);
        assertEquals("300.0", text(screen, R.id.amountEditText));
        assertEquals(7, seekBar.getProgress());
        click(screen, R.id.btnMonthly);
        assertEquals("1250.5", text(screen, R.id.amountEditText));
        assertEquals(30, seekBar.getProgress());
        assertEquals(30, seekBar.getMax());
        // Back on the page, the slider's default day is priced.
        controller.pause().resume();
        assertEquals("136.5", text(screen, R.id.amountEditText));
        assertEquals(3, seekBar.getProgress());
        assertEquals(7, seekBar.getMax());
        // With the slider already at the default, the default is priced exactly and paid so.
        fragment.dailyFee = 10.1;
        controller.pause().resume();
        assertEquals("30.3", text(screen, R.id.amountEditText));
        click(screen, R.id.btnContinue);
        assertEquals("30.3", text(latestDialog().findViewById(R.id.headerContainer), R.id.payAmount));
        latestDialog().dismiss();
        // Restores the fee so the following plan taps give the original figures.
        fragment.dailyFee = 45.5;
        click(screen, R.id.btnDaily);
        assertEquals("45.5", text(screen, R.id.amountEditText));
        assertEquals(1, seekBar.getProgress());
        // The 30-day toggle marks the monthly plan and sets its fee.
        click(screen, R.id.btnPay30Days);
        assertTrue(shown(screen, R.id.monthlyCheck));
        assertEquals("1250.5", text(screen, R.id.amountEditText));
        // A second tap turns the 30 days off.
        click(screen, R.id.btnPay30Days);
        assertTrue(shown(screen, R.id.dailyCheck));
        assertEquals("45.5", text(screen, R.id.amountEditText));
    }

    @Test
    public void sliderPricesDaysAndTakesWeeklyAndMonthlyFeesAtTheirPositions() {
        View screen = launch();
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        // Raising the maximum to 30 lets the monthly position be reached directly.
        seekBar.setMax(30);
        seekBar.setProgress(3);
        // Day 3 is priced as 3 × 45.5 = 136.5. Positions 7 and 30 give the weekly and monthly
        // fees, 300.0 and 1250.5, rather than 7 or 30 daily fees, and position 0 gives the daily
        // fee.
        assertEquals("136.5", text(screen, R.id.amountEditText));
        seekBar.setProgress(7);
        assertEquals("300.0", text(screen, R.id.amountEditText));
        seekBar.setProgress(30);
        assertEquals("1250.5", text(screen, R.id.amountEditText));
        seekBar.setProgress(0);
        assertEquals("45.5", text(screen, R.id.amountEditText));
        // Days times a fee with cents loses no cent to the round-down.
        fragment.dailyFee = 12.35;
        seekBar.setProgress(9);
        // Worked: 9 days × 12.35 = 111.15.
        assertEquals("111.15", text(screen, R.id.amountEditText));
    }

    @Test
    public void typedAmountMovesTheSliderAfterHalfASecondAndSnapsToPlans() {
        View screen = launch();
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        // The typed amount moves the slider only after half a second: at 400 ms it still sits on
        // the default 3, and by 550 ms it has moved.
        typeAmount(screen, "250");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(3, seekBar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // 250 / 45.5 = 5.49 days: the slider truncates, the label rounds.
        assertEquals(5, seekBar.getProgress());
        // The typed text itself is left as entered.
        assertEquals("250", text(screen, R.id.amountEditText));
        shadowOf(Looper.getMainLooper()).idle();
        // Posted work sets the label, hence the idle before reading it: 5.49 days rounds to 5
        // days.
        assertEquals("5 days", text(screen, R.id.tvProgress));
        // 299.95 snaps to the weekly plan: the slider goes to 7 and the pay amount to the exact
        // 300.0 fee.
        typeAmount(screen, "299.95");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(7, seekBar.getProgress());
        assertEquals(300.0, fragment.payAmountValue, 0);
        // Up to 30 days the slider keeps the remote maximum of 7; the label tells the days.
        typeAmount(screen, "1,250.45");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(7, seekBar.getProgress());
        assertEquals("30 days", text(screen, R.id.tvProgress));
        assertEquals(1250.5, fragment.payAmountValue, 0);
        // Past 30 days the slider grows; empty input leaves it.
        typeAmount(screen, "1820");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(40, seekBar.getProgress());
        assertEquals(45, seekBar.getMax());
        // Empty text doesn't parse, so the slider keeps 40.
        typeAmount(screen, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(40, seekBar.getProgress());
    }

    @Test
    public void arrivingFromTheHomePageSelectsItsPlan() {
        // Arriving from the home page with source "weekly" preselects the weekly plan, and pausing
        // clears the flag.
        MainActivity.is_from_home_page = true;
        MainActivity.is_source = "weekly";
        View screen = launch();
        assertTrue(shown(screen, R.id.weeklyCheck));
        assertEquals("300.0", text(screen, R.id.amountEditText));
        controller.pause();
        assertFalse(MainActivity.is_from_home_page);
    }

    @Test
    public void continueNeedsAnAssetAndAFullOtherNumber() {
        // An empty asset list makes Continue stop at the select-asset toast, with no dialog.
        prefs.saveAssetObjectObjectsToPrefs(new ArrayList<>());
        View screen = launch();
        click(screen, R.id.btnContinue);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.selectasset), toast());
        assertNull(latestDialog());
    }

    @Test
    public void mobilePaymentConfirmsThenPaysAndTurnsThePager() {
        View screen = launch();
        click(screen, R.id.btnOtherNumber);
        ((EditText) screen.findViewById(R.id.phoneNumberEditText)).setText("71234");
        click(screen, R.id.btnContinue);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.entervalidphonenumber), toast());
        click(screen, R.id.btnMyNumber);
        typeAmount(screen, "30");
        click(screen, R.id.btnContinue);
        Dialog confirm = latestDialog();
        View content = confirm.findViewById(R.id.headerContainer);
        assertEquals("30.0", text(content, R.id.payAmount));
        assertEquals("Ksh.", text(content, R.id.payCurrency));
        assertEquals(PHONE, text(content, R.id.fromNumber));
        // With an amount of 30 the limit note is shown.
        assertTrue(shown(content, R.id.limitView));
        click(content, R.id.btnConfirm);
        // Confirm closes its dialog and opens a processing one. When that closes, the thank-you
        // toast shows and the pager moves to page 1.
        assertFalse(confirm.isShowing());
        Dialog processing = latestDialog();
        await(() -> !processing.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thankyouforfeedback), toast());
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
    }

    @Test
    public void mobilePaymentErrorShowsInTheDialog() throws Exception {
        // A single asset whose loan, L999, the backend doesn't know, so the payment fails on the
        // server.
        prefs.saveAssetObjectObjectsToPrefs(new ArrayList<>(Collections.singletonList(new AssetObject(new JSONObject().put("loanNumber", "L999")
                .put("assetTypeId", "0").put("assetTypeName", "Motorbike").put("currencyCode", "KES")
                .put("dailyPayment", "45.5").put("weeklyPayment", "300").put("monthlyPayment", "1250.5")))));
        View screen = launch();
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnConfirm);
        Dialog processing = latestDialog();
        await(() -> shown(processing.findViewById(R.id.loadingItems), R.id.resultError));
        // The server's message appears in the processing dialog, which stays up and can be
        // cancelled.
        assertEquals("Unknown loan L999", text(processing.findViewById(R.id.loadingItems), R.id.errorText));
        assertTrue(processing.isShowing());
        assertTrue(shadowOf(processing).isCancelable());
    }

    @Test
    public void payingForAnotherNumberIsLimitedPer24Hours() {
        View screen = launch();
        click(screen, R.id.btnOtherNumber);
        ((EditText) screen.findViewById(R.id.phoneNumberEditText)).setText("712000111");
        ((EditText) screen.findViewById(R.id.phoneNumberEditText)).setText("0712000111");
        // Below the limit: a cancelled dialog counts nothing, a confirmed one counts.
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnCancel);
        assertEquals(0, prefs.retrieveOtherNumberCountFromPrefs());
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnConfirm);
        // The count rises as soon as Confirm is tapped, before processing ends.
        assertEquals(1, prefs.retrieveOtherNumberCountFromPrefs());
        Dialog processing = latestDialog();
        await(() -> !processing.isShowing());
        // At the limit within 24 hours: the error, and Confirm only closes.
        prefs.saveOtherNumberCountToPrefs(3);
        // Three payments with the last one 23 hours ago is still inside the 24-hour window.
        prefs.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis() - 23 * 3600_000L);
        click(screen, R.id.btnContinue);
        Dialog limited = latestDialog();
        View loading = limited.findViewById(R.id.loadingItems);
        assertTrue(shown(loading, R.id.resultErrorSupport));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.maxpayforanother), text(loading, R.id.errorTextSupport));
        click(limited.findViewById(R.id.headerContainer), R.id.btnConfirm);
        assertFalse(limited.isShowing());
        assertTrue(latestDialog() == limited);
        // After 24 hours the count starts again.
        prefs.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis() - 25 * 3600_000L);
        click(screen, R.id.btnContinue);
        assertEquals(0, prefs.retrieveOtherNumberCountFromPrefs());
        assertFalse(shown(latestDialog().findViewById(R.id.loadingItems), R.id.resultErrorSupport));
    }

    @Test
    public void storePaymentShowsTheStoredNumberAndItsBarcode() {
        View screen = launch();
        click(screen, R.id.btnStorePayments);
        Dialog dialog = latestDialog();
        View content = dialog.findViewById(R.id.headerContainer);
        // The stored store-payment number is shown, with its barcode drawn into a bitmap.
        assertEquals("7001234567", text(content, R.id.payAccountNumber));
        assertTrue(((ImageView) content.findViewById(R.id.barCode)).getDrawable() instanceof BitmapDrawable);
        // Done closes the dialog and moves the pager to page 1.
        click(content, R.id.btnSubmitDone);
        assertFalse(dialog.isShowing());
        assertEquals(1, MainActivity.viewPager.getCurrentItem());
    }

    @Test
    public void storePaymentWithoutANumberFetchesOne() throws Exception {
        SignIn.signIn(RuntimeEnvironment.getApplication(), CLOSED_LOAN_PHONE);
        // With the closed-loan customer's second asset current, the dialog has no number yet and
        // asks for a refresh.
        prefs.saveCurrentAssetObjectToPrefs(prefs.retrieveAssetObjectObjectsFromPrefs().get(1));
        View screen = launch();
        click(screen, R.id.btnStorePayments);
        View content = latestDialog().findViewById(R.id.headerContainer);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.refreshpaga), text(content, R.id.showText));
        // The fetch stores the number in prefs and draws its barcode once the backend answers.
        click(content, R.id.btnPagaNumber);
        await(() -> text(content, R.id.payAccountNumber).length() > 0);
        assertEquals("7009000000", text(content, R.id.payAccountNumber));
        assertEquals("7009000000", prefs.retrieveUserPagaNumberFromPrefs());
        assertTrue(((ImageView) content.findViewById(R.id.barCode)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void payByCardNeedsTheMinimumThenOpensTheCardScreen() {
        View screen = launch();
        typeAmount(screen, "10");
        click(screen, R.id.btnCardPayment);
        // Below the 20.0 minimum from the remote config the card screen isn't opened, and the
        // toast prints the minimum as a double.
        assertEquals("The minimum card payment is 20.0", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        typeAmount(screen, "150");
        click(screen, R.id.btnCardPayment);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardSelectActivity.class.getName(), intent.getComponent().getClassName());
        // The amount and the other-number flag travel as strings in extras "0" and "false".
        assertEquals("150.0", intent.getStringExtra("0"));
        assertEquals("false", intent.getStringExtra("false"));
        // An amount that does not parse keeps the previous one.
        typeAmount(screen, "");
        click(screen, R.id.btnCardPayment);
        assertEquals("150.0", shadowOf(activity).getNextStartedActivity().getStringExtra("0"));
    }

    @Test
    public void remoteConfigStartsTheSliderAndUpdatesTheCardMinimum() {
        View screen = launch();
        assertEquals(3, ((SeekBar) screen.findViewById(R.id.seekBar)).getProgress());
        assertEquals("136.5", text(screen, R.id.amountEditText));
        assertEquals(20.0, prefs.retrieveMinimumCardPaymentFromPrefs(), 0);
        // A new remote default reaches both the prefs and the fragment's field once it has been
        // picked up.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("minimum_card_payment", 50L));
        await(() -> prefs.retrieveMinimumCardPaymentFromPrefs() == 50.0);
        assertEquals(50.0, fragment.minimumCardPayment, 0);
        // A new default with a new maximum is priced at that default.
        Map<String, Object> slider = new HashMap<>();
        slider.put("has_slider", "{\"southafrica\":{\"show_slider\":true,\"slider_default\":5}}");
        slider.put("slider_max_value", 12L);
        // A default of 5 with a maximum of 12 is priced at 5 × 45.5 = 227.5.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(slider);
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        await(() -> seekBar.getMax() == 12);
        assertEquals(5, seekBar.getProgress());
        assertEquals("227.5", text(screen, R.id.amountEditText));
        // getConfigs re-applies the app's own default values, and settle lets that change run
        // through.
        new FirebaseConfig().getConfigs();
        settle();
    }

    @Test
    public void unlockStateAndSwitchFollowPrefs() throws Exception {
        View screen = launch();
        // A time of 0 on a locked phone shows the temporary-unlock view instead of the buttons.
        prefs.savePhoneLockedToPrefs(true);
        RelativeLayout unlockView = screen.findViewById(R.id.unlockLimitView);
        FirmaTextView unlockText = screen.findViewById(R.id.unlockText);
        ImageView unlockIcon = screen.findViewById(R.id.unlockIcon);
        RelativeLayout btnUnlock = screen.findViewById(R.id.btnUnlock);
        FragmentPayment.setWaitingTime(null, unlockView, unlockText, unlockIcon, btnUnlock, 0);
        assertTrue(shown(screen, R.id.temporaryUnlockView));
        assertFalse(shown(screen, R.id.buttonsView));
        assertEquals("Temporary unlock", unlockText.getText().toString());
        // A future end time shows the buttons, and a past one reads as already unlocked.
        FragmentPayment.setWaitingTime(null, unlockView, unlockText, unlockIcon, btnUnlock, System.currentTimeMillis() + 3600_000L);
        assertTrue(shown(screen, R.id.buttonsView));
        assertFalse(shown(screen, R.id.temporaryUnlockView));
        FragmentPayment.setWaitingTime(null, unlockView, unlockText, unlockIcon, btnUnlock, System.currentTimeMillis() - 1000);
        assertEquals("Device already unlocked", unlockText.getText().toString());
        FragmentPayment.setWaitingTime(null, unlockView, unlockText, unlockIcon, btnUnlock, 0);
        // With the second asset current and the phone still locked, a time of 0 shows both the
        // buttons and the switch.
        FragmentPayment.currentAsset = prefs.retrieveAssetObjectObjectsFromPrefs().get(1);
        FragmentPayment.setWaitingTime(null, unlockView, unlockText, unlockIcon, btnUnlock, 0);
        assertTrue(shown(screen, R.id.buttonsView));
        assertTrue(shown(screen, R.id.switchView));
        // A pay-other config of 0 hides the switch.
        prefs.savePayOtherConfigToPrefs(0);
        FragmentPayment.setSwitch();
        assertFalse(shown(screen, R.id.switchView));
    }

    @Test
    public void dialerAsksForThePhonePermissionThenDials() {
        launch();
        // Dialing needs CALL_PHONE: the first call asks for it with request code 123, a denial
        // shows a toast, and a grant dials.
        fragment.ussdCode = "*334#";
        fragment.openDialer();
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.permallow), toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The # in the USSD code is escaped as %23 in the tel URI.
        assertEquals("tel:*334%23", dial.getData().toString());
    }

    @Test
    public void paymentMethodDialogTakesAWholeAmount() {
        View screen = launch();
        fragment.openDialogSelectPaymentMethod();
        Dialog dialog = latestDialog();
        assertNotNull(dialog.findViewById(R.id.btnMpesa));
        typeAmount(screen, "250");
        // A whole amount is accepted and closes the dialog; 99.5 leaves the earlier 250.0 in
        // place.
        click(dialog.findViewById(R.id.headerContainer), R.id.btnContinue);
        assertFalse(dialog.isShowing());
        assertEquals(250.0, fragment.payAmountValue, 0);
        fragment.openDialogSelectPaymentMethod();
        typeAmount(screen, "99.5");
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnContinue);
        assertEquals(250.0, fragment.payAmountValue, 0);
    }
}
