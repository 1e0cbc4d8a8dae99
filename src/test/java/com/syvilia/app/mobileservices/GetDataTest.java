/*
 * Checks GetData against the signed-in test setup. Each test registers a listener, starts a
 * request, waits until the listener has handed on a value, and then checks that value, the saved
 * preferences and the shared loading layout. Callbacks store their value in an AtomicReference,
 * and each wait lasts until that value is non-null. Setting the reference back to null before a
 * second request is what makes the next wait block for the new reply. setUp gives GetData an
 * activity and the inflated loading layout before any request is made.
 */
package com.syvilia.app.mobileservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvilia.app.R;
import com.syvilia.app.SignedInTest;
import com.syvilia.app.objects.Card;
import com.syvilia.app.objects.PaymentInfoObject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDataTest extends SignedInTest {
    /**
     * Account used for reading, adding and charging cards, and also the pay number that the
     * payment info call is expected to return and store.
     */
    private static final String ACCOUNT = "7001234567";
    /**
     * Loading layout handed to GetData; tests read its visibility and its progress, error text and
     * button views.
     */
    private RelativeLayout loadingView;
    private GetData getData;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent so that it stands alone; GetData gets it through initialize, and
        // the assertions inspect this same instance.
        loadingView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_loading, null);
        getData = new GetData();
        getData.initialize(activity, loadingView);
    }

    /**
     * Requests the account's cards and returns the list once it arrives, checking on the way that
     * the loading layout is shown while waiting and hidden afterwards.
     */
    private ArrayList<Card> loadCards() {
        AtomicReference<ArrayList<Card>> cards = new AtomicReference<>();
        getData.setCardsListener(new GetData.CardsListener() {
            public void onObjectReady(String title) {
            }

            public void onDataLoaded(ArrayList<Card> data) {
                cards.set(data);
            }
        });
        getData.userGetCards(ACCOUNT, false);
        // Checked straight after the call and before any wait, so the progress view must be shown
        // at the moment the request starts.
        assertTrue(shown(loadingView, R.id.loadingProgress));
        await(() -> cards.get() != null);
        // Once the data has been delivered, the loading layout must no longer be visible.
        assertFalse(loadingView.getVisibility() == View.VISIBLE);
        return cards.get();
    }

    /** Listens for the URL or message that add card, charge card and mobile payment hand on. */
    private AtomicReference<String> listen(boolean addCard) {
        AtomicReference<String> result = new AtomicReference<>();
        GetData.ChargeCardListener listener = new GetData.ChargeCardListener() {
            public void onObjectReady(String title) {
            }

            public void onDataLoaded(String data) {
                result.set(data);
            }
        };
        // Add card reports through its own listener type, so it forwards into the same charge
        // listener and both paths fill one reference.
        if (addCard) {
            getData.setAddCardSTKListener(new GetData.AddCardListener() {
                public void onObjectReady(String title) {
                }

                public void onDataLoaded(String data) {
                    listener.onDataLoaded(data);
                }
            });
        } else {
            getData.setChargeCardListener(listener);
        }
        return result;
    }

    @Test
    public void cardsOfTheAccountComeBackAndAreSaved() {
        ArrayList<Card> cards = loadCards();
        assertEquals(1, cards.size());
        assertEquals("4242", cards.get(0).getLastDigits());
        assertEquals("Visa", cards.get(0).getCardIssuer());
        // The list is also written to preferences as part of userGetCards, which is why the stored
        // token can be read back here.
        assertEquals("CT-8F3A91", prefs.retrieveCardObjectsFromPrefs().get(0).getCardToken());
    }

    @Test
    public void addCardGivesTheCardPageWhoseFormAddsTheCard() throws Exception {
        AtomicReference<String> url = listen(true);
        getData.userAddCard(ACCOUNT, "150.0", false);
        await(() -> url.get() != null);
        // The handed-on value is a card page under the backend's base URL, and posting a valid
        // card form to it redirects with SUCCESS.
        assertTrue(url.get(), url.get().startsWith(backend.baseUrl() + "payat/cardpage/"));
        assertEquals(backend.baseUrl() + "payat/redirect?digiapiPaymentStatus=SUCCESS",
                submitPage(url.get(), "cardNumber=5555+4444+3333+1111&expiry=09%2F29"));
        // Reloading shows the added card at index 1, after the existing Visa ending in 4242.
        ArrayList<Card> cards = loadCards();
        assertEquals("Mastercard", cards.get(1).getCardIssuer());
        assertEquals("1111", cards.get(1).getLastDigits());
        assertEquals("09/29", cards.get(1).getExpiryDate());

        // Reset so that the next wait blocks until the second call's URL arrives, rather than
        // passing at once on the old one.
        url.set(null);
        getData.userAddCard(ACCOUNT, "150.0", false);
        await(() -> url.get() != null);
        // A card number too short to be valid gives a redirect ending in FAILED.
        assertTrue(submitPage(url.get(), "cardNumber=4111&expiry=09%2F29").endsWith("digiapiPaymentStatus=FAILED"));
    }

    @Test
    public void chargeCardGivesTheConfirmationPageOrTheServersError() throws Exception {
        AtomicReference<String> url = listen(false);
        // CT-8F3A91 is the token of the account's saved Visa, so the charge gives a confirmation
        // page, and submitting an empty form returns SUCCESS.
        getData.userChargeCard(ACCOUNT, "150.0", "CT-8F3A91", null, false);
        await(() -> url.get() != null);
        assertTrue(submitPage(url.get(), "").endsWith("digiapiPaymentStatus=SUCCESS"));

        url.set(null);
        // An unknown token hands on an empty string and shows the server's message in the error
        // view; pressing btnFailed then hides the layout.
        getData.userChargeCard(ACCOUNT, "150.0", "CT-UNKNOWN", null, false);
        await(() -> url.get() != null);
        assertEquals("", url.get());
        assertTrue(shown(loadingView, R.id.resultError));
        assertEquals("Unknown card", text(loadingView, R.id.errorText));
        click(loadingView, R.id.btnFailed);
        assertFalse(loadingView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void mobilePaymentGivesEmptyOnSuccessElseTheServersMessage() {
        AtomicReference<String> message = listen(false);
        // On success the listener gets an empty string; on failure it gets the server's message,
        // which also appears in the loading layout's error text.
        getData.initiateSTKPayment("L100", "KES", 45.5, "in_stores", PHONE, null, false);
        await(() -> message.get() != null);
        assertEquals("", message.get());

        message.set(null);
        getData.initiateSTKPayment("L999", "KES", 45.5, "in_stores", PHONE, null, false);
        await(() -> message.get() != null);
        assertEquals("Unknown loan L999", message.get());
        assertEquals("Unknown loan L999", text(loadingView, R.id.errorText));

        message.set(null);
        // An amount of 0 also hands on a message instead of an empty string.
        getData.initiateSTKPayment("L100", "KES", 0, "in_stores", PHONE, null, false);
        await(() -> message.get() != null);
        assertEquals("The amount must be more than 0", message.get());
    }

    @Test
    public void paymentInfoStoresThePayNumber() {
        // The stored pay number is cleared first, so the last assertion shows that
        // userGetPaymentInfo wrote it.
        prefs.saveUserPagaNumberToPrefs("");
        AtomicReference<PaymentInfoObject> info = new AtomicReference<>();
        getData.setPaymentInfoListener(new GetData.PaymentInfoListener() {
            public void onDataLoaded(PaymentInfoObject paymentInfoObject) {
                info.set(paymentInfoObject);
            }

            public void onObjectReady(String result) {
            }
        });
        getData.userGetPaymentInfo(false);
        await(() -> info.get() != null);
        assertEquals(ACCOUNT, info.get().getPagaNumber());
        assertEquals(ACCOUNT, prefs.retrieveUserPagaNumberFromPrefs());
    }

    @Test
    public void anUnknownCustomerGetsTheServersErrorAndNoData() {
        // Replacing the token makes the server answer with an unknown-customer error.
        prefs.saveTokenToPrefs("tok-expired");
        AtomicReference<Boolean> called = new AtomicReference<>();
        getData.setPaymentInfoListener(new GetData.PaymentInfoListener() {
            public void onDataLoaded(PaymentInfoObject paymentInfoObject) {
                called.set(paymentInfoObject == null);
            }

            public void onObjectReady(String result) {
            }
        });
        getData.userGetPaymentInfo(true);
        // Called with true, the layout is checked as hidden right after the call and before any
        // reply, unlike the progress view shown in loadCards.
        assertFalse(loadingView.getVisibility() == View.VISIBLE);
        await(() -> called.get() != null);
        // On error the listener is still called, but with null data.
        assertTrue(called.get());
        assertEquals("Unknown customer", text(loadingView, R.id.errorText));
    }
}
