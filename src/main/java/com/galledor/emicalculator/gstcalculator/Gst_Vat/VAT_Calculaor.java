/*
 * Reads an amount and a VAT rate, and on Calculate shows the original cost, the VAT and the price
 * with VAT in the fullinfo card, using Global to parse input and to format results to two
 * decimals. The spinner's mode decides which of these three the typed amount is. The quick rate
 * buttons only overwrite the rate text, which the next Calculate then uses. Reset empties both
 * fields, puts the spinner back to adding VAT and hides the card, which keeps its old figures
 * until the next calculation.
 */
package com.galledor.emicalculator.gstcalculator.Gst_Vat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * VAT calculator screen. The mode spinner either adds VAT to an original cost or removes it from
 * a price that already includes it. The quick rate buttons fill the rate field.
 */
public class VAT_Calculaor extends AppCompatActivity {
    EditText edt_anyAmt, rate_of_vat;
    Spinner mode_vat_spinner;
    TextView originalCost, vatPrice, netPrice;
    TextView percent_1, percent_4, percent_5, percent_12;
    TextView btn_calculate, btn_reset;
    /**
     * Result card. Reset hides it with INVISIBLE, so it still takes up its space in the layout.
     */
    CardView fullinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vat_calculaor);

        TopOnAdsHelper.LOADBANNERAD(VAT_Calculaor.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_vat);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edt_anyAmt = findViewById(R.id.edt_anyAmt);
        rate_of_vat = findViewById(R.id.rate_of_vat);
        mode_vat_spinner = findViewById(R.id.mode_vat_spinner);
        originalCost = findViewById(R.id.originalCost);
        vatPrice = findViewById(R.id.vatPrice);
        netPrice = findViewById(R.id.netPrice);
        percent_1 = findViewById(R.id.percent_1);
        percent_4 = findViewById(R.id.percent_4);
        percent_5 = findViewById(R.id.percent_5);
        percent_12 = findViewById(R.id.percent_12);
        btn_calculate = findViewById(R.id.btn_calculate);
        btn_reset = findViewById(R.id.btn_reset);
        fullinfo = findViewById(R.id.fullinfo);

        // Position 0 adds VAT, position 1 removes it.
        ArrayAdapter<String> adapterMode = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{"Add VAT", "Remove VAT"});
        adapterMode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mode_vat_spinner.setAdapter(adapterMode);

        // Each quick button replaces the whole rate text with its number; nothing is calculated
        // until Calculate is tapped.
        setQuickRate(percent_1, "1");
        setQuickRate(percent_4, "4");
        setQuickRate(percent_5, "5");
        setQuickRate(percent_12, "12");

        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getVAT();
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
    }

    /**
     * Sets one listener per button, and each listener keeps the rate string it was given.
     */
    private void setQuickRate(TextView button, final String rate) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate_of_vat.setText(rate);
            }
        });
    }

    /**
     * Checks run in order, and only the first missing field gets an error. The mode is read from
     * the spinner at the moment of the click.
     */
    private void getVAT() {
        // Empty, unreadable or zero amount text all count as missing, because stringToDouble turns
        // them into 0. The rate is only checked for empty text, so a rate of 0 passes and gives
        // zero VAT.
        if (Global.isZeroDouble(edt_anyAmt.getText().toString())) {
            edt_anyAmt.setError("Enter Amount");
        } else if (TextUtils.isEmpty(rate_of_vat.getText().toString())) {
            rate_of_vat.setError("Enter VAT Rate");
        } else {
            double amount = Global.stringToDouble(edt_anyAmt.getText().toString());
            double rate = Global.stringToDouble(rate_of_vat.getText().toString());
            double original, vat, net;
            // Any position other than 0 takes the remove branch.
            if (mode_vat_spinner.getSelectedItemPosition() == 0) {
                // Example: 1000 at 5 % gives VAT 50 and a net price of 1050.
                original = amount;
                vat = amount * rate / 100;
                net = amount + vat;
            } else {
                // The amount is 100 + rate percent of the original cost. Example: 1000 at 5 %
                // gives 1000 * 100 / 105 = 952.38 and VAT 47.62.
                net = amount;
                // With a rate of 0 this leaves the amount unchanged and the VAT at 0.
                original = amount * 100 / (100 + rate);
                vat = amount - original;
            }
            originalCost.setText(Global.doubleToString(original));
            vatPrice.setText(Global.doubleToString(vat));
            netPrice.setText(Global.doubleToString(net));
            // Shown only after both checks pass; a failed check leaves the card and its earlier
            // results as they were.
            fullinfo.setVisibility(View.VISIBLE);
        }
    }

    public void clearFields() {
        edt_anyAmt.setText("");
        rate_of_vat.setText("");
        // Back to position 0, so the next calculation adds VAT unless the mode is changed again.
        mode_vat_spinner.setSelection(0);
        fullinfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
