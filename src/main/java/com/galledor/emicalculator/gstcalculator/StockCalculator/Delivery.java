/*
 * Computes the charges and net profit of a buy-then-sell share trade from a buy price, a sell
 * price and a quantity, and shows them in a result card. Text watchers keep parsed copies of the
 * three inputs, and listeners record the chosen spinner row and exchange button. The calculate
 * button runs setResult, which reads those shared fields, derives turnover and each charge from
 * it, and writes formatted amounts to the text views. The reset button empties the inputs, which
 * through the watchers sets the parsed values back to null, and hides the card.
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

@SuppressWarnings({"FieldCanBeLocal", "unused", "SpellCheckingInspection", "ConstantConditions"})
public class Delivery extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private EditText edtBuy, edtSell, edtQuantity;
    // The charge fields below are recomputed on each setResult call and are kept only so the last
    // result's figures stay on the activity.
    private int states;

    private TextView txtTurnover, txtBrokerage, txtStt, txtExchange, txtClearing,
            txtTotalTax, txtSebi, InvestAmount, txtGst, txtStamp;
    private float brokerage1, exchange, clearing, sebi, stampDuty1, totalTax;
    private TextView txtBreakeven, txtNetProfit;
    private int sttTotal;

    private float turnover, brokerage, gst, stampDuty, netProfit;

    private Spinner spinStates, spinBrokers, spinTrade;
    private RadioGroup radioGroup;
    private RadioButton radioNse, radioBse;
    // Row index of the states spinner; it selects the stamp duty branch in setResult and stays 0
    // until the listener reports a selection.
    public int mStatePosition;
    // Child index of the checked exchange button; it changes only when the checked button changes,
    // so it stays 0 until the user picks one.
    public int mRadioPosition;
    public int mCheckedId;
    boolean isCalculated = false;
    CardView fullinfo;
    ImageView Calculate, reset;
    // Parsed input values; each is null when its field is empty or its text does not parse, and
    // setResult treats null as invalid input.
    public Float mBuyAmt;
    public Float mSellAmt;
    public Integer mQuantity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        TopOnAdsHelper.LOADBANNERAD(Delivery.this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_delivery);
        // Back Press
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Views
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
        Calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        fullinfo = findViewById(R.id.fullinfo);

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watchers, which null out mBuyAmt, mSellAmt and
                // mQuantity, so a later calculate shows the field errors again.
                edtBuy.setText("");
                edtSell.setText("");
                edtQuantity.setText("");
                fullinfo.setVisibility(View.INVISIBLE);


            }
        });


        // States Spinner
        ArrayAdapter<CharSequence> adapterStates = ArrayAdapter.createFromResource(this, R.array.States, android.R.layout.simple_spinner_item);
        adapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinStates.setAdapter(adapterStates);
        spinStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the row index is kept; setResult maps it to a rate by position, so the
                // order of the States array decides which rate each row gets.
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

        // EdiText Listener
        edtBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any parse failure, such as text of only a point, leaves the value null instead
                // of throwing, and the empty-field check in setResult does not catch that case.
                if (editable.length() > 0)
                    try {
                        mBuyAmt = Float.parseFloat(editable.toString());
                    } catch (Exception ex) {
                        mBuyAmt = null;
                    }
                else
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
                if (editable.length() > 0)
                    try {
                        mSellAmt = Float.parseFloat(editable.toString());
                    } catch (Exception ex) {
                        mSellAmt = null;
                    }
                else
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
                if (editable.length() > 0)
                    try {
                        // A quantity beyond the int range fails to parse, so it becomes null and
                        // setResult clears the results.
                        mQuantity = Integer.parseInt(editable.toString());
                    } catch (Exception ex) {
                        mQuantity = null;
                    }
                else
                    mQuantity = null;
            }
        });
    }

    public void setResult() {
        // Only the first empty field gets an error, checked in buy, sell, quantity order; each
        // branch returns before any amount is computed.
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
        // Text that is present but not a number reaches this point with a null value, so the shown
        // totals are zeroed instead of left stale.
        if (isNullFloat(mBuyAmt, mSellAmt) || mQuantity == null) {
            // clear total values
            resetResult(txtTurnover, txtBrokerage,
                    txtStt, txtExchange, txtClearing, txtGst, txtSebi, txtStamp, txtTotalTax);
            resetNetProfit(txtNetProfit);
            return;
        }

        // The exchange rate reads the checked button fresh from the group here, while the stamp
        // duty branches below use mRadioPosition from the listener.
        mCheckedId = radioGroup.getCheckedRadioButtonId();

        int index = radioGroup.indexOfChild(radioGroup.findViewById(mCheckedId));

        // Turnover counts both legs. Example: buy 100, sell 110, quantity 10 gives 1000 plus 1100,
        // so 2100.
        turnover = (mBuyAmt * mQuantity) + (mSellAmt * mQuantity);
        Log.e("TAG", "setResult: i22222222222222222222 1");

        brokerage1 = 0;
        // Index 0 takes the higher rate and any other index the lower one; with index 0 and
        // turnover 2100 the exchange charge is about 0.068, shown as 0.07.
        if (index == 0) {
            exchange = (float) (turnover * 0.0000325);
        } else {
            exchange = (float) (turnover * 0.00003);
        }

        clearing = 0;

        // GST applies only to brokerage, exchange and clearing, and brokerage and clearing are
        // fixed at zero, so it is 18% of the exchange charge, about 0.012 in the example.
        gst = (brokerage1 + exchange + clearing) * 0.18f;

        // Equals turnover times one millionth, so 2100 gives 0.0021, which shows as 0.00.
        sebi = (turnover / 10000000f) * 10;


        // The cast truncates toward zero, so 2100 gives 2.1 and then 2; the whole-number amount is
        // why this charge is shown without decimals.
        sttTotal = (int) (0.001 * turnover);

        // stamp duty - states wise
        switch (mStatePosition) {
            case 0:
                stampDuty = (float) (turnover * 0.00005);
                // The cap binds from a turnover of 1,000,000 upward, where this rate reaches 50.
                stampDuty1 = stampDuty >= 50 ? 50 : stampDuty;
                break;

            case 1:
                // Index 1 takes the higher rate; index 0 and any other value take the lower one.
                if (mRadioPosition == 1)
                    stampDuty1 = (float) (turnover * 0.0001);
                else
                    stampDuty1 = (float) (turnover * 0.00002);

                break;

            case 2:
                if (mRadioPosition == 1) {
                    stampDuty1 = (float) (turnover * 0.0001);
                    Log.e("TAG", "setResult:1.0E-4d:: " + stampDuty1);
                } else {
                    stampDuty1 = (float) (turnover * 0.00002);
                    Log.e("TAG", "setResult:1.0E-4d:: " + stampDuty1);
                }
                break;

            case 3:
                // With turnover 2100 this gives 0.063, shown as 0.06.
                stampDuty1 = (float) (turnover * 0.00003);
                break;

            case 4:
                if (mRadioPosition == 1)
                    stampDuty1 = (float) (turnover * 0.0001);
                else
                    stampDuty1 = (float) (turnover * 0.00002);

                break;

            case 5:
                if (mRadioPosition == 1)
                    stampDuty1 = (float) (turnover * 0.0001);
                else
                    stampDuty1 = (float) (turnover * 0.00002);

                break;

            case 6:
                // The rate here depends on the checked exchange button, through mRadioPosition.
                // Values above 2 fall to the default rate.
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
                // At this rate the cap of 1000 is reached from a turnover of 50,000,000 upward.
                stampDuty1 = stampDuty >= 1000 ? 1000 : stampDuty;
                break;

            case 9:
                if (mRadioPosition == 1)
                    stampDuty1 = (float) (turnover * 0.0001);
                else
                    stampDuty1 = (float) (turnover * 0.00002);

                break;
            default:
                // Spinner rows past the listed cases add no stamp duty.
                stampDuty1 = 0;
        }

        txtTurnover.setText(String.format("%.2f", turnover) + " ₹");
        txtBrokerage.setText(String.format("%.2f", brokerage1) + " ₹");
        txtStt.setText(sttTotal + " ₹");
        txtExchange.setText(String.format("%.2f", (exchange)) + " ₹");
        txtGst.setText(String.format("%.2f", (gst)) + " ₹");
        txtSebi.setText(String.format("%.2f", (sebi)) + " ₹");
        txtStamp.setText(String.format("%.2f", stampDuty1) + " ₹");
        // Each part is rounded to two decimals before summing, so the total equals the sum of the
        // figures on screen rather than of the raw floats. The rounding is written with a point,
        // so it reads back under any locale.
        totalTax = Float.parseFloat(String.format(Locale.US, "%.2f", brokerage1)) + Float.parseFloat(String.valueOf(sttTotal)) + Float.parseFloat(String.format(Locale.US, "%.2f", exchange)) + Float.parseFloat(String.format(Locale.US, "%.2f", clearing)) + Float.parseFloat(String.format(Locale.US, "%.2f", gst)) + Float.parseFloat(String.format(Locale.US, "%.2f", sebi)) + Float.parseFloat(String.format(Locale.US, "%.2f", stampDuty1));
        // Worked total with the example and the row 3 branch: 0 + 2 + 0.07 + 0 + 0.01 + 0.00 +
        // 0.06 gives 2.14.
        txtTotalTax.setText(String.format("%.2f", totalTax) + " ₹");
        // In the example 1100 minus 1000 minus 2.14 gives 97.86; a loss shows as a negative
        // figure.
        netProfit = (mSellAmt * mQuantity) - (mBuyAmt * mQuantity) - totalTax;
        txtNetProfit.setText("Net Profit :   " + String.format("%.2f", netProfit) + " ₹");
        // Cash outlay is the buy leg plus all charges, 1002.14 in the example; it is printed with
        // the float's own text rather than the two-decimal format used elsewhere.
        float invest = (mBuyAmt * mQuantity) + totalTax;
        InvestAmount.setText(invest + " ₹");
        fullinfo.setVisibility(View.VISIBLE);

        // Set to true here but not cleared by the reset button.
        isCalculated = true;
    }


    // Null entries are skipped, so any view passed in without having been bound is simply passed
    // over.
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

    // True as soon as any argument is null; with no arguments it returns false.
    private boolean isNullFloat(Float... floats) {
        for (Float f : floats) {
            if (f == null)
                return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // The states spinner has its own anonymous listener, so these activity-level callbacks hold no
    // logic.
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
