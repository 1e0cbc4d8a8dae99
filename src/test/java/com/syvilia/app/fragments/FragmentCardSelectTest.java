/*
 * Drives CardSelectActivity's card payment screen under Robolectric against the test backend:
 * loading and picking cards, adding one through the web card page, changing the amount, confirming
 * and charging, failures, and the limit on paying for another number. Each test starts with
 * launch, which waits until the card list has rows. Web flows are finished by fetching the page
 * over HTTP with submitPage, then handing the redirect it returns to the web view's client, as a
 * browser would. What the backend records, such as which card was charged, is read back through
 * the backend object.
 */
package com.syvilia.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilia.app.CardSelectActivity;
import com.syvilia.app.MainActivity;
import com.syvilia.app.R;
import com.syvilia.app.SignedInTest;
import com.syvilia.app.util.AndroidInterface;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FragmentCardSelectTest extends SignedInTest {
    private CardSelectActivity activity;
    private FragmentCardSelect fragment;
    private View screen;

    /**
     * The amount goes in extra "0", and the other-number flag, as the string "true" or "false", in
     * extra "false". launch returns only after the backend's cards fill the list, so every test
     * begins with at least one row.
     */
    private void launch(String amount, String anotherNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardSelectActivity.class).putExtra("0", amount).putExtra("false", anotherNumber);
        activity = Robolectric.buildActivity(CardSelectActivity.class, intent).setup().get();
        fragment = (FragmentCardSelect) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        screen = activity.findViewById(R.id.swipeRefreshLayout);
        await(() -> list().getAdapter() != null && list().getAdapter().getCount() > 0);
    }

    private ListView list() {
        return screen.findViewById(R.id.listViewCards);
    }

    /**
     * Builds a fresh row from the adapter on each call, so reads show the adapter's current state
     * rather than a view left on screen.
     */
    private View row(int position) {
        return list().getAdapter().getView(position, null, list());
    }

    private void tapCard(int position) {
        list().performItemClick(row(position), position, position);
        settle();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The web view of the latest web dialog, and the URL that it was asked to load. */
    private WebView webView() {
        // The dialog and its web view come up only after main-thread work, and the load may follow
        // later, so both waits are needed before the URL is read.
        await(() -> latestDialog() != null && latestDialog().findViewById(R.id.webView) != null);
        WebView webView = latestDialog().findViewById(R.id.webView);
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    /** Hands a page's redirect to the web view's client, as the browser does. */
    private boolean redirect(WebView webView, String url) {
        // Returns the client's own answer: true when the app took the URL over, false when the web
        // view should load it itself.
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        settle();
        return handled;
    }

    private void assertBackOnTheMainScreen() {
        assertEquals(string(R.string.thankyouforfeedback), toast());
        // Success starts MainActivity with "1" in extra "0", which opens the pager on its second
        // page, and finishes this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("0"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsLoadIntoTheListAndATapSelectsOne() throws Exception {
        launch("150.0", "false");
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Visa | ****4242", text(row(0), R.id.cardName));
        assertEquals("12/28", text(row(0), R.id.cardExpiry));
        assertEquals(R.drawable.ics_icon_visa, shadowOf(((ImageView) row(0).findViewById(R.id.cardIcon)).getDrawable()).getCreatedFromResId());
        FragmentCardSelect.addDummyCardData();
        FragmentCardSelect.setAdapter("all");
        assertEquals(10, list().getAdapter().getCount());
        // Only one row is checked at a time: tapping another clears the earlier check.
        tapCard(3);
        assertTrue(shown(row(3), R.id.cardSelectedIcon));
        assertFalse(shown(row(0), R.id.cardSelectedIcon));
        tapCard(0);
        assertFalse(shown(row(3), R.id.cardSelectedIcon));
        assertTrue(shown(row(0), R.id.cardSelectedIcon));
    }

    @Test
    public void addCardOpensTheCardPageAndItsSuccessReturnsToTheMainScreen() throws Exception {
        launch("150.0", "false");
        click(screen, R.id.btnAddCard);
        WebView webView = webView();
        ShadowWebView page = shadowOf(webView);
        // The card page is served under the backend's payat/cardpage/ path and is loaded with the
        // signed-in token and the app language as extra headers.
        assertTrue(page.getLastLoadedUrl().startsWith(backend.baseUrl() + "payat/cardpage/"));
        assertEquals("Bearer tok-amina-5f2c", page.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals("en", page.getLastAdditionalHttpHeaders().get("content-language"));
        // The form is URL-encoded, with %2F as the slash in 01/30. The backend answers with a
        // redirect whose Location the web view client must handle.
        String next = submitPage(page.getLastLoadedUrl(), "cardNumber=4000123412341234&expiry=01%2F30");
        assertTrue(redirect(webView, next));
        // The new card is the second in the customer's record and was charged the launch amount of
        // 150.0.
        assertEquals(150.0, backend.customer(PHONE).getJSONArray("cards").getJSONObject(1).getDouble("charged"), 0);
        assertBackOnTheMainScreen();
        assertFalse(latestDialog().isShowing());
        // Pulling to refresh shows the new card.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The listener is read from the private field and called directly, doing what a pull
        // gesture would.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen)).onRefresh();
        await(() -> list().getAdapter().getCount() == 2);
        assertEquals("Visa | ****1234", text(row(1), R.id.cardName));
    }

    @Test
    public void aBadCardNumberShowsTheCardError() throws Exception {
        launch("150.0", "false");
        click(screen, R.id.btnAddCard);
        WebView webView = webView();
        Dialog web = latestDialog();
        // The client doesn't take over a URL under the card page: it returns false and leaves the
        // load to the web view.
        assertFalse(redirect(webView, backend.baseUrl() + "payat/cardpage/x"));
        // A three-digit card number makes the backend's form answer redirect to a failure, and the
        // client does take that URL over.
        assertTrue(redirect(webView, submitPage(shadowOf(webView).getLastLoadedUrl(), "cardNumber=123&expiry=01%2F30")));
        assertEquals(string(R.string.chargecarderror), toast());
        assertFalse(web.isShowing());
        // A failure starts no MainActivity: the screen stays, and only the toast and the closed
        // dialog report it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changeAmountTogglesTheEditBox() {
        launch("150.0", "false");
        assertEquals("Amount: 150.0", text(screen, R.id.amountText));
        click(screen, R.id.btnChangeAmount);
        assertTrue(shown(screen, R.id.amountEditView));
        assertEquals(string(R.string.done), text(screen, R.id.btnChangeText));
        ((EditText) screen.findViewById(R.id.amountEditText)).setText("1,250");
        click(screen, R.id.btnChangeAmount);
        assertFalse(shown(screen, R.id.amountEditView));
        assertEquals("Amount: 1250.0", text(screen, R.id.amountText));
        assertEquals("1250.0", activity.amount);
    }

    @Test
    public void payByCardConfirmsChargesAndEndsOnTheConfirmationPage() throws Exception {
        launch("150.0", "false");
        click(screen, R.id.btnContinue);
        // Continue with no card picked only shows a toast; no dialog is made.
        assertEquals(string(R.string.selectcardfirst), toast());
        assertNull(latestDialog());
        tapCard(0);
        click(screen, R.id.btnContinue);
        View confirm = latestDialog().findViewById(R.id.headerContainer);
        assertEquals("Visa | ****4242", text(confirm, R.id.cardName));
        assertEquals("12/28", text(confirm, R.id.cardExpiry));
        assertEquals(R.drawable.ics_icon_visa, shadowOf(((ImageView) confirm.findViewById(R.id.cardIcon)).getDrawable()).getCreatedFromResId());
        // The confirm dialog repeats the picked card, the amount, the currency label and the
        // customer's own number.
        assertEquals("150.0", text(confirm, R.id.payAmount));
        assertEquals("Ksh.", text(confirm, R.id.payCurrency));
        assertEquals(PHONE, text(confirm, R.id.fromNumber));
        // At 150.0 the limit note stays hidden; in the failed-charge test an amount of 30 shows
        // it.
        assertFalse(shown(confirm, R.id.limitView));
        click(confirm, R.id.btnConfirm);
        WebView webView = webView();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(backend.baseUrl() + "payat/confirm/"));
        // The confirm page takes an empty form, and its redirect is the success path back to the
        // main screen.
        assertTrue(redirect(webView, submitPage(shadowOf(webView).getLastLoadedUrl(), "")));
        assertBackOnTheMainScreen();
    }

    @Test
    public void aFailedChargeShowsRetryInTheConfirmDialog() throws Exception {
        launch("30", "false");
        tapCard(0);
        click(screen, R.id.btnContinue);
        Dialog confirm = latestDialog();
        assertTrue(shown(confirm.findViewById(R.id.headerContainer), R.id.limitView));
        click(confirm.findViewById(R.id.headerContainer), R.id.btnConfirm);
        WebView webView = webView();
        // A redirect carrying digiapiPaymentStatus=FAILED is enough for the client to report the
        // failure; no page has to load.
        redirect(webView, backend.baseUrl() + "payat/redirect?digiapiPaymentStatus=FAILED");
        assertEquals(string(R.string.chargecarderror), toast());
        View loading = confirm.findViewById(R.id.loadingItems);
        // The confirm dialog stays up and switches to a retry state; the failed button closes it.
        assertEquals(string(R.string.retry), text(loading, R.id.btnErrorText));
        assertEquals(string(R.string.chargecarderror), text(loading, R.id.errorText));
        click(loading, R.id.btnFailed);
        assertFalse(confirm.isShowing());
    }

    @Test
    public void anUnknownCardGetsTheServersErrorInTheProcessingDialog() {
        launch("150.0", "false");
        // With the dummy cards in the list, the first row charged is one the backend reports as
        // unknown, and the server's text is shown as the error.
        FragmentCardSelect.addDummyCardData();
        FragmentCardSelect.setAdapter("all");
        tapCard(0);
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnConfirm);
        View loading = latestDialog().findViewById(R.id.loadingItems);
        await(() -> shown(loading, R.id.resultError));
        assertEquals("Unknown card", text(loading, R.id.errorText));
        click(loading, R.id.btnFailed);
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void payingForAnotherNumberIsLimitedOnTheCardScreenToo() {
        launch("150.0", "true");
        tapCard(0);
        // Below the limit: a cancelled dialog counts nothing, a confirmed one counts.
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnCancel);
        assertEquals(0, prefs.retrieveOtherNumberCountFromPrefs());
        click(screen, R.id.btnContinue);
        click(latestDialog().findViewById(R.id.headerContainer), R.id.btnConfirm);
        // The count rises as soon as Confirm is tapped.
        assertEquals(1, prefs.retrieveOtherNumberCountFromPrefs());
        latestDialog().dismiss();
        // A count of three with a payment timestamp of now puts the customer at the limit, so the
        // next dialog opens with the support error.
        prefs.saveOtherNumberCountToPrefs(3);
        prefs.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis());
        click(screen, R.id.btnContinue);
        Dialog confirm = latestDialog();
        View loading = confirm.findViewById(R.id.loadingItems);
        assertTrue(shown(loading, R.id.resultErrorSupport));
        assertEquals(string(R.string.maxpayforanother), text(loading, R.id.errorTextSupport));
        click(confirm.findViewById(R.id.headerContainer), R.id.btnConfirm);
        assertFalse(confirm.isShowing());
        // Confirm opens no new dialog here, so the latest dialog is still the closed one.
        assertTrue(latestDialog() == confirm);
    }

    @Test
    public void pagesReachTheScreenThroughTheJavaScriptBridgeAndThePageEvents() throws Exception {
        launch("150.0", "false");
        click(screen, R.id.btnAddCard);
        WebView webView = webView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Finishing the page stores its URL under "lastlink" in the MyPref preferences and leaves
        // no visible loading spinner.
        client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(shown(latestDialog().findViewById(R.id.loadingItems), R.id.loadingProgress)
                && latestDialog().findViewById(R.id.loadingItems).getVisibility() == View.VISIBLE);
        assertEquals(shadowOf(webView).getLastLoadedUrl(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("lastlink", null));
        // The page's script reaches the app through this object, registered under the name
        // AndroidInterface.
        AndroidInterface bridge = (AndroidInterface) shadowOf(webView).getJavascriptInterface("AndroidInterface");
        // Text that isn't JSON is treated as a failed charge. A FAILED status keeps the screen
        // open, and only SUCCESS returns to the main screen.
        bridge.sendQueryParams("not json");
        settle();
        assertEquals(string(R.string.chargecarderror), toast());
        bridge.sendQueryParams("{\"digiapiPaymentStatus\":\"FAILED\"}");
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        bridge.sendQueryParams("{\"digiapiPaymentStatus\":\"SUCCESS\"}");
        settle();
        assertBackOnTheMainScreen();
    }
}
