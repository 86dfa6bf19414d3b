/*
 * Computes and shows the charges, net profit and capital needed for one buy-and-sell stock trade,
 * using three text fields, a radio group and a state spinner. Text watchers parse each field into
 * mBuyAmt, mSellAmt and mQuantity as the user types, and the spinner and radio listeners store
 * positions in fields. Nothing is computed until the calculate button calls setResult, which reads
 * those fields, fills the result views and shows the fullinfo card. The reset button clears the
 * inputs and hides the card again.
 */
package com.galledor.emicalculator.gstcalculator.StockCalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.Locale;

public class Options extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private Spinner spinBrokers, spinTrade, spinStates;
    private EditText edtBuy, edtSell, edtQuantity;
    private RadioButton radioNse, radioBse;
    private RadioGroup radioGroup;
    private TextView txtTurnover, txtBrokerage, txtStamp, txtStt, txtExchange, txtGst, txtSebi, txtTotalTax, txtBreakeven, txtClearing, txtNetProfit, InvestAmount;
    /**
     * Null whenever the matching field is empty or fails to parse; setResult treats any null as
     * not calculable.
     */
    public Float  mBuyAmt, mSellAmt;
    public Integer mQuantity;
    /**
     * mStatePosition is the spinner index that selects the stamp-duty case. mRadioPosition is the
     * child index of the checked radio button and is written only by the change listener, so it
     * keeps its default 0 until the user changes the checked button.
     */
    public int mCheckedId, mRadioPosition, mStatePosition;
    /**
     * Results of the last setResult run, overwritten on each run. stampDuty holds the uncapped
     * stamp figure for the capped states, while stampDuty1 is the value actually displayed and
     * summed.
     */
    private float turnover,brokerage,brokerage1, exchange, clearing, gst, sebi, stampDuty, stampDuty1, totalTax, netProfit;
    private int sttTotal=0, states;
    boolean isCalculated = false;
    ImageView Calculate, reset;
    CardView fullinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_options);

        TopOnAdsHelper.LOADBANNERAD(this,
                findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId,
                TopOnAdsHelper.scenario_banner_options);

        ImageView imageView = findViewById(R.id.img_back);
        imageView.setOnClickListener(new View.OnClickListener() {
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
        radioNse = findViewById(R.id.radio_nse);
        radioBse = findViewById(R.id.radio_bse);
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
        Calculate=  findViewById(R.id.btn_calculate);
        reset=  findViewById(R.id.btn_reset);
        fullinfo=  findViewById(R.id.fullinfo);

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the fields also fires the text watchers, which set the three parsed
                // values back to null. The result texts are left as they were and only hidden.
                edtBuy.setText("");
                edtSell.setText("");
                edtQuantity.setText("");
                fullinfo.setVisibility(View.INVISIBLE);
            }
        });

        // The order of R.array.States decides which switch case in setResult each position
        // reaches, so reordering the array changes the rates applied.
        ArrayAdapter<CharSequence> adapterStates = ArrayAdapter.createFromResource(this,
                R.array.States, android.R.layout.simple_spinner_item);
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

        edtBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is not a number, such as a lone "." or "-", leaves mBuyAmt null.
                // setResult then zeroes the results instead of showing a field error.
                if (editable.length() > 0) {
                    try {
                        mBuyAmt = Float.parseFloat(editable.toString());
                    } catch (Exception e) {
                        mBuyAmt = null;
                    }
                } else
                    mBuyAmt = null;
            }
        });

        edtSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    try {
                        mSellAmt = Float.parseFloat(editable.toString());
                    } catch (Exception e) {
                        mSellAmt = null;
                    }
                } else
                    mSellAmt = null;
            }
        });

        edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    try {
                        // Decimal quantities or values outside the int range fail to parse and
                        // become null.
                        mQuantity = Integer.parseInt(editable.toString());
                    } catch (Exception e) {
                        mQuantity = null;
                    }
                } else
                    mQuantity = null;
            }
        });

    }
    /**
     * Worked example with buy 100, sell 110, quantity 20, first radio child and state position 0:
     * turnover 4200, brokerage 40, STT 1, exchange 2.10, GST 7.58, SEBI 0.00 and stamp 0.21. That
     * gives a total of 50.89, a net profit of 2200 - 2000 - 50.89 = 149.11 and an investment of
     * 2050.89.
     */
    public void setResult() {

        // Only emptiness is checked here. The first empty field gets the error and the later
        // fields are not examined.
        if(edtBuy.getText().toString().isEmpty()){
            edtBuy.setError("Enter Buy Price");
            return;
        }else if(edtSell.getText().toString().isEmpty()){
            edtSell.setError("Enter sell Price");
            return;
        }else if(edtQuantity.getText().toString().isEmpty()){
            edtQuantity.setError("Enter Quantity");
            return;
        }

        // Reached when text is present but could not be parsed. Each result view, including the
        // net-profit line, is then set to zero.
        if (isNullFloat(mBuyAmt, mSellAmt) || mQuantity == null) {
            resetResult(txtTurnover, txtBrokerage, txtStt, txtExchange, txtClearing, txtGst, txtSebi, txtStamp, txtTotalTax);
            resetNetProfit(txtNetProfit);
            return;
        }

        // The checked index is read fresh here for the exchange charge, whereas stamp duty below
        // uses mRadioPosition from the listener.
        mCheckedId = radioGroup.getCheckedRadioButtonId();
        int checkedIndex = radioGroup.indexOfChild(radioGroup.findViewById(mCheckedId));

        // Turnover counts both legs of the trade at their own prices.
        turnover = mBuyAmt*mQuantity + mSellAmt*mQuantity;
        // A flat 40 is charged whatever the trade size.
        brokerage1 = 40;


        // STT is 0.05% of the sell value only, and the int cast drops the fraction: 2200 × 0.0005
        // = 1.1 becomes 1, and any value under 1 becomes 0.
        sttTotal= (int) (mSellAmt * mQuantity * (0.05/100));

        // Exchange charge is 0.05% of turnover for the first radio child and nothing for any
        // other.
        if (checkedIndex == 0) {
            exchange =(float) (turnover * (0.05/100));
        } else {
            exchange = 0;
        }
        clearing = 0;
        // GST is 18% of brokerage plus exchange only; 42.10 × 0.18 gives 7.578.
        gst = (brokerage1+exchange)*0.18f;
        // 10 per 10,000,000 of turnover, so a turnover of 4200 gives 0.0042.
        sebi = (turnover/10000000)*10;
        // Stamp duty rate depends on the selected state
        switch (mStatePosition) {
            // 0.005% of turnover with a cap of 50, which is reached once turnover hits 1,000,000.
            case 0:
                stampDuty = (float) (turnover * (0.005/100));
                if (stampDuty>=50){
                 stampDuty1=50;
                }else {
                    stampDuty1=stampDuty;
                }
                break;
            case 1:
                // Several states pick their rate by the exchange checked in radioGroup, through
                // mRadioPosition.
                if (mRadioPosition == 1){
                    stampDuty1 = (float) (turnover*(0.01/100));
                }
                else{
                    stampDuty1 = (float) (turnover*(0.002/100));
                }
                break;
            case 2:
                if (mRadioPosition == 1){
                    stampDuty1 = (float) (turnover*(0.01/100));
                    Log.e("TAG", "setResult:1.0E-4d:: "+stampDuty1 );
                }
                else{
                    stampDuty1 = (float) (turnover*(0.002/100));
                    Log.e("TAG", "setResult:1.0E-4d:: "+stampDuty1 );
                }
                break;
            // A flat 0.003% whichever exchange is checked.
            case 3:
                stampDuty1 = (float) (turnover*(0.003/100));
                break;
            case 4:
                if (mRadioPosition == 1){
                    stampDuty1 = (float) (turnover*(0.01/100));
                }
                else{
                    stampDuty1 = (float) (turnover*(0.002/100));
                }
                break;
            case 5:
                if (mRadioPosition == 1){
                    stampDuty1 = (float) (turnover*(0.01/100));
                }
                else{
                    stampDuty1 = (float) (turnover*(0.002/100));
                }
                break;
            // Index 0 gives 0.003% and index 1 gives 0.012%. Index 2 gives 0.0012%, and any other
            // index gives 0.0024%.
            case 6:
                if (mRadioPosition == 0){
                    stampDuty1 = (float) (turnover*(0.003/100));
                }
                else if(mRadioPosition == 1) {
                    stampDuty1 = (float) (turnover*(0.012/100));
                }
                else if(mRadioPosition == 2){
                    stampDuty1 = (float) (turnover*(0.0012/100));
                }
                else {
                    stampDuty1 = (float) (turnover*(0.0024/100));
                }
                break;
            case 7:
                stampDuty1 = (float) (turnover*(0.006/100));
                break;
            // 0.002% of turnover with a cap of 1000, which is reached once turnover hits
            // 50,000,000.
            case 8:
                stampDuty = (float) (turnover * (0.002/100));
                if (stampDuty>=1000){
                    stampDuty1=1000;
                }else {
                    stampDuty1=stampDuty;
                }
                break;
            case 9:
                if (mRadioPosition == 1){
                    stampDuty1 = (float) (turnover*(0.01/100));
                }
                else{
                    stampDuty1 = (float) (turnover*(0.002/100));
                }
                break;

            // Spinner positions beyond 9 add no stamp duty.
            default:
            stampDuty1 = 0;
        }


        // These figures use the default locale, so the decimal separator may differ from the
        // Locale.US values parsed below.
        txtTurnover.setText(String.format("%.2f", turnover) + " ₹");
        txtBrokerage.setText(String.format("%.2f", brokerage1) + " ₹");
        // STT is shown as a whole number with no decimals because sttTotal is an int.
        txtStt.setText(sttTotal+ " ₹");
        txtExchange.setText(String.format("%.2f", exchange) + " ₹");
        txtGst.setText(String.format("%.2f", gst) + " ₹");
        txtSebi.setText(String.format("%.2f", sebi) + " ₹");
        txtStamp.setText(String.format("%.2f", stampDuty1) + " ₹");

        // Each component is rounded to two decimals before summing. The total therefore matches
        // the displayed figures, not the raw floats. The rounding is written with a point, so it
        // reads back under any locale.
        totalTax = Float.parseFloat(String.format(Locale.US, "%.2f", brokerage1)) + Float.parseFloat(String.valueOf(sttTotal)) + Float.parseFloat(String.format(Locale.US, "%.2f", exchange))
                + Float.parseFloat(String.format(Locale.US, "%.2f", clearing)) + Float.parseFloat(String.format(Locale.US, "%.2f", gst))
                + Float.parseFloat(String.format(Locale.US, "%.2f", sebi)) + Float.parseFloat(String.format(Locale.US, "%.2f", stampDuty1));
        txtTotalTax.setText(String.format("%.2f", (totalTax)) + " ₹");

        float sellPrice = mSellAmt * mQuantity;
        float buyPrice = mBuyAmt * mQuantity;
        // Net profit is the sell value minus the buy value minus every charge.
        netProfit = sellPrice - buyPrice - totalTax;
        txtNetProfit.setText("Net Profit :   " + String.format("%.2f", netProfit) + " ₹");
        // Investment is appended as a raw float and is not formatted to two decimals, unlike the
        // other figures.
        float investment = mBuyAmt * mQuantity + totalTax;
        InvestAmount.setText(investment+" ₹");
        //Visibility Change Code
        fullinfo.setVisibility(View.VISIBLE);
        isCalculated = true;

    }

    /**
     * Null entries are skipped. txtClearing is never looked up in onCreate, so it stays null and
     * is passed over here.
     */
    private void resetResult(TextView... views) {
        for (TextView t : views)
            if (t != null)
                t.setText("0");
    }

    /**
     * Writes a fixed zero net-profit line into each non-null view.
     */
    private void resetNetProfit(TextView... views) {
        for (TextView t : views)
            if (t != null)
                t.setText("Net Profit:   0");
    }

    /**
     * Returns true at the first null. It returns false only when every argument is non-null or
     * none are given.
     */
    private boolean isNullFloat(Float... floats) {
        for (Float f : floats)
            if (f == null)
                return true;
        return false;
    }


    /**
     * Delegates to the default back behaviour, which the back image also triggers.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * onCreate attaches an anonymous listener to spinStates, not the activity, so these empty
     * callbacks do not receive that spinner's selections.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
