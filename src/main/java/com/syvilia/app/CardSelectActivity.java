package com.syvilia.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syvilia.app.fragments.FragmentCardSelect;
import com.syvilia.app.util.AndroidInterface;

/**
 * Hosts the card screen. The pay screen passes the amount under the extra "0" and whether another
 * number pays under "false". Pages in the card web view reach handleQueryParams through
 * AndroidInterface.
 */
public class CardSelectActivity extends AppCompatActivity implements AndroidInterface.Callback {
    public String amount = "0";
    public String isAnotherNumber = "false";
    private FragmentCardSelect fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_select);
        if (getIntent().getStringExtra("0") != null) amount = getIntent().getStringExtra("0");
        if (getIntent().getStringExtra("false") != null) isAnotherNumber = getIntent().getStringExtra("false");
        fragment = new FragmentCardSelect();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    /**
     * JavaScript calls arrive on the web view's own thread; the screen is updated on the main one.
     */
    @Override
    public void onQueryParamsReceived(String params) {
        runOnUiThread(() -> fragment.handleQueryParams(params));
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
