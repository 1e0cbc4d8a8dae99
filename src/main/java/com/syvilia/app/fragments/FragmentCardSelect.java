/*
 * Lets the user pick one of their saved payment cards, adjust the amount to pay and charge the
 * card, finishing the payment in a hosted web page. onCreateView reads the current asset, phone
 * number and amount, wires the card list and buttons, and posts setData, which asks GetData for
 * the user's cards and rebuilds the list from the copy kept in preferences. Continue opens a
 * confirmation dialog; Confirm opens a processing dialog that asks GetData to charge the selected
 * card token. A non-empty reply is a link that openDialogWebView loads, and its client watches for
 * a "/payat/redirect?" URL whose status either logs a purchase and returns to MainActivity or
 * shows a card error. Several fields are static and are only filled in onCreateView, so the static
 * helpers assume that method has already run.
 */
package com.syvilia.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.syvilia.app.CardSelectActivity;
import com.syvilia.app.GeneralCommands;
import com.syvilia.app.MainActivity;
import com.syvilia.app.R;
import com.syvilia.app.adapters.CardsListAdapter;
import com.syvilia.app.constant.IWhereMyLocationConstants;
import com.syvilia.app.font.FirmaTextView;
import com.syvilia.app.mobileservices.GetData;
import com.syvilia.app.objects.AssetObject;
import com.syvilia.app.objects.Card;
import com.syvilia.app.prefs.StoreAndGetFromPrefs;
import com.syvilia.app.util.AndroidInterface;
import com.syvilia.app.view.EndlessListView;
import com.ypyproductions.utils.StringUtils;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context, host activity, preferences store, card list, list view and loading views are
 * static, so static helpers such as setAdapter, getCustomHeaders and saveCurrentLink reach
 * whatever instance last ran onCreateView.
 */
public class FragmentCardSelect extends Fragment implements IWhereMyLocationConstants {
    /**
     * Holds the application context rather than the activity, so it outlives the view; toasts,
     * strings and the "MyPref" preferences all go through it.
     */
    static Context mContext;
    /**
     * Set from getActivity() in onCreateView; the cast means the fragment only works when hosted
     * by CardSelectActivity, whose amount and isAnotherNumber fields are read and written here.
     */
    public static CardSelectActivity parentActivity;
    private View parentView;
    RelativeLayout btnContinue;
    RelativeLayout btnAddCard;
    RelativeLayout btnChangeAmount;
    View footer;
    /**
     * The loading overlay inside the most recent confirmation dialog; showCardError draws its
     * failure state and retry button into this view.
     */
    static RelativeLayout loadingViewMain;
    static RelativeLayout loadingView;
    RelativeLayout amountEditView;
    RelativeLayout amountView;
    EditText amountEditText;
    FirmaTextView amountText;
    FirmaTextView btnChangeText;
    private boolean isLoading = false;
    /**
     * The exact list last read from preferences by getListDataCards; the adapter is built on it,
     * so a clicked position indexes straight into it and deselectAll walks it.
     */
    static ArrayList<Card> listData;
    static CardsListAdapter mAdapterCards;
    /**
     * Starts at 20 and is replaced in onCreateView by the minimum stored in preferences.
     */
    double minimumCardPayment=20;
    static RelativeLayout noItemsView;
    private static StoreAndGetFromPrefs storageObject;
    static EndlessListView listViewCards;
    private Set<Integer> loadedOffsets = new HashSet<>();
    private int previousOffset = 0;
    private Handler handler = new Handler();
    String amount = "0";
    String paymentProvider = "card";
    /**
     * The amount actually charged and sent to analytics; it is rounded up in onCreateView, then
     * replaced by the parsed edit-text value whenever Add card, Change amount or Continue is
     * tapped.
     */
    double payAmountValue=0;
    /**
     * Rounded-up daily payment of the current asset; openDialogConfirmPayment shows the limit
     * notice when the amount to pay is below it.
     */
    int dailyFee;
    int weeklyFee;
    int monthlyFee;
    String itemPositionName = "";
    String payingFor = "";
    static AssetObject currentAsset;
    String fromNumberValue = "";
    private SwipeRefreshLayout swipeRefreshLayout;
    String loanNumber = "";
    String currencyCode = "";
    public static int offset = 0;
    DialogPlus theMainDialog;
    /**
     * Last URL reported as finished by the payment web view, written by saveCurrentLink; it starts
     * as "#null" until a page has loaded.
     */
    public static String LINK_BACK = "#null";
    DialogPlus dialogWebview;
    /**
     * Becomes true on the first card tap and is never reset here; Continue refuses to open the
     * confirmation dialog while it is false.
     */
    boolean isCardSelected;
    Card selectedCard;
    /**
     * Token of the tapped card, passed to GetData.userChargeCard as the card to charge.
     */
    String selectedCardToken = "";
    /**
     * Replaced each time openDialogWebView builds a dialog, so the listeners and back button
     * always act on the newest web view.
     */
    AdvancedWebView mWebView;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager attaches the returned view
        // itself.
        parentView = inflater.inflate(R.layout.fragment_card_select, container, false);
        parentActivity = (CardSelectActivity) getActivity();
        mContext = parentActivity.getApplicationContext();
        storageObject = new StoreAndGetFromPrefs(mContext);
        loadingView = parentView.findViewById(R.id.loadingItems);
        noItemsView = parentView.findViewById(R.id.noItemsView);
        amountEditText=parentView.findViewById(R.id.amountEditText);
        amountView=parentView.findViewById(R.id.amountView);
        amountEditView=parentView.findViewById(R.id.amountEditView);
        btnChangeText =parentView.findViewById(R.id.btnChangeText) ;
        // The starting amount comes from the host activity as a string; the buttons below write
        // any edited value back to the same field.
        amount=parentActivity.amount;
        amountEditText.setText(amount);

