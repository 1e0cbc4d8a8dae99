/*
 * Turns the card list into rows for a list view, one row per card, reusing a recycled row's views
 * when the list view passes one in.
 */
package com.syvilia.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syvilia.app.R;
import com.syvilia.app.databinding.ListItemCardBinding;
import com.syvilia.app.objects.Card;

import java.util.ArrayList;

/**
 * Shows each saved card as "Issuer | ****1234" with its expiry, its issuer's icon and, when
 * selected, the selected mark.
 */
public class CardsListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<Card> cards;

    /**
     * Keeps the list it is given rather than a copy of it, so changes made to that list show once
     * the list view is told the data changed.
     */
    public CardsListAdapter(Activity activity, ArrayList<Card> cards) {
        this.activity = activity;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Card getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the current order of the list, not the card
        // itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of being inflated again, which means convertView must
        // be a row built from this same layout.
        ListItemCardBinding binding = convertView == null
                ? ListItemCardBinding.inflate(activity.getLayoutInflater(), parent, false)
                : ListItemCardBinding.bind(convertView);
        Card card = cards.get(position);
        binding.cardName.setText(card.getCardIssuer() + " | ****" + card.getLastDigits());
        binding.cardExpiry.setText(card.getExpiryDate());
        // The issuer name is lower-cased before the check, so an issuer containing "master" in any
        // letter case gets that icon and every other issuer gets the other one.
        binding.cardIcon.setImageResource(card.getCardIssuer().toLowerCase().contains("master")
                ? R.drawable.ics_icon_mastercard : R.drawable.ics_icon_visa);
        binding.cardSelectedIcon.setVisibility(card.isSelected() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
