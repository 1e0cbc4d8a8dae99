/*
 * Wraps each backend call the screens make: a public method builds the JSON request and hands the
 * Retrofit call to send together with a Result, and send drives the loading view and picks the
 * Result branch from the answer. Results then go to one listener per kind, set beforehand and
 * replaced by each setter; with no listener set, card and payment-info results are only saved to
 * prefs. initialize has to run first, since the API, activity, prefs and loading view are all set
 * there. Charge and mobile-payment calls also keep the dialog that the error button closes.
 */
package com.syvilia.app.mobileservices;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.orhanobut.dialogplus.DialogPlus;
import com.syvilia.app.R;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.objects.Card;
import com.syvilia.app.objects.PaymentInfoObject;
import com.syvilia.app.prefs.StoreAndGetFromPrefs;
import com.syvilia.app.util.ApiInterface;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the backend through Retrofit on ApiInterface and hands each result to its listener on the
 * main thread. The loading view given to initialize (the layout_loading include) shows the wait,
 * and the server's message when a call fails. The base URL is the api_base_url string, or the
 * system property api.base.url where a run sets it.
 */
public class GetData {
    /**
     * Content type of every request body built by body(); the charset marks it as UTF-8 text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private Activity activity;
    private RelativeLayout loadingView;
    private StoreAndGetFromPrefs storageObject;
    private ApiInterface api;
    private DialogPlus dialog;
    private CardsListener cardsListener;
    private AddCardListener addCardListener;
    private ChargeCardListener chargeCardListener;
    private PaymentInfoListener paymentInfoListener;

    public interface CardsListener {
        void onObjectReady(String title);

        void onDataLoaded(ArrayList<Card> data);
    }

    public interface AddCardListener {
        void onObjectReady(String title);

        void onDataLoaded(String data);
    }

    public interface ChargeCardListener {
        void onObjectReady(String title);

        void onDataLoaded(String data);
    }

    public interface PaymentInfoListener {
        void onDataLoaded(PaymentInfoObject paymentInfoObject);

        void onObjectReady(String result);
    }

    public void initialize(Activity activity, RelativeLayout loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
        storageObject = new StoreAndGetFromPrefs(activity);
        // A set system property overrides the string resource. Retrofit rejects a base URL whose
        // path doesn't end in "/", so initialize throws for such a value.
        String baseUrl = System.getProperty("api.base.url", activity.getString(R.string.api_base_url));
        // The main-thread executor makes every Callback in send run on the UI thread, which lets
        // send and the listeners touch views directly.
        api = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(ContextCompat.getMainExecutor(activity))
                .build().create(ApiInterface.class);
    }

    public void setCardsListener(CardsListener listener) {
        cardsListener = listener;
    }

    public void setAddCardSTKListener(AddCardListener listener) {
        addCardListener = listener;
    }

    public void setChargeCardListener(ChargeCardListener listener) {
        chargeCardListener = listener;
    }

    public void setPaymentInfoListener(PaymentInfoListener listener) {
        paymentInfoListener = listener;
    }

    /**
     * Puts the view into its waiting state: progress and message are shown, while the error,
     * support and success parts left over from an earlier call are hidden.
     */
    public void startLoading(String message) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.loadingProgress).setVisibility(View.VISIBLE);
        FirmaTextView loadingText = loadingView.findViewById(R.id.loadingText);
        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText(message);
        loadingView.findViewById(R.id.resultError).setVisibility(View.GONE);
        loadingView.findViewById(R.id.resultErrorSupport).setVisibility(View.GONE);
        loadingView.findViewById(R.id.btnSuccess).setVisibility(View.GONE);
    }

    public void finishLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows the message in the loading view. Its button closes the dialog the call was made for,
     * or else the error alone; the code is logged with the message.
     */
    public void problemLoading(String message, int code) {
        // The same view is reused for errors: progress and text are hidden and the error part is
        // shown, which is why startLoading has to hide the error part again.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.loadingProgress).setVisibility(View.GONE);
        loadingView.findViewById(R.id.loadingText).setVisibility(View.GONE);
        loadingView.findViewById(R.id.resultError).setVisibility(View.VISIBLE);
        FirmaTextView errorText = loadingView.findViewById(R.id.errorText);
        errorText.setText(message);
        Log.w("GetData", code + ": " + message);
        // The click listener is set anew on each failure; dialog is the one kept by the last
        // charge or mobile-payment call.
        loadingView.findViewById(R.id.btnFailed).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the account's saved cards and stores them for the list.
     */
    public void userGetCards(String accountNumber, boolean isSilent) {
        send(api.userGetAccountCards(secret(), bearer(), accountNumber), isSilent, new Result() {
            @Override
            public void onSuccess(JSONObject body) throws JSONException {
                // data must be an array of card objects. A missing array, or a card without
                // cardToken, throws here, and send then treats the whole answer as failed.
                JSONArray array = body.getJSONArray("data");
                ArrayList<Card> cards = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) cards.add(new Card(array.getJSONObject(i)));
                // Saved before the listener runs, so a listener reading the prefs already finds
                // the new list; on failure the earlier saved list stays in place.
                storageObject.saveCardObjectsToPrefs(cards);
                if (cardsListener != null) {
                    cardsListener.onObjectReady(body.optString("message"));
                    cardsListener.onDataLoaded(cards);
                }
            }

            @Override
            public void onFailure(String message) {
                // A null list, unlike the empty list of an account with no cards, tells the
                // listener that the load failed.
                if (cardsListener != null) cardsListener.onDataLoaded(null);
            }
        });
    }

    /**
     * Asks for the card page where a new card is entered; its URL goes to the listener, "" when
     * the call fails.
     */
    public void userAddCard(String accountNumber, String amount, boolean isSilent) {
        JSONObject params = new JSONObject();
        try {
            // With only string values, put has nothing to reject; the catch just turns the checked
            // exception into an unchecked one.
            params.put("type", "add_card").put("accountNumber", accountNumber).put("amount", amount);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(api.userAddCard(secret(), bearer(), body(params)), isSilent, new Result() {
            @Override
            public void onSuccess(JSONObject body) throws JSONException {
                // The URL must sit at data.url. If it is missing, send reports the call as failed
                // and the listener gets "" from onFailure.
                String url = body.getJSONObject("data").getString("url");
                if (addCardListener != null) {
                    addCardListener.onObjectReady(body.optString("message"));
                    addCardListener.onDataLoaded(url);
                }
            }

            @Override
            public void onFailure(String message) {
                if (addCardListener != null) addCardListener.onDataLoaded("");
            }
        });
    }

    /**
     * Charges a saved card; the confirmation page's URL goes to the listener, "" when the call
     * fails.
     */
    public void userChargeCard(String accountNumber, String amount, String cardToken, DialogPlus dialog, boolean isSilent) {
        // Kept for problemLoading, whose error button closes this dialog.
        this.dialog = dialog;
        JSONObject params = new JSONObject();
        try {
            params.put("type", "charge_card").put("accountNumber", accountNumber).put("amount", amount).put("cardToken", cardToken);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(api.userChargeCard(secret(), bearer(), body(params)), isSilent, new Result() {
            @Override
            public void onSuccess(JSONObject body) throws JSONException {
                String url = body.getJSONObject("data").getString("url");
                if (chargeCardListener != null) {
                    chargeCardListener.onObjectReady(body.optString("message"));
                    chargeCardListener.onDataLoaded(url);
                }
            }

            @Override
            public void onFailure(String message) {
                if (chargeCardListener != null) chargeCardListener.onDataLoaded("");
            }
        });
    }

    /**
     * Sends a mobile payment request for the loan; the listener gets "" on success, else the
     * server's message.
     */
    public void initiateSTKPayment(String loanNumber, String currency, double amount, String paymentProvider, String fromNumber, DialogPlus dialog, boolean isSilent) {
        this.dialog = dialog;
        JSONObject params = new JSONObject();
        try {
            // amount is put in as a number. A NaN or infinite amount makes put throw, so no
            // request is sent and an IllegalArgumentException reaches the caller.
            params.put("type", "mobile_payment").put("loanNumber", loanNumber).put("currency", currency)
                    .put("amount", amount).put("paymentProvider", paymentProvider).put("phoneNumber", fromNumber);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(api.userInitiatePayment(secret(), bearer(), body(params)), isSilent, new Result() {
            @Override
            public void onSuccess(JSONObject body) {
                // Reuses the charge listener, but here onDataLoaded gets "" on success and the
                // server's message on failure. That is the opposite of the URL calls, where ""
                // means failure.
                if (chargeCardListener != null) {
                    chargeCardListener.onObjectReady(body.optString("message"));
                    chargeCardListener.onDataLoaded("");
                }
            }

            @Override
            public void onFailure(String message) {
                if (chargeCardListener != null) chargeCardListener.onDataLoaded(message);
            }
        });
    }

    /**
     * Fetches the customer's payment details and stores the pay number.
     */
    public void userGetPaymentInfo(boolean isSilent) {
        send(api.userGetPaymentInfo(secret(), bearer()), isSilent, new Result() {
            @Override
            public void onSuccess(JSONObject body) throws JSONException {
                // data must hold the number as a string; otherwise send reports failure and the
                // listener gets null.
                PaymentInfoObject info = new PaymentInfoObject(body.getJSONObject("data").getString("pagaNumber"));
                storageObject.saveUserPagaNumberToPrefs(info.getPagaNumber());
                // Here onDataLoaded comes before onObjectReady, the reverse of the order in the
                // other calls.
                if (paymentInfoListener != null) {
                    paymentInfoListener.onDataLoaded(info);
                    paymentInfoListener.onObjectReady(body.optString("message"));
                }
            }

            @Override
            public void onFailure(String message) {
                if (paymentInfoListener != null) paymentInfoListener.onDataLoaded(null);
            }
        });
    }

    private interface Result {
        void onSuccess(JSONObject body) throws JSONException;

        void onFailure(String message);
    }

    /**
     * Runs the call; a silent call skips the loading view while it waits. Non-2xx answers fail with
     * the server's "message".
     */
    private void send(Call<ResponseBody> call, boolean isSilent, final Result result) {
        // Only the wait is skipped for a silent call; a failure still shows the error through
        // problemLoading.
        if (!isSilent) startLoading(activity.getString(R.string.loading));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String message = activity.getString(R.string.error);
                int code = response.code();
                try {
                    // Success bodies and error bodies are parsed the same way, and a missing body
                    // parses as an empty object.
                    ResponseBody raw = response.isSuccessful() ? response.body() : response.errorBody();
                    // An empty or non-JSON body throws here and keeps the generic message. For
                    // example, a 500 answer carrying an HTML page ends as problemLoading(generic
                    // error, 500).
                    JSONObject body = new JSONObject(raw == null ? "{}" : raw.string());
                    if (response.isSuccessful()) {
                        finishLoading();
                        // If onSuccess throws, control falls to the catch and then to
                        // problemLoading, so the view hidden just before reappears with the
                        // generic message.
                        result.onSuccess(body);
                        return;
                    }
                    // For example, a 401 answer with {"message":"Session expired"} shows and
                    // passes on "Session expired" with code 401; without a message key the generic
                    // text stays.
                    message = body.optString("message", message);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                problemLoading(message, code);
                result.onFailure(message);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String message = activity.getString(R.string.error);
                // No HTTP answer arrived, so the log shows code 0.
                problemLoading(message, 0);
                result.onFailure(message);
            }
        });
    }

    private String secret() {
        // Sent as the first header argument of every call; its value comes from the string
        // resource.
        return activity.getString(R.string.api_secret);
    }

    private String bearer() {
        // The token is read on every call, so a token saved after initialize is used by the next
        // request.
        return "Bearer " + storageObject.retrieveTokenFromPrefs();
    }

    private static RequestBody body(JSONObject params) {
        // Serializes the params as the request body, using the JSON type above.
        return RequestBody.create(JSON, params.toString());
    }
}