        minimumCardPayment = storageObject.retrieveMinimumCardPaymentFromPrefs();
        fromNumberValue = storageObject.retrieveUserPhoneNumberFromPrefs();
        currentAsset = storageObject.retrieveCurrentAssetObjectFromPrefs();

        // When no current asset is stored but the asset list is non-empty, the first asset is
        // saved as current and read back, so loan number, currency and fees come from it.
        if (currentAsset == null && storageObject.retrieveAssetObjectObjectsFromPrefs().size() > 0) {
            storageObject.saveCurrentAssetObjectToPrefs(storageObject.retrieveAssetObjectObjectsFromPrefs().get(0));
            currentAsset = storageObject.retrieveCurrentAssetObjectFromPrefs();
        }
        // With no asset at all, getLoanNumber throws and the empty catch leaves loanNumber,
        // currencyCode, payingFor and itemPositionName at their empty defaults.
        try {
            loanNumber = currentAsset.getLoanNumber();
            currencyCode = currentAsset.getCurrencyCode();


            payingFor = "";
            if (currentAsset != null) {

                itemPositionName = payingFor = currentAsset.getAssetTypeName();
            }


        } catch (Exception e) {

        }



        if (currentAsset != null) {
            try {

                // Each value is parsed and rounded up, for example an amount of "149.5" gives
                // 150.0 and a daily payment of "33.2" gives 34. A parse failure stops at that
                // line, so the fees after it keep their old values, which start at 0.
                payAmountValue = (int) Math.ceil(Double.parseDouble(amount));
                dailyFee = (int) Math.ceil(Double.parseDouble(currentAsset.getDailyPayment()));
                weeklyFee = (int) Math.ceil(Double.parseDouble(currentAsset.getWeeklyPayment()));
                monthlyFee = (int) Math.ceil(Double.parseDouble(currentAsset.getMonthlyPayment()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        amountText = parentView.findViewById(R.id.amountText);
        amountText.setText(mContext.getResources().getString(R.string.amount,amount));
        btnAddCard = parentView.findViewById(R.id.btnAddCard);
        btnChangeAmount = parentView.findViewById(R.id.btnChangeAmount);
        btnContinue = parentView.findViewById(R.id.btnContinue);
        listViewCards = parentView.findViewById(R.id.listViewCards);
        // Uses the layout list_item_loading for the list's loading indicator.
        listViewCards.setLoadingView(R.layout.list_item_loading);
        listViewCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as an index into listData, which holds the
                // same items the adapter shows.
                Card cardPicked = listData.get(position);

                // Clearing every flag before marking the tapped card keeps at most one card
                // selected; notifyDataSetChanged then redraws the rows with the new selection.
                deselectAll();
                cardPicked.setSelected(true);
                isCardSelected = true;
                selectedCard = cardPicked;
                selectedCardToken = selectedCard.getCardToken();
                mAdapterCards.notifyDataSetChanged();

            }
        });


        // The background thread only posts setData back to the UI thread through the view's queue,
        // so setData, which touches views, runs on the main thread after this method returns.
        Thread loadTimeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                parentView.post(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                });
            }
        });

