/*
 * Reads a yearly deposit, an annual interest rate and an investment date. It then compounds the
 * deposit once a year over the tenure picked on the four radio buttons. The result card shows the
 * maturity value, the total invested, the total interest, and the start and maturity dates.
 * onCreate binds the views and click handlers and starts on the 15-year tenure. The radio handler
 * and reset keep tenure_index in step with the checked button and the coloured label, and
 * Calculate_PPF reads that index to choose how many years to run and how far to move the maturity
 * date.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.Loan.NumberTextWatcher;
import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Screen that projects PPF maturity for a fixed yearly deposit over a 15, 20, 25 or 30 year
 * tenure. The tenure is chosen with the radio buttons and held in tenure_index.
 */
public class PPF_Calculator extends AppCompatActivity {

    public EditText edtAmount_ppf,edtInterest_ppf;
    RadioButton rb15,rb20,rb25,rb30;
    TextView txt15,txt20,txt25,txt30;
    Spinner spinner;
    public ImageView back;
    public ImageView btnReset,btnCalculate;
    public LinearLayout layoutMain_rd;
    LinearLayout rb11,rb22,rb33,rb44;
    public CardView layoutResult;
    public TextView investment_date_rd,total_investment_rd,txt_Maturity_rd,txt_interest_rd,Maturity_date_rd;
    public Calendar calendar;
    public EditText Investdate;
    public double d1 = 0;
    public float f1 = 0;
    public float f2 = 0;
    /**
     * Tenure choice read by Calculate_PPF: 0, 1, 2 and 3 select the 15, 20, 25 and 30 year
     * branches. Only the radio handler and reset change it, and the checked button and coloured
     * label are meant to agree with it.
     */
    int tenure_index = 0;
    /**
     * One formatter serves the date field, the shown investment date and the maturity date, so all
     * three read as day, short month name and year.
     */
    private SimpleDateFormat date_formate = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Captured once when the activity is built and never moved. The date field, the shown
     * investment date and the base of the maturity date therefore all use that same moment.
     */
    final Calendar myCalendar = Calendar.getInstance();
    public Bitmap bitmap;
    /**
     * Set only after a result has been written; a rate above 100 returns before reaching it.
     */
    boolean isCalculated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppf_calculator);
        // Requests the banner into the layout's banner_ad container with the PPF scenario id from
        // TopOnAdsHelper.
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_ppf);

        // The back arrow gets a listener here and again through back at the end of onCreate. Since
        // setOnClickListener replaces the earlier listener, the later one is the one that runs,
        // and both call onBackPressed.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edtAmount_ppf = findViewById(R.id.edt_deposit_Amount_ppf);
        edtInterest_ppf = findViewById(R.id.edt_Interest_ppf);
        Investdate = findViewById(R.id.investment_date_ppf);
        btnCalculate= findViewById(R.id.btn_calculate);
        btnReset= findViewById(R.id.btn_reset);
        layoutResult = findViewById(R.id.layoutTable);

        //result
        txt_Maturity_rd = findViewById(R.id.txt_Maturity_rd);
        total_investment_rd = findViewById(R.id.total_investment_rd);
        txt_interest_rd = findViewById(R.id.total_intrest_rd);
        investment_date_rd = findViewById(R.id.investment_date_rd);
        Maturity_date_rd = findViewById(R.id.Maturity_date_rd);
        back = findViewById(R.id.img_back);

        rb11 = findViewById(R.id.fdr11);
        rb22 = findViewById(R.id.fdr22);
        rb33 = findViewById(R.id.fdr33);
        rb44 = findViewById(R.id.fdr44);

        rb15 = findViewById(R.id.rb15);
        rb20 = findViewById(R.id.rb20);
        rb25 = findViewById(R.id.rb25);
        rb30 = findViewById(R.id.rb30);

        txt15 = findViewById(R.id.txt15);
        txt20 = findViewById(R.id.txt20);
        txt25 = findViewById(R.id.txt25);
        txt30 = findViewById(R.id.txt30);

        // Calculate_PPF removes commas from this field's text before parsing it, so its parse sees
        // digits only.
        edtAmount_ppf.addTextChangedListener(new NumberTextWatcher(PPF_Calculator.this, edtAmount_ppf));

        // Starts on the 15-year tenure so the UI agrees with tenure_index = 0.
        rb15.setChecked(true);
        txt15.setTextColor(getResources().getColor(R.color.colorPrimary));

        // Tapping the field does not open a picker: it writes the date held in myCalendar, which
        // satisfies the non-empty check Calculate_PPF makes on this field.
        Investdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Investdate.setText(date_formate.format(myCalendar.getTime()));
            }
        });

        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: ****************************" );
                Calculate_PPF();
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
     * Handles taps on the tenure radio buttons. It highlights the chosen label, greys the other
     * three and stores the tenure index in tenure_index.
     */
    public void onRadioButtonClickedselected(View view) {

        // Read before the switch. In each case it only decides whether the first of the other
        // buttons is unchecked, while the remaining two are cleared regardless.
        boolean checked = ((RadioButton) view).isChecked();

        // A view id that matches no case leaves tenure_index and the label colours unchanged.
        switch(view.getId()) {
            case R.id.rb15:
                if (checked) {
                    rb20.setChecked(false);
                }
                rb25.setChecked(false);
                rb30.setChecked(false);
                txt15.setTextColor(getResources().getColor(R.color.colorPrimary));
                txt20.setTextColor(getResources().getColor(R.color.gray));
                txt25.setTextColor(getResources().getColor(R.color.gray));
                txt30.setTextColor(getResources().getColor(R.color.gray));
                tenure_index = 0;
                break;
            case R.id.rb20:
                if (checked) {
                    rb15.setChecked(false);
                }

                rb25.setChecked(false);
                rb30.setChecked(false);
                txt15.setTextColor(getResources().getColor(R.color.gray));
                txt20.setTextColor(getResources().getColor(R.color.colorPrimary));
                txt25.setTextColor(getResources().getColor(R.color.gray));
                txt30.setTextColor(getResources().getColor(R.color.gray));
                tenure_index = 1;
                break;
            case R.id.rb25:
                if (checked) {
                    rb15.setChecked(false);
                }

                rb20.setChecked(false);
                rb30.setChecked(false);
                txt15.setTextColor(getResources().getColor(R.color.gray));
                txt20.setTextColor(getResources().getColor(R.color.gray));
                txt25.setTextColor(getResources().getColor(R.color.colorPrimary));
                txt30.setTextColor(getResources().getColor(R.color.gray));
                tenure_index = 2;
                break;

            case R.id.rb30:
                if (checked) {
                    rb15.setChecked(false);
                }

                rb20.setChecked(false);
                rb25.setChecked(false);
                txt15.setTextColor(getResources().getColor(R.color.gray));
                txt20.setTextColor(getResources().getColor(R.color.gray));
                txt25.setTextColor(getResources().getColor(R.color.gray));
                txt30.setTextColor(getResources().getColor(R.color.colorPrimary));
                tenure_index = 3;
                break;

        }

    }

    /**
     * Validates amount, interest and date in that order and flags only the first that fails.
     * Otherwise it shows the result card and runs the branch for tenure_index. The four branches
     * repeat the same yearly loop with a different year count and date offset, so a change to the
     * formula has to be made in each of them.
     */
    private void Calculate_PPF(){
        // Commas are removed because Double.parseDouble rejects them; the interest text is parsed
        // as typed.
        String amount_ppf = edtAmount_ppf.getText().toString().replace(",","");

        if (Global.isBlankNumber(amount_ppf)){
            edtAmount_ppf.setError("Enter Amount");
        }
        else if (Global.isBlankNumber(edtInterest_ppf.getText().toString())){
            edtInterest_ppf.setError("Enter Interest");

        }else if (TextUtils.isEmpty(Investdate.getText().toString())){
            Toast.makeText(PPF_Calculator.this, "select date", Toast.LENGTH_SHORT).show();
        }else {
            layoutResult.setVisibility(View.VISIBLE);

            if(tenure_index == 0){
                double maturity_amount = 0,Invest_amount,total_interest_amount = 0;
                double deposit_amount =  Double.parseDouble(amount_ppf);
                double rate = Double.parseDouble(edtInterest_ppf.getText().toString());

                // Rates above 100 stop the run with a toast. Any other rate becomes a fraction, so
                // 8 turns into 0.08.
                if (rate > 100){
                    Toast.makeText(PPF_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    rate = rate / 100;
                    // Each year the new deposit plus the balance so far earns a full year of
                    // interest before both are added. With 1000 at 10%, year 1 gives interest 100
                    // and balance 1100. Year 2 gives interest (1000 + 1100) × 0.1 = 210, balance
                    // 2310 and total interest 310. Balance minus total interest equals deposit ×
                    // years done, here 2000.
                    for (double i = 0; i < 15; i++) {
                        double interest = (deposit_amount + maturity_amount) * rate;
                        total_interest_amount += interest;
                        maturity_amount += deposit_amount + interest;
                        Invest_amount = maturity_amount - total_interest_amount;
                    }
                    Log.e("maturity_amount", "" + maturity_amount);
                    Log.e("Invest_amount", "" + (maturity_amount - total_interest_amount));
                    Log.e("total_interest_amount", "" + total_interest_amount);

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    // Invested total is maturity minus interest, which the loop keeps equal to
                    // deposit × 15.
                    total_investment_rd.setText(String.format("%.2f", maturity_amount - total_interest_amount));
                    txt_interest_rd.setText(String.format("%.2f", total_interest_amount));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                    // A separate Calendar copies myCalendar's time, so adding the tenure does not
                    // move the date that myCalendar still supplies to the investment-date field.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(myCalendar.getTimeInMillis());

                    // This year count must match the loop bound of the same branch.
                    calendar.add(Calendar.YEAR, 15);

                    Maturity_date_rd.setText(date_formate.format(calendar.getTime()));
                }


            }else if(tenure_index == 1){
                double maturity_amount = 0;
                double total_interest_amount = 0;
                double deposit_amount =  Double.parseDouble(amount_ppf);
                double rate = Double.parseDouble(edtInterest_ppf.getText().toString());

                double Invest_amount = 0;

                if (rate > 100){
                    Toast.makeText(PPF_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    rate = rate / 100;

                    // Same yearly loop run 20 times, so Invest_amount ends as deposit × 20.
                    for (double i = 0; i < 20; i++) {

                        double interest = (deposit_amount + maturity_amount) * rate;
                        total_interest_amount += interest;
                        maturity_amount += deposit_amount + interest;
                        Invest_amount = maturity_amount - total_interest_amount;
                    }

                    Log.e("maturity_amount", "" + maturity_amount);
                    Log.e("Invest_amount", "" + Invest_amount);
                    Log.e("total_interest_amount", "" + total_interest_amount);



                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", Invest_amount));
                    txt_interest_rd.setText(String.format("%.2f", total_interest_amount));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(myCalendar.getTimeInMillis());

                    calendar.add(Calendar.YEAR, 20);

                    Maturity_date_rd.setText(date_formate.format(calendar.getTime()));
                }
            }else if(tenure_index == 2){
                double maturity_amount = 0, total_interest_amount = 0;
                double deposit_amount =  Double.parseDouble(amount_ppf);
                double rate = Double.parseDouble(edtInterest_ppf.getText().toString());

                double Invest_amount = 0;


                if (rate > 100){
                    Toast.makeText(PPF_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    rate = rate / 100;

                    // Same yearly loop run 25 times, matching the 25 years added to the maturity
                    // date.
                    for (double i = 0; i < 25; i++){

                        double interest = (deposit_amount + maturity_amount) * rate;
                        total_interest_amount += interest;
                        maturity_amount += deposit_amount + interest;
                        Invest_amount = maturity_amount - total_interest_amount;
                    }

                    Log.e("maturity_amount",""+maturity_amount);
                    Log.e("Invest_amount",""+Invest_amount);
                    Log.e("total_interest_amount",""+total_interest_amount);

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", Invest_amount));
                    txt_interest_rd.setText(String.format("%.2f", total_interest_amount));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                    Calendar calendar=Calendar.getInstance();
                    calendar.setTimeInMillis(myCalendar.getTimeInMillis());

                    calendar.add(Calendar.YEAR, 25);
                    Maturity_date_rd.setText(date_formate.format(calendar.getTime()));
                }

            }else if (tenure_index == 3){
                double maturity_amount = 0,Invest_amount = 0,total_interest_amount = 0;
                double deposit_amount =  Double.parseDouble(amount_ppf);
                double rate = Double.parseDouble(edtInterest_ppf.getText().toString());

                if (rate > 100){
                    Toast.makeText(PPF_Calculator.this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    rate = rate / 100;

                    // Same yearly loop run 30 times, matching the 30 years added to the maturity
                    // date.
                    for (double i = 0; i < 30; i++){

                        double interest = (deposit_amount + maturity_amount) * rate;
                        total_interest_amount += interest;
                        maturity_amount += deposit_amount + interest;
                        Invest_amount = maturity_amount - total_interest_amount;

                    }

                    Log.e("maturity_amount",""+maturity_amount);
                    Log.e("Invest_amount",""+Invest_amount);
                    Log.e("total_interest_amount",""+total_interest_amount);

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", Invest_amount));
                    txt_interest_rd.setText(String.format("%.2f", total_interest_amount));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTimeInMillis(myCalendar.getTimeInMillis());

                    calendar.add(Calendar.YEAR, 30);

                    Maturity_date_rd.setText(date_formate.format(calendar.getTime()));
                }}
            // Reached after any tenure branch that passes the rate check; the early return skips
            // it.
            isCalculated = true;
        }

    }
    /**
     * Returns the screen to its start state. Inputs are emptied with no error marks and focus goes
     * to the amount field. The 15-year button is checked with tenure_index 0 and its label
     * coloured, and the result rows are blanked. INVISIBLE keeps the card's layout space, so the
     * form does not shift.
     */
    public void reset(){
        edtAmount_ppf.setText("");
        edtInterest_ppf.setText("");
        Investdate.setText("");
        edtAmount_ppf.setError(null);
        edtInterest_ppf.setError(null);
        edtAmount_ppf.requestFocus();
        rb20.setChecked(false);
        rb25.setChecked(false);
        rb30.setChecked(false);
        // rb15 is checked after the other three are cleared, so it ends as the only checked
        // button, matching the tenure_index set next.
        rb15.setChecked(true);
        tenure_index = 0;
        txt15.setTextColor(getResources().getColor(R.color.colorPrimary));
        txt20.setTextColor(getResources().getColor(R.color.gray));
        txt25.setTextColor(getResources().getColor(R.color.gray));
        txt30.setTextColor(getResources().getColor(R.color.gray));
        txt_Maturity_rd.setText("");
        total_investment_rd.setText("");
        txt_interest_rd.setText("");
        investment_date_rd.setText("");
        Maturity_date_rd.setText("");
        layoutResult.setVisibility(View.INVISIBLE);
    }

    /**
     * Only defers to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
