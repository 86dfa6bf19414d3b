/*
 * Computes the charges and net profit of one buy-and-sell equity trade. Text watchers keep
 * mBuyAmt, mSellAmt and mQuantity in step with the three inputs, and the spinner and radio
 * listeners record the chosen state and exchange. Calculate runs setResult, which checks the
 * inputs, works out each charge from the turnover, fills the result views and shows the result
 * card. Reset clears the inputs and hides the card. A subclass changes only layout, scenario and
 * the three rate fields, which onCreate and setResult read.
 */
package com.galledor.emicalculator.gstcalculator.StockCalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.Locale;

/**
 * Charges of an intraday equity trade: the same screen and steps as Delivery, with the intraday
 * rates (brokerage 0.03% or 20 an order, whichever is lower; STT 0.025% on the sell side).
 * Futures is the same screen with its own layout, banner and rates.
 */
public class Intraday extends AppCompatActivity {
    /**
     * Read by onCreate. A subclass's instance initializer runs after these field initializers, so
     * its values win before onCreate uses them.
     */
    int layout = R.layout.activity_intraday;
    String scenario = TopOnAdsHelper.scenario_banner_intraday;
    // Exchange charge on the turnover for NSE (the first button) and BSE; STT on the sell side.
    double nseRate = 0.0000325, bseRate = 0.00003, sttRate = 0.00025;
    private EditText edtBuy, edtSell, edtQuantity;
    private Spinner spinStates;
    private RadioGroup radioGroup;
    private TextView txtTurnover, txtBrokerage, txtStt, txtExchange, txtClearing,
            txtTotalTax, txtSebi, InvestAmount, txtGst, txtStamp, txtNetProfit;
    /**
     * Results of the last setResult. stampDuty only holds the uncapped figure for the states whose
     * duty has a ceiling.
     */
    private float turnover, brokerage1, exchange, clearing, gst, sebi, stampDuty, stampDuty1, totalTax, netProfit;
    /**
     * Whole rupees: the STT product is cast to int, so 2.75 becomes 2.
     */
    private int sttTotal;
    /**
     * Position in R.array.States, 0 until the spinner reports a selection; it chooses the
     * stamp-duty rule.
     */
    public int mStatePosition;
    /**
     * Updated only by the radio listener, so it stays 0 until the user changes the checked button.
     */
    public int mRadioPosition;
    public int mCheckedId;
    boolean isCalculated = false;
    CardView fullinfo;
    ImageView Calculate, reset;
    /**
     * Null until their field holds parseable text, and null again once it does not; setResult
     * shows zeros while any of them is null.
     */
    public Float mBuyAmt;
    public Float mSellAmt;
    public Integer mQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout already holds the subclass's value here, so each screen inflates its own layout,
        // which must carry the same view ids looked up below.
        setContentView(layout);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, scenario);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        edtBuy = findViewById(R.id.edt_buy);
        edtSell = findViewById(R.id.edt_sell);
        edtQuantity = findViewById(R.id.edt_quantity);
        spinStates = findViewById(R.id.spinner_states);
        radioGroup = findViewById(R.id.radio_group);
        txtTurnover = findViewById(R.id.txt_turnover1);
        txtBrokerage = findViewById(R.id.txt_brokerage1);
        txtStamp = findViewById(R.id.txt_stamp1);
        txtStt = findViewById(R.id.txt_stt1);
        txtExchange = findViewById(R.id.txt_exchange1);
        txtGst = findViewById(R.id.txt_gst1);
        txtSebi = findViewById(R.id.txt_sebi1);
        txtTotalTax = findViewById(R.id.txt_total_tax1);
        InvestAmount = findViewById(R.id.InvestAmount);
        txtNetProfit = findViewById(R.id.txt_net_profit);
        Calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        fullinfo = findViewById(R.id.fullinfo);

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult();
            }
        });
        // Clearing the text fires the watchers, which set the three amounts back to null. The
        // result views keep their old text behind the hidden card.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtBuy.setText("");
                edtSell.setText("");
                edtQuantity.setText("");
                fullinfo.setVisibility(View.INVISIBLE);
            }
        });

        ArrayAdapter<CharSequence> adapterStates = ArrayAdapter.createFromResource(this, R.array.States, android.R.layout.simple_spinner_item);
        adapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinStates.setAdapter(adapterStates);
        spinStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mStatePosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                mCheckedId = checkedId;
                // 0 for NSE, 1 for BSE; the states' stamp duty in setResult depends on it.
                mRadioPosition = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            }
        });

        // Each watcher re-parses its field after every edit, so setResult never parses the text
        // itself.
        edtBuy.addTextChangedListener(new AmountWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mBuyAmt = parseFloat(editable);
            }
        });
        edtSell.addTextChangedListener(new AmountWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mSellAmt = parseFloat(editable);
            }
        });
        edtQuantity.addTextChangedListener(new AmountWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Integer parsing rejects decimals and overflow as well as empty text, so
                    // "1.5" or "" leaves mQuantity null.
                    mQuantity = Integer.parseInt(editable.toString());
                } catch (Exception ex) {
                    mQuantity = null;
                }
            }
        });
    }

    public void setResult() {
        // Empty fields are checked in the order buy, sell, quantity, and only the first empty one
        // gets an error before returning.
        if (edtBuy.getText().toString().isEmpty()) {
            edtBuy.setError("Enter Buy Price");
            return;
        } else if (edtSell.getText().toString().isEmpty()) {
            edtSell.setError("Enter sell Price");
            return;
        } else if (edtQuantity.getText().toString().isEmpty()) {
            edtQuantity.setError("Enter Quantity");
            return;
        }
        // Reached when the fields hold text that does not parse, such as "."; every charge is then
        // shown as 0 instead of computed.
        if (isNullFloat(mBuyAmt, mSellAmt) || mQuantity == null) {
            resetResult(txtTurnover, txtBrokerage,
                    txtStt, txtExchange, txtClearing, txtGst, txtSebi, txtStamp, txtTotalTax);
            resetNetProfit(txtNetProfit);
            return;
        }

        mCheckedId = radioGroup.getCheckedRadioButtonId();
        // The exchange charge follows the button checked at this moment: index 0 takes nseRate and
        // any other index takes bseRate.
        int index = radioGroup.indexOfChild(radioGroup.findViewById(mCheckedId));

        // Example: buy 100, sell 110, quantity 100 gives turnover 10000 + 11000 = 21000, brokerage
        // 3 + 3.3 = 6.3 and NSE exchange 21000 × 0.0000325 = 0.6825. A single order of 100000
        // would give 30 and be capped at 20.
        turnover = (mBuyAmt * mQuantity) + (mSellAmt * mQuantity);
        // 0.03% of each order, at most 20 an order.
        brokerage1 = Math.min(mBuyAmt * mQuantity * 0.0003f, 20) + Math.min(mSellAmt * mQuantity * 0.0003f, 20);

        if (index == 0) {
            exchange = (float) (turnover * nseRate);
        } else {
            exchange = (float) (turnover * bseRate);
        }
        clearing = 0;
        // GST is 18 % of brokerage, exchange and clearing: (6.3 + 0.6825) × 0.18 = 1.25685 in the
        // example.
        gst = (brokerage1 + exchange + clearing) * 0.18f;
        // 10 for every 10,000,000 of turnover, so 21000 gives 0.021.
        sebi = (turnover / 10000000f) * 10;
        // STT is charged on the sell side only.
        sttTotal = (int) (mSellAmt * mQuantity * sttRate);

        // stamp duty - states wise, as in Delivery and Options
        switch (mStatePosition) {
            // Position 0 charges 0.005 % capped at 50 (21000 gives 1.05), and position 8 charges
            // 0.002 % capped at 1000. The other listed positions use flat rates, some chosen by
            // mRadioPosition. Unlisted positions charge nothing.
            case 0:
                stampDuty = (float) (turnover * 0.00005);
                stampDuty1 = stampDuty >= 50 ? 50 : stampDuty;
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
                if (mRadioPosition == 1)
                    stampDuty1 = (float) (turnover * 0.0001);
                else
                    stampDuty1 = (float) (turnover * 0.00002);
                break;
            case 3:
                stampDuty1 = (float) (turnover * 0.00003);
                break;
            case 6:
                // Chooses by mRadioPosition; any value other than 0, 1 or 2 takes the default
                // rate.
                switch (mRadioPosition) {
                    case 0:
                        stampDuty1 = (float) (turnover * 0.00003);
                        break;
                    case 1:
                        stampDuty1 = (float) (turnover * 0.00012);
                        break;
                    case 2:
                        stampDuty1 = (float) (turnover * 0.000012);
                        break;
                    default:
                        stampDuty1 = (float) (turnover * 0.000024);
                }
                break;
            case 7:
                stampDuty1 = (float) (turnover * 0.00006);
                break;
            case 8:
                stampDuty = (float) (turnover * 0.00002);
                stampDuty1 = stampDuty >= 1000 ? 1000 : stampDuty;
                break;
            default:
                stampDuty1 = 0;
        }

        txtTurnover.setText(String.format("%.2f", turnover) + " ₹");
        txtBrokerage.setText(String.format("%.2f", brokerage1) + " ₹");
        txtStt.setText(sttTotal + " ₹");
        txtExchange.setText(String.format("%.2f", exchange) + " ₹");
        txtGst.setText(String.format("%.2f", gst) + " ₹");
        txtSebi.setText(String.format("%.2f", sebi) + " ₹");
        txtStamp.setText(String.format("%.2f", stampDuty1) + " ₹");
        // Each charge is rounded to two decimals with Locale.US, so parseFloat always sees a '.'
        // separator, and the rounded figures are then summed: 6.30 + 2 + 0.68 + 0 + 1.26 + 0.02 +
        // 1.05 = 11.31 in the example.
        totalTax = Float.parseFloat(String.format(Locale.US, "%.2f", brokerage1)) + Float.parseFloat(String.valueOf(sttTotal)) + Float.parseFloat(String.format(Locale.US, "%.2f", exchange)) + Float.parseFloat(String.format(Locale.US, "%.2f", clearing)) + Float.parseFloat(String.format(Locale.US, "%.2f", gst)) + Float.parseFloat(String.format(Locale.US, "%.2f", sebi)) + Float.parseFloat(String.format(Locale.US, "%.2f", stampDuty1));
        txtTotalTax.setText(String.format("%.2f", totalTax) + " ₹");
        // 11000 − 10000 − 11.31 = 988.69 in the example; it goes negative when the charges exceed
        // the gain.
        netProfit = (mSellAmt * mQuantity) - (mBuyAmt * mQuantity) - totalTax;
        txtNetProfit.setText("Net Profit :   " + String.format("%.2f", netProfit) + " ₹");
        // Cost of the buy side plus all charges, 10011.31 in the example, shown through Float's
        // own string form rather than %.2f.
        float invest = (mBuyAmt * mQuantity) + totalTax;
        InvestAmount.setText(invest + " ₹");
        fullinfo.setVisibility(View.VISIBLE);

        isCalculated = true;
    }

    /**
     * Null entries are skipped; txtClearing is one of them, since onCreate never looks it up.
     */
    private void resetResult(TextView... textViews) {
        for (TextView txt : textViews) {
            if (txt != null)
                txt.setText("0");
        }
    }

    private void resetNetProfit(TextView... textViews) {
        for (TextView txt : textViews) {
            if (txt != null)
                txt.setText("Net Profit:   0");
        }
    }

    /**
     * True when any argument is null, and false when there are no arguments.
     */
    private boolean isNullFloat(Float... floats) {
        for (Float f : floats) {
            if (f == null)
                return true;
        }
        return false;
    }

    // Empty or unparseable text gives null, which setResult treats as invalid input.
    private static Float parseFloat(Editable editable) {
        try {
            return Float.parseFloat(editable.toString());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Leaves only afterTextChanged for each field's watcher to fill in.
     */
    private abstract static class AmountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }
}