// Start the thread
        loadTimeThread.start();


        swipeRefreshLayout = parentView.findViewById(R.id.swipeRefreshLayout);

        // Set up the refresh listener
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull to refresh reloads the cards the same way; the cards listener in setData
                // turns the spinner off once a reply arrives.
                Thread loadTimeThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        parentView.post(new Runnable() {
                            @Override
                            public void run() {
                                setData();
                            }
                        });
                    }
                });

// Start the thread
                loadTimeThread.start();
            }

        });

        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                // Check if the ListView is currently at the top
                if(listViewCards != null){
                    // A direction of -1 asks about scrolling up, so the pull-to-refresh gesture
                    // only starts once the list is already at its top.
                    return listViewCards.canScrollVertically(-1);
                }
                else{

                    return false;
                }

            }
        });

        btnAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commas are stripped before parsing, so "1,250" becomes 1250.0 and is stored as
                // the string "1250.0". An empty or unparsable entry leaves the previous amount in
                // place.
                if(amountEditText.getText().toString().length()>0){
                    try{
                        payAmountValue =Double.parseDouble(amountEditText.getText().toString().replace(",",""));
                        amount=payAmountValue+"";
                        parentActivity.amount=amount;
                        amountText.setText(mContext.getResources().getString(R.string.amount,amount));

                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }

                GetData data = new GetData();
                data.initialize(parentActivity, loadingView);
                // Asks GetData to start adding a card for the stored user number with the current
                // amount; the listener below receives the resulting page link.
                data.userAddCard(storageObject.retrieveUserPagaNumberFromPrefs(), amount, false);

                data.setAddCardSTKListener(new GetData.AddCardListener() {
                    @Override
                    public void onObjectReady(String title) {

                    }

                    @Override
                    public void onDataLoaded(String data) {
                        // An empty reply means there is no link to open, so nothing happens;
                        // otherwise the link is loaded in the payment web view dialog.
                        if (!data.equals("")) {

                            openDialogWebView(parentActivity,data);

                        }



                    }
                });


            }
        });


        btnChangeAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button toggles between showing the amount and editing it; leaving edit mode
                // commits the typed value the same way Add card does.
                if(amountEditView.getVisibility()==View.VISIBLE){
                    amountText.setText(mContext.getResources().getString(R.string.amount,amount));
                    btnChangeText.setText(mContext.getResources().getString(R.string.changeamount));
                    amountView.setVisibility(View.VISIBLE);
                    amountEditView.setVisibility(View.GONE);

                    if(amountEditText.getText().toString().length()>0){
                        try{
                            payAmountValue =Double.parseDouble(amountEditText.getText().toString().replace(",",""));
                            amount=payAmountValue+"";
                            parentActivity.amount=amount;
                            amountText.setText(mContext.getResources().getString(R.string.amount,amount));
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                else{
                    // Entering edit mode relabels the button as done and swaps the display row for
                    // the edit field.
                    btnChangeText.setText(mContext.getResources().getString(R.string.done));
                    amountView.setVisibility(View.GONE);
                    amountEditView.setVisibility(View.VISIBLE);
                }

            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount is committed first, so the confirmation dialog shows the value
                // currently in the field.
                if(amountEditText.getText().toString().length()>0){
                    try{
                        payAmountValue =Double.parseDouble(amountEditText.getText().toString().replace(",",""));
                        amount=payAmountValue+"";
                        parentActivity.amount=amount;
                        amountText.setText(mContext.getResources().getString(R.string.amount,amount));
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Without a tapped card there is no token to charge, so a toast asks the user to
                // select one first.
                if(isCardSelected){
                    openDialogConfirmPayment();
                }
                else{
                    String message =mContext.getResources().getString(R.string.selectcardfirst);

                    Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                }

            }
        });

        return parentView;

    }

    /**
     * Starts the card request, then fills the list at once from whatever cards are already stored,
     * so cached cards show while the request runs.
     */
    public void setData(){
        GetData data = new GetData();

        data.initialize(parentActivity, loadingView);
        data.userGetCards(storageObject.retrieveUserPagaNumberFromPrefs(), true);

        data.setCardsListener(new GetData.CardsListener() {
            @Override
            public void onObjectReady(String title) {

            }

            @Override
            public void onDataLoaded(ArrayList<Card> data) {
                // The delivered list itself is not used; setAdapter reads the cards again from
                // preferences. The refresh spinner is stopped whether or not data arrived.
                if (data != null) {
                    setAdapter("all");
                }
                swipeRefreshLayout.setRefreshing(false);

            }
        });
        setAdapter("all");

    }


    /**
     * Builds a new adapter on every call instead of updating the old one, which also drops any
     * selection flags shown so far. The status text is passed on but does not change which cards
     * are returned.
     */
    public static void setAdapter(String status) {

        mAdapterCards = new CardsListAdapter(parentActivity, getListDataCards(status));
        listViewCards.setAdapter(mAdapterCards);


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view analytics event is only logged when the fragment is both on screen and reported
        // visible to the user.
        if (isVisible() && isVisibleToUser) {

            GeneralCommands.logEvent(parentActivity,"view_event","view_cards");


        }
    }


    /**
     * Closes the confirmation and web view dialogs if they were opened, then opens MainActivity
     * with the extra "0" set to "1".
     */
    public void goToMainPage() {

        if(theMainDialog!=null) {
            theMainDialog.dismiss();
        }


        if(dialogWebview!=null) {

            dialogWebview.setDismiss();
        }

        Intent intent = new Intent(parentActivity, MainActivity.class);
        intent.putExtra("0", "1");
        GeneralCommands.goToPage(parentActivity, intent, true);

    }


    public static ArrayList<Card> getListDataCards(String anyStatus) {

        // Reassigning listData here keeps the click handler and deselectAll on the same list
        // object the new adapter holds.
        listData = storageObject.retrieveCardObjectsFromPrefs();

    return listData;

    }

    /**
     * Flags loading around a call that only sets up a GetData instance; no request is started
     * here.
     */
    private void loadMoreData() {

            isLoading = true;
            new GetData().initialize(parentActivity, loadingView);
            isLoading=false;

    }

    public void deselectAll() {
        // Clears the selected flag on every card in listData before the caller marks one.
        for (Card bean : listData) {

            bean.setSelected(false);

        }
    }

    /**
     * Builds ten random cards and overwrites the stored card list with them. Each card gets a
     * 16-character token, a random issuer of the two listed, a reference from 1000 to 9999, four
     * zero-padded last digits such as "0042", and an expiry such as "07/29".
     */
    public static ArrayList<Card> addDummyCardData() {
        ArrayList<Card> dummyCards = new ArrayList<>();
        Random random = new Random();

        String[] issuers = {"Visa", "Mastercard"};

        for (int i = 0; i < 10; i++) {
            String cardToken = generateRandomToken(16);
            String cardIssuer = issuers[random.nextInt(2)];
            int payRef = 1000 + random.nextInt(9000);
            String lastDigits = String.format("%04d", random.nextInt(10000));
            int month = 1 + random.nextInt(12); // 1 to 12
            int year = 25 + random.nextInt(10); // 25 to 34
            String expiryDate = String.format("%02d/%02d", month, year);

            Card card = new Card(cardToken, payRef, lastDigits, expiryDate, cardIssuer);
            dummyCards.add(card);
        }

        storageObject.saveCardObjectsToPrefs(dummyCards);

        return dummyCards;
    }

    /**
     * Draws each character uniformly from 36 symbols, upper-case letters and digits, so a length
     * of 16 gives strings like the card tokens above.
     */
    private static String generateRandomToken(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder token = new StringBuilder();
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(random.nextInt(chars.length())));
        }

        return token.toString();
    }

    /**
     * Builds a bottom sheet holding a web view that loads the given link with the bearer token and
     * language headers from getCustomHeaders. JavaScript and DOM storage are on, while file and
     * content access are off. The page listener drives the sheet's loading overlay, and the client
     * decides the payment result from the redirect URL.
     */
    public void openDialogWebView(final Activity activity, String forLink) {

        final View contentHolder = activity.getLayoutInflater().inflate(R.layout.dialog_content_web_view, null);
        final GetData getData = new GetData();
        final DialogPlus dialog = new DialogPlus.Builder(activity)
                .setContentHolder(new ViewHolder(contentHolder))
                .setHeader(R.layout.dialog_header_web_view)
                .setGravity(DialogPlus.Gravity.BOTTOM)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {

                    }
                })

                .create();
        final View holderView = dialog.getHolderView();
        RelativeLayout loadingItems = holderView.findViewById(R.id.loadingItems);

        // The GetData instance is used only for the dialog's own loading overlay: started on page
        // start, finished on page finish, and switched to an error on page error.
        getData.initialize(activity, loadingItems);
        mWebView = holderView.findViewById(R.id.webView);
        mWebView.setMixedContentAllowed(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true); // enable local storage
        mWebView.getSettings().setAllowFileAccess(false); // no file access
        mWebView.getSettings().setAllowContentAccess(false); // no content access

        mWebView.setListener(activity, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                getData.startLoading(mContext.getResources().getString(R.string.loading));

                Log.d("ZeLoadingUrlStarting1", "ZeLoadingUrl" + url);

            }

            @Override
            public void onPageFinished(String url) {
                Log.d("ZeLoadingUrlFinished1", "ZeLoadingUrlFinish" + url);
                getData.finishLoading();

                // Every finished page URL is recorded through saveCurrentLink, which also writes
                // it to preferences.
                saveCurrentLink(mWebView);


            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                Log.d("ZeLoadingUrlError1", "ZeLoadingUrlError" + failingUrl);
                getData.problemLoading(mContext.getResources().getString(R.string.error), 101);
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                Log.d("ZeLoadingUrlRequested1", "ZeLoadingUrlDownload" + url);
            }

            @Override
            public void onExternalPageRequest(String url) {

                Log.d("ZeLoadingUrlExternal1", "ZeLoadingUrlExtrenal" + url);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Page has finished loading, change the button background color

                super.onPageFinished(view, url);

                // After each page finishes, the script recolours the submit button carrying the
                // btn-green class; if no such button exists the lookup gives null and the script
                // fails inside the page without affecting the app.
                mWebView.evaluateJavascript(
                        "document.querySelector('button[name=\"submit\"].btn-green').style.backgroundColor = '#04AFAB';",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // Optional callback
                            }
                        });

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);

                // Only URLs containing "/payat/redirect?" are intercepted; their
                // digiapiPaymentStatus query value decides the outcome.
                if (url.contains("/payat/redirect?")) {

                    String digiapiPaymentStatus = uri.getQueryParameter("digiapiPaymentStatus");
                    JSONObject analyticsParams = new JSONObject();

                    try {
                        analyticsParams.put("loanNumber", loanNumber);
                        analyticsParams.put("currency", currencyCode);
                        analyticsParams.put("value", payAmountValue);
                        analyticsParams.put("amount", payAmountValue+"");
                        analyticsParams.put("paymentProvider", paymentProvider);
                        analyticsParams.put("fromNumberValue", fromNumberValue);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // The status is matched by substring, so both "SUCCESS" and a longer value
                    // containing it count as paid. A missing or empty status takes the failure
                    // branch.
                    if (!StringUtils.isStringEmpty(digiapiPaymentStatus) && digiapiPaymentStatus.contains("SUCCESS")) {

                        GeneralCommands.logEventObject(activity,  "purchase", "purchase", analyticsParams);
                        GeneralCommands.logEventObject(activity,  "click_pay_done", "click_pay_done", analyticsParams);

                        Toast.makeText(mContext, mContext.getResources().getString(R.string.thankyouforfeedback), Toast.LENGTH_SHORT).show();
                        // On success the user is sent back to MainActivity, which also closes both
                        // dialogs.
                        goToMainPage();

                    } else {



                        GeneralCommands.logEventObject(activity,  "click_pay_failed", "click_pay_failed", analyticsParams);
                        showCardError();


                    }

                    // Returning true stops the web view from loading the redirect itself;
                    // returning false lets every other URL load normally.
                    return true; // The redirect is handled here, WebView does not load it
                } else {
                    return false; // Let WebView load the URL
                }
            }

        });

