/*
 * Shows MyCurrencyModel items as rows with the currency code beside a flag image that Glide loads.
 * The closed view and the dropdown rows both go through initView, so they look the same and reuse
 * recycled rows.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.galledor.emicalculator.gstcalculator.R;

import java.util.ArrayList;

public class curencyAdapter extends ArrayAdapter<MyCurrencyModel> {


    public curencyAdapter(Context context, ArrayList<MyCurrencyModel> currencies) {
        // The layout id 0 is never used by the base class, because both view methods are
        // overridden to inflate listrowitem.
        super(context, 0, currencies);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a new one is inflated, with parent supplying
        // layout parameters but not attachment.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listrowitem, parent, false);
        }

        AppCompatImageView imageView = convertView.findViewById(R.id.flag);
        TextView tvCode = convertView.findViewById(R.id.county_code);
        LinearLayout linearLayout = convertView.findViewById(R.id.country_item);

        MyCurrencyModel currency = getItem(position);
        // A null item returns the row unfilled, so a recycled row keeps its previous code and
        // flag.
        if (currency != null) {

            tvCode.setText(currency.getCode());
            // Glide ties the request to this ImageView, so a new load on a reused row replaces the
            // earlier one for that view.
            Glide.with(getContext()).load(currency.Flag).into(imageView);
        }

        return convertView;


    }




}
