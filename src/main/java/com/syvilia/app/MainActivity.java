package com.syvilia.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvilia.app.fragments.FragmentPayment;

/**
 * The main screen: a pager whose page 0 is the pay screen and page 1 the about page. The extra
 * "0" names the page to open on.
 */
public class MainActivity extends AppCompatActivity {
    public static ViewPager viewPager;
    /**
     * Set by the home page before it opens the pay screen; is_source names the plan it chose
     * ("daily", "weekly" or "monthly").
     */
    public static boolean is_from_home_page = false;
    public static String is_source = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new FragmentPayment() : new Fragment(R.layout.fragment_about_us);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        String page = getIntent().getStringExtra("0");
        if ("1".equals(page)) viewPager.setCurrentItem(1);
    }

    /**
     * Hands permission results on to the pages, which ask through this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
