/*
 * Computes a recurring deposit's maturity from a monthly deposit, an annual rate and a period in
 * months, with each instalment compounded quarterly. The maturity value, total deposited, interest
 * earned and start and maturity dates go into a result card. onCreate binds the views and click
 * handlers. calculateRD validates the inputs, computes, fills the card, keeps float copies of the
 * totals and sends a local Scrollview broadcast. reset clears inputs and hides the card.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.Loan.NumberTextWatcher;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RD_Calculator extends AppCompatActivity {

    public EditText edtAmount_rd,edtInterest_rd,etPeriod_rd;
    public LinearLayout layoutMain_rd;
    public ImageView btnReset,btnCalculate,back;
    public CardView layoutResult;
    public TextView investment_date_rd,total_investment_rd,txt_Maturity_rd,txt_interest_rd,Maturity_date_rd;
    public Calendar calendar;
    public EditText Investdate;
    /**
     * Period in months from the last calculation; it sets the loop count and is cast to whole
     * months when added to the date.
     */
    public double months = 0;
    /**
     * Float copies of the last totals, written only by calculateRD once a result is shown.
     */
    public float investedAmount = 0;
    public float interestReceived = 0;
    /**
     * Used by the date field's click handler; calculateRD builds its own formatter with the same
     * pattern for the maturity date.
     */
    private SimpleDateFormat date_formate = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Fixed at creation and used only to fill the date field, not to compute the maturity date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    boolean isCalculated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rd_calculator);

        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_rd);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        edtAmount_rd = findViewById(R.id.edtAmount_rd);
        edtInterest_rd = findViewById(R.id.edtInterest_rd);
        etPeriod_rd = findViewById(R.id.etPeriod_rd );
        Investdate = findViewById(R.id.etdate_rd );
        btnCalculate= findViewById(R.id.btn_calculate);
        btnReset= findViewById(R.id.btn_reset);
        layoutResult = findViewById(R.id.layoutTable);

        //result
        txt_Maturity_rd = findViewById(R.id.txt_Maturity_rd );
        total_investment_rd = findViewById(R.id.total_investment_rd );
        txt_interest_rd = findViewById(R.id.total_intrest_rd );
        investment_date_rd = findViewById(R.id.investment_date_rd );
        Maturity_date_rd = findViewById(R.id.Maturity_date_rd );
        back = findViewById(R.id.img_back );

        layoutMain_rd = findViewById(R.id.layoutMain_rd);

        edtAmount_rd.addTextChangedListener(new NumberTextWatcher(RD_Calculator.this, edtAmount_rd));

        Investdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the moment captured in myCalendar instead of opening a picker;
                // calculateRD copies this text verbatim into the result.
                Investdate.setText(date_formate.format(myCalendar.getTime()));
            }
        });

        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateRD();

            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Hides the keyboard, then checks amount, interest, period and date in that order, flagging
     * only the first that fails. A rate above 100 shows a toast and leaves the card and stored
     * totals as they were.
     */
    public void calculateRD() {
        // hide keyboard
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Global.isZeroDouble(edtAmount_rd.getText().toString())) {
            edtAmount_rd.setError("Enter Loan Amount");

        } else if (TextUtils.isEmpty(edtInterest_rd.getText().toString())) {
            edtInterest_rd.setError("Enter Interest");

        } else if (TextUtils.isEmpty(etPeriod_rd.getText().toString())) {
            etPeriod_rd.setError("Enter Years Or Months");

        } else if (TextUtils.isEmpty(Investdate.getText().toString())) {
            Toast.makeText(RD_Calculator.this, "select date", Toast.LENGTH_SHORT).show();
        } else {

            // Commas are stripped from the amount only; the rate and period are parsed as typed.
            String amount_text = edtAmount_rd.getText().toString().replace(",", "");
            // months is the period. It sets both the loop count and the months added to the
            // maturity date.
            months = Global.stringToDouble(etPeriod_rd.getText().toString());

            double investment_amount = Global.stringToDouble(amount_text);

            if (Global.stringToDouble(edtInterest_rd.getText().toString()) > 100) {
                Toast.makeText(RD_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
            } else {
                double roi = Global.stringToDouble(edtInterest_rd.getText().toString()) / 100;
                double maturity_amount = 0;
                // Instalment i earns interest for its remaining (months - i) months, which is (months - i)
                // / 3 quarters at roi / 4 per quarter. Example with 1000 at 8% for 12 months: the
                // first instalment becomes 1000 * 1.02^4 ≈ 1082.43. The last instalment grows for
                // only 1/3 of a quarter.
                for (int i = 0; i < months; i++) {
                    maturity_amount += investment_amount * Math.pow((1 + (roi / 4)), (((months - i) / 12) * 4));
                }
                // The single instalment is replaced by the total deposited only after the loop,
                // because every iteration needs the per-month amount. For example, 1000 over 12
                // months gives 12000.
                investment_amount = investment_amount * months;

                // Interest is whatever the compounding added on top of the deposits.
                double interest_recived = maturity_amount - investment_amount;

                // now show result
                layoutResult.setVisibility(View.VISIBLE);

                investment_date_rd.setText(Investdate.getText().toString());
                total_investment_rd.setText(Global.doubleToString(investment_amount));
                txt_interest_rd.setText(Global.doubleToString(interest_recived));
                txt_Maturity_rd.setText(Global.doubleToString(maturity_amount));

                // The maturity date counts from the moment Calculate is tapped, not from the shown
                // investment date. The (int) cast drops any fractional month.
                calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, (int) months);
                SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy");
                Maturity_date_rd.setText(fmt.format(calendar.getTime()));

                investedAmount = (float) investment_amount;
                interestReceived = (float) interest_recived;
                isCalculated = true;

                // Announces a finished result within this process; what reacts depends on
                // receivers registered for the Scrollview action.
                LocalBroadcastManager.getInstance(RD_Calculator.this).sendBroadcast(new Intent("Scrollview"));
            }
        }
    }
    /**
     * Clears every input and its error and refocuses the amount. It makes the rate field editable,
     * blanks the result rows and hides the card while keeping its space. The float totals and
     * isCalculated keep their last values.
     */
    public void reset(){
        edtAmount_rd.setText("");
        edtInterest_rd.setText("");
        etPeriod_rd.setText("");
        Investdate.setText("");
        edtAmount_rd.setError(null);
        edtInterest_rd.setError(null);
        edtAmount_rd.requestFocus();
        edtInterest_rd.setEnabled(true);
        txt_Maturity_rd.setText("");
        total_investment_rd.setText("");
        txt_interest_rd.setText("");
        investment_date_rd.setText("");
        Maturity_date_rd.setText("");
        layoutResult.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