// JavaScript interface
        AndroidInterface androidInterface = new AndroidInterface(requireContext());
        // Exposes the AndroidInterface object to the page's JavaScript under the name
        // AndroidInterface.
        mWebView.addJavascriptInterface(androidInterface, "AndroidInterface");


        // LOAD_NO_CACHE makes each page come from the network, so a stale checkout page is never
        // shown from cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The overlay is shown before the first request so the sheet does not appear blank while
        // the link loads.
        getData.startLoading(mContext.getResources().getString(R.string.loading));

        mWebView.loadUrl(forLink, getCustomHeaders());





        // Back stops the current load, blanks the page and clears history before dismissing, so
        // the checkout page does not keep running after the sheet closes.
        RelativeLayout btnBack = dialog.getHeaderView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.stopLoading();
                mWebView.loadUrl("about:blank");
                mWebView.clearHistory();

                dialog.setDismiss();


            }
        });

        // Kept in a field so goToMainPage and showCardError can close the sheet later.
        dialogWebview = dialog;
        dialog.show();


    }

    /**
     * Configures the given web view with hidden, fading scrollbars, JavaScript and automatic
     * popups, plugins, geolocation stored under the app's files directory, DOM storage, database
     * storage and file access.
     */
    public void SQUWebViewSettings(AdvancedWebView mWebView) {
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().getPluginState();
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setGeolocationDatabasePath(mContext.getFilesDir().getPath());
    }

    /**
     * Static, so it depends on storageObject having been set in onCreateView; the Authorization
     * header is "Bearer " followed by the stored token, and content-language carries the stored
     * language.
     */
    public static Map<String, String> getCustomHeaders() {
        Map<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Accept", "application/json");
        customHeaders.put("content-language", storageObject.retrieveLanguageFromPrefs());
        customHeaders.put("content-type", "application/json");
        customHeaders.put("Authorization", "Bearer " + storageObject.retrieveTokenFromPrefs());

        return customHeaders;
    }

    /**
     * Runs only for a non-null view: clears animations and disappearing children, pauses and stops
     * it, and then reload() starts loading the current page again.
     */
    public void stopEveryThing(WebView web) {
        if (web != null) {
            web.clearAnimation();
            web.clearDisappearingChildren();
            web.onPause();
            web.stopLoading();
            web.reload();

        }
    }

    public static void saveCurrentLink(WebView webview) {
        // getUrl gives the page now shown by the web view; it is stored both in the static field
        // and under "lastlink" in "MyPref".
        LINK_BACK = webview.getUrl();
        SharedPreferences pref = mContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("lastlink", LINK_BACK); // Storing string
        // commit writes synchronously on the calling thread, so the link is on disk before this
        // method returns.
        editor.commit(); // commit changes

        if (LINK_BACK.contains("_redirect")) {

        }
    }

    /**
     * Shows the selected card, amount, currency and payer number for a final check and logs an
     * add_to_cart event. It needs selectedCard and currentAsset to be set, which Continue ensures
     * through isCardSelected. Confirm goes on to openDialogProcessingPayment, subject to the limit
     * on paying for another number.
     */
    public void openDialogConfirmPayment() {
        final View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_confirm_payment, null);

        final DialogPlus dialog = new DialogPlus.Builder(parentActivity)
                .setContentHolder(new ViewHolder(contentHolder))
                .setGravity(DialogPlus.Gravity.CENTER)
                .setBackgroundColorResourceId(R.color.black)
                .setCancelable(true)

                .create();
        final View holderView = dialog.getHolderView();

        final RelativeLayout loadingItems = holderView.findViewById(R.id.loadingItems);
        RelativeLayout btnCancel = holderView.findViewById(R.id.btnCancel);
        RelativeLayout btnConfirm = holderView.findViewById(R.id.btnConfirm);
        RelativeLayout btnSuccess = holderView.findViewById(R.id.btnSuccess);
        FirmaTextView errorText = holderView.findViewById(R.id.errorText);
        final FirmaTextView payAmountText = holderView.findViewById(R.id.payAmount);
        FirmaTextView fromNumberText = holderView.findViewById(R.id.fromNumber);
        FirmaTextView payCurrency = holderView.findViewById(R.id.payCurrency);
        ImageView cardIcon = holderView.findViewById(R.id.cardIcon);
        FirmaTextView cardName = holderView.findViewById(R.id.cardName);
        FirmaTextView cardExpiry = holderView.findViewById(R.id.cardExpiry);



        String cardNameMain= selectedCard.getCardIssuer();
        String cardNameFinal= cardNameMain + " | ****"+ selectedCard.getLastDigits();
        String cardExpiryFinal= ""+selectedCard.getExpiryDate();

        // The issuer is matched case-insensitively, so any name containing "master" gets the
        // Mastercard icon and every other issuer gets the Visa icon. The label reads like "Visa |
        // ****1234".
        if(cardNameMain.toLowerCase().contains("master")){
            cardIcon.setImageResource(R.drawable.ics_icon_mastercard);
        }
        else{
            cardIcon.setImageResource(R.drawable.ics_icon_visa);

        }
        cardName.setText(cardNameFinal);
        cardExpiry.setText(cardExpiryFinal);


        RelativeLayout limitView = holderView.findViewById(R.id.limitView);

        // For example, a payment of 150 against a daily fee of 200 shows the limit notice, while
        // 200 or more hides it.
        if(payAmountValue<dailyFee){
            limitView.setVisibility(View.VISIBLE);
        }
        else{
            limitView.setVisibility(View.GONE);
        }





        String assetCurrencyCode = currentAsset.getCurrencyCode();
        // The currency code "KES" is shown as "Ksh."; any other code is shown as it is.
        payCurrency.setText(assetCurrencyCode.equals("KES") ? "Ksh." : assetCurrencyCode);




        String moneyToPay = GeneralCommands.fixCommas(payAmountValue + "");

        payAmountText.setText(moneyToPay);
        fromNumberText.setText(fromNumberValue);

        JSONObject analyticsParams = new JSONObject();
        try {
            analyticsParams.put("loanNumber", loanNumber);
            analyticsParams.put("currency", currencyCode);
            analyticsParams.put("value", payAmountValue);
            analyticsParams.put("amount", payAmountValue+"");
            analyticsParams.put("paymentProvider", paymentProvider);
            analyticsParams.put("fromNumberValue", fromNumberValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        GeneralCommands.logEventObject(parentActivity, "add_to_cart", "add_to_cart", analyticsParams);

        theMainDialog = dialog;

        // Remembered so a failed charge reported through showCardError is drawn into this dialog's
        // overlay.
        loadingViewMain = loadingItems;

        // Default Confirm action; the another-number branches below replace it where a limit
        // applies.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        openDialogProcessingPayment();

            }
        });


        // Payments for another number are limited to the configured count within a 24-hour window
        // that starts at the stored payment timestamp.
        if (parentActivity.isAnotherNumber.equals("true")) {

            // Once the count has reached the limit, the overlay is shown and the 24-hour window
            // decides whether the user is blocked or the counter starts again.
            if (storageObject.retrieveOtherNumberCountFromPrefs() >= storageObject.retrievePayOtherConfigFromPrefs()) {

                loadingItems.setVisibility(View.VISIBLE);

                if (!check24HoursPassed(storageObject.retrievePaymentTimeStampFromPrefs(), System.currentTimeMillis())) {

                    // Still inside the window: GetData shows the limit message with code 400, the
                    // support view replaces the plain error, and Confirm and the overlay's buttons
                    // only close the dialog.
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
                        public void onClick(View v) {
                            dialog.setDismiss();
                        }
                    });

                    btnSuccess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


                } else {
                    // The window has passed, so the timestamp restarts and the count returns to 0;
                    // Confirm keeps its default handler, which does not add to the count.
                    storageObject.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis());
                    storageObject.saveOtherNumberCountToPrefs(0);

                }

            } else {
                // Below the limit, Confirm counts the payment and restarts the window; Cancel counts nothing.
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storageObject.increaseOtherNumberCountToPrefs();
                        storageObject.savePaymentTimestampToPrefsToPrefs(System.currentTimeMillis());
                        openDialogProcessingPayment();
                    }
                });
            }

        }



        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();


    }


    /**
     * Charges the selected card token for payAmountValue and hands the processing dialog to
     * GetData with the request. A non-empty reply is a link: the dialog is dismissed and the link
     * opens in the payment web view.
     */
    public void openDialogProcessingPayment() {
        final View contentHolder = parentActivity.getLayoutInflater().inflate(R.layout.dialog_content_process_payment, null);

        final DialogPlus dialog = new DialogPlus.Builder(parentActivity)
                .setContentHolder(new ViewHolder(contentHolder))
                .setGravity(DialogPlus.Gravity.BOTTOM)
                .setBackgroundColorResourceId(R.color.transparent)
                .setCancelable(true)
                .create();
        final View holderView = dialog.getHolderView();

        final RelativeLayout loadingItems = holderView.findViewById(R.id.loadingItems);
        RelativeLayout btnSuccess = loadingItems.findViewById(R.id.btnSuccess);
        FirmaTextView btnSuccessText = loadingItems.findViewById(R.id.btnSuccessText);
        RelativeLayout resultError = loadingItems.findViewById(R.id.resultError);
        final FirmaTextView payAmountText = holderView.findViewById(R.id.payAmount);
        FirmaTextView payCurrency = holderView.findViewById(R.id.payCurrency);
        FirmaTextView fromNumberText = holderView.findViewById(R.id.fromNumber);

        String assetCurrencyCode = currentAsset.getCurrencyCode();
        payCurrency.setText(assetCurrencyCode.equals("KES") ? "Ksh." : assetCurrencyCode);




        String moneyToPay = GeneralCommands.fixCommas(payAmountValue + "");

        payAmountText.setText(moneyToPay);
        fromNumberText.setText(fromNumberValue);

        GetData data = new GetData();
        // The keyboard is hidden first so it does not cover the processing overlay.
        parentActivity.hideKeyboard();
        data.initialize(parentActivity, loadingItems);


        JSONObject analyticsParams = new JSONObject();
        try {
            analyticsParams.put("loanNumber", loanNumber);
            analyticsParams.put("currency", currencyCode);
            analyticsParams.put("value", payAmountValue);
            analyticsParams.put("amount", payAmountValue+"");
            analyticsParams.put("paymentProvider", paymentProvider);
            analyticsParams.put("fromNumberValue", fromNumberValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        data.userChargeCard(storageObject.retrieveUserPagaNumberFromPrefs(), payAmountValue+"", selectedCardToken, dialog, false);

        data.setChargeCardListener(new GetData.ChargeCardListener() {
            @Override
            public void onObjectReady(String title) {

            }

            @Override
            public void onDataLoaded(String data) {
                if (!data.equals("")) {

                    dialog.setDismiss();

                    openDialogWebView(parentActivity,data);

                }

            }
        });

        dialog.show();


    }

    /**
     * Whole hours are counted with truncation, so 23 hours 59 minutes gives 23 and returns false,
     * while exactly 24 hours returns true; a past time later than the current time also returns
     * false.
     */
    public boolean check24HoursPassed(long pastTimestampMillis, long currentTimestampMillis) {
        // Calculate the difference in milliseconds
        long differenceMillis = currentTimestampMillis - pastTimestampMillis;

        // Convert the difference to hours
        long differenceHours = TimeUnit.MILLISECONDS.toHours(differenceMillis);

        // Check if the difference is 24 hours or more
        return differenceHours >= 24;
    }

    /**
     * Treats the argument as JSON text and reads digiapiPaymentStatus from it, with the same
     * success and failure handling as the web view redirect. If parsing fails, the error is shown
     * and queryParams stays an empty object, so the getString below throws and the exception
     * branch logs click_pay_exception and shows the error again.
     */
    public void handleQueryParams(String urlLink) {

        JSONObject queryParams = new JSONObject();


        try {
            queryParams = new JSONObject(urlLink);
        } catch (JSONException e) {
            e.printStackTrace();
            showCardError();

        }



        JSONObject analyticsParams = new JSONObject();
        try {
            analyticsParams.put("loanNumber", loanNumber);
            analyticsParams.put("currency", currencyCode);
            analyticsParams.put("value", payAmountValue);
            analyticsParams.put("amount", payAmountValue+"");
            analyticsParams.put("paymentProvider", paymentProvider);
            analyticsParams.put("fromNumberValue", fromNumberValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }



        try {
            String digiapiPaymentStatus = queryParams.getString("digiapiPaymentStatus");

            // As with the redirect, any status containing "SUCCESS" counts as paid, and a missing
            // or empty one takes the failure branch.
            if (!StringUtils.isStringEmpty(digiapiPaymentStatus) && digiapiPaymentStatus.contains("SUCCESS")) {

                GeneralCommands.logEventObject(parentActivity,  "purchase", "purchase", analyticsParams);
                GeneralCommands.logEventObject(parentActivity,  "click_pay_done", "click_pay_done", analyticsParams);

                Toast.makeText(mContext, mContext.getResources().getString(R.string.thankyouforfeedback), Toast.LENGTH_SHORT).show();
               goToMainPage();

            } else {



                GeneralCommands.logEventObject(parentActivity,  "click_pay_failed", "click_pay_failed", analyticsParams);
                showCardError();


            }
        } catch (Exception e) {
            e.printStackTrace();

            GeneralCommands.logEventObject(parentActivity,  "click_pay_exception", "click_pay_exception", analyticsParams);
            // Parameter does not exist or error occurred

            showCardError();
        }

    }

    /**
     * Reports a failed charge as a toast, closes the payment web view if one was opened, and, when
     * a confirmation dialog has registered its overlay, shows the error there with a retry button
     * that closes that dialog.
     */
    public void showCardError(){
        String errorMessage =mContext.getString(R.string.chargecarderror);

        Toast.makeText(parentActivity,errorMessage,Toast.LENGTH_SHORT).show();


        if(dialogWebview!=null) {

            dialogWebview.setDismiss();
        }


        if(loadingViewMain!=null){
            RelativeLayout resultFailed = loadingViewMain.findViewById(R.id.btnFailed);
            FirmaTextView btnErrorText = loadingViewMain.findViewById(R.id.btnErrorText);


            btnErrorText.setText(mContext.getResources().getString(R.string.retry));

            GetData getData = new GetData();
            getData.initialize(parentActivity, loadingViewMain);


            // Code 400 is passed with the message, matching the code used for the limit error in
            // the confirmation dialog.
            getData.problemLoading(errorMessage, 400);


            resultFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (theMainDialog != null) {

                        theMainDialog.dismiss();
                    }

                }
            });

        }

    }

    public void goToCardDetailsPage() {

    }


}
