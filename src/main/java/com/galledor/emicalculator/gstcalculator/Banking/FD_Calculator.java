/*
 * Computes a fixed deposit's maturity amount, interest and maturity date from the entered amount,
 * yearly rate, period and start date. Radio-button handlers set two pieces of state that
 * Calculate_FD reads: str_month_year_fd, whether the period is in months or years, and fd_payout,
 * the payout mode. Calculate_FD validates the fields in order and converts the period to
 * tenureMonths. It then applies quarterly compounding for cumulative payout or monthly simple
 * interest otherwise, and fills the result card. reset restores the fields and both selections to
 * the defaults that onCreate sets.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galledor.emicalculator.gstcalculator.Loan.NumberTextWatcher;
import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FD_Calculator extends AppCompatActivity {

    EditText deposit_amt, rate_interest, year, month;
    public TextView txt_Maturity_rd, txt_interest_rd, total_investment_rd;
    public TextView investment_date_rd,Maturity_date_rd;
    /**
     * Payout mode set by onRadioButtonClickedselected: 0 cumulative, 1 quarterly, 2 monthly. It
     * starts at 0 to match the Cumulative button checked in onCreate.
     */
    private int fd_payout = 0;
    private SimpleDateFormat date_formate = new SimpleDateFormat("dd MMM yyyy");
    public Calendar calendar;
    public Bitmap bitmap;
    private DatePickerDialog.OnDateSetListener date_picker;
    RadioButton years, months;
    String selectedMonthYear;
    /**
     * Period unit, "year" or "month", compared without regard to case in Calculate_FD; only
     * "month" is treated as months.
     */
    private String str_month_year_fd = "year";
    /**
     * Tenure in months, recomputed from the period and unit on each calculation.
     */
    private int tenureMonths = 0;
    private int calender_selected_date_set = 0;
    /**
     * Start date for the deposit; it holds the moment the activity was created and is read for
     * both the shown investment date and the maturity date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    TextView investmentdate;
    ImageView calculate, reset, back;
    boolean isCalculated = false;
    CardView layoutResult;
    LinearLayout enteryear, entermonth, selectQuarterly, selectMonthly, selectcumulative;
    RadioButton Cumulative, Quarterly, Monthly;
    TextView Cumulativetxt, Quarterlytxt, Monthlytxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fd_calculator);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_fd);
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FD_Calculator.this.onBackPressed();
            }
        });

        deposit_amt = findViewById(R.id.edt_deposit_Amount_fd);
        rate_interest = findViewById(R.id.edt_Interest_fd);
        year = findViewById(R.id.Yearfd);
        investmentdate = findViewById(R.id.investment_date_fd);
        calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        layoutResult = findViewById(R.id.layoutTable);
        txt_Maturity_rd = findViewById(R.id.txt_Maturity_rd);
        total_investment_rd = findViewById(R.id.total_investment_rd);
        txt_interest_rd = findViewById(R.id.total_intrest_rd);
        investment_date_rd = findViewById(R.id.investment_date_rd);
        Maturity_date_rd = findViewById(R.id.Maturity_date_rd);
        back = findViewById(R.id.img_back);
        enteryear = findViewById(R.id.year);
        selectcumulative = findViewById(R.id.fdr11);
        selectQuarterly = findViewById(R.id.fdr22);
        selectMonthly = findViewById(R.id.fdr33);
        years = findViewById(R.id.rbyear);
        months = findViewById(R.id.rbmonth);
        Cumulative = findViewById(R.id.rbCumulative);
        Quarterly = findViewById(R.id.rbQuarterly);
        Monthly = findViewById(R.id.rbMonthly);
        Cumulativetxt = findViewById(R.id.Cumulative);
        Quarterlytxt = findViewById(R.id.Quarterly);
        Monthlytxt = findViewById(R.id.Monthly);

        // The watcher is attached only to the deposit field, whose text Calculate_FD strips of
        // commas before parsing.
        TextWatcher textWatcher = new NumberTextWatcher(this,deposit_amt);

        deposit_amt.addTextChangedListener(textWatcher);
        // Years and Cumulative start checked, matching the initial str_month_year_fd and fd_payout
        // values.
        years.setChecked(true);
        years.setTextColor(getResources().getColor(R.color.colorPrimary));
        Cumulative.setChecked(true);
        Cumulativetxt.setTextColor(getResources().getColor(R.color.colorPrimary));


        investmentdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the date field fills it with myCalendar's date; Calculate_FD requires
                // this field to be non-empty.
                investmentdate.setText(date_formate.format(myCalendar.getTime()));
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "onClick: ****************************");
                Calculate_FD();
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FD_Calculator.this.onBackPressed();
            }
        });


    }

    /**
     * Styles one label as selected, with the gradient background and white text, and the other as
     * unselected, with a white background and black text.
     */
    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {

        unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
        unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));

        selectedTextView.setBackground(getResources().getDrawable(R.drawable.gradient));
        selectedTextView.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * Handler for the period-unit radio buttons. It unchecks the other button, recolours both
     * labels and copies the chosen unit into str_month_year_fd for the next calculation.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rbyear:
                if (checked) {
                    months.setChecked(false);
                }
                years.setTextColor(getResources().getColor(R.color.colorPrimary));
                months.setTextColor(getResources().getColor(R.color.gray));
                selectedMonthYear = "year";
                break;

            case R.id.rbmonth:
                if (checked) {
                    years.setChecked(false);
                }
                years.setTextColor(getResources().getColor(R.color.gray));
                months.setTextColor(getResources().getColor(R.color.colorPrimary));
                selectedMonthYear = "month";
                break;

            default:
                break;

        }

        str_month_year_fd = selectedMonthYear;
    }

    /**
     * Handler for the payout radio buttons; each case sets fd_payout, colours the chosen label and
     * greys the other two.
     */
    public void onRadioButtonClickedselected(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rbCumulative:
                if (checked)
                    Quarterly.setChecked(false);
                Monthly.setChecked(false);
                Cumulativetxt.setTextColor(getResources().getColor(R.color.colorPrimary));
                Quarterlytxt.setTextColor(getResources().getColor(R.color.gray));
                Monthlytxt.setTextColor(getResources().getColor(R.color.gray));
                fd_payout = 0;
                break;
            case R.id.rbQuarterly:
                if (checked)
                    Cumulative.setChecked(false);
                Monthly.setChecked(false);
                Cumulativetxt.setTextColor(getResources().getColor(R.color.gray));
                Quarterlytxt.setTextColor(getResources().getColor(R.color.colorPrimary));
                Monthlytxt.setTextColor(getResources().getColor(R.color.gray));
                fd_payout = 1;
                break;
            case R.id.rbMonthly:
                if (checked)
                    Cumulative.setChecked(false);
                    Quarterly.setChecked(false);
                Cumulativetxt.setTextColor(getResources().getColor(R.color.gray));
                Quarterlytxt.setTextColor(getResources().getColor(R.color.gray));
                Monthlytxt.setTextColor(getResources().getColor(R.color.colorPrimary));
                fd_payout = 2;
                break;
            default:
                break;


        }
    }


    /**
     * Checks deposit, rate, period and date in that order, marking the first empty one and
     * stopping; only when all are filled does it compute. A rate above 100 shows a message and
     * returns before any result changes.
     */
    private void Calculate_FD() {
        double amount_interest = 0;
        // Commas are stripped so a grouped entry such as 1,00,000 parses as 100000.
        String entered_depoit_amount = deposit_amt.getText().toString().replace(",", "");

        if (TextUtils.isEmpty(entered_depoit_amount)) {
            deposit_amt.setError("Enter Amount");
        } else if (Global.isBlankNumber(rate_interest.getText().toString())) {
            rate_interest.setError("Enter Rate Interest");
        } else if (TextUtils.isEmpty(year.getText().toString())) {
            year.setError("Enter Period");
        }
        else if (TextUtils.isEmpty(investmentdate.getText().toString())) {
                Toast.makeText(FD_Calculator.this, "select date", Toast.LENGTH_SHORT).show();
        }
        else {

            Log.e("TAG", "Calculate_FD:@@@@@@@@@@@@@@@@@@@@@@@ ");
            String periodText = year.getText().toString();
            // The period is parsed as a whole number with Integer.parseInt.
            int period = Integer.parseInt(periodText);
            double fd_deposit_amount = Double.parseDouble(entered_depoit_amount);
            if (Double.parseDouble(rate_interest.getText().toString()) > 100) {
                Toast.makeText(this, "Please Enter Interest Rate Maximum 100", Toast.LENGTH_SHORT).show();
                return;

            }
                // Example: period 2 gives tenureMonths 2 when the unit is month and 24 when it is
                // year.
                if (str_month_year_fd.equalsIgnoreCase("month")) {
                    tenureMonths = period;
                }
                else{
                    tenureMonths = period * 12;
                }

                if (fd_payout == 0) {

                    // Compounds quarterly. The quarter count (months*4)/12.0 keeps a part quarter, so
                    // 5 months gives 5/3 quarters. Example: 100000 at 8% for 12 months is 100000 ×
                    // 1.02^4 = 108243.22.
                    double maturity_amount = fd_deposit_amount * (Math.pow(1 + ((Double.parseDouble(rate_interest.getText().toString()) / 100) / 4), ((tenureMonths * 4) / 12.0)));
                    double total_interest_amount = maturity_amount - fd_deposit_amount;
                    // Maturity minus interest gives back the deposit itself; the other branches
                    // derive total_investment the same way.
                    double total_investment=maturity_amount-total_interest_amount;


                    Log.e("maturity_amount", "" + maturity_amount);
                    Log.e("total_interest_amount", "" + total_interest_amount);

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", total_investment));
                    txt_interest_rd.setText(String.format("%.2f", total_interest_amount));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));
                    // The maturity date is a copy of the start date shifted by tenureMonths.
                    // Calendar clamps the day when the target month is shorter, so a start on the
                    // 31st shifted into a 30-day month lands on the 30th.
                    Calendar mCal = Calendar.getInstance();
                    mCal.setTimeInMillis(myCalendar.getTimeInMillis());
                    mCal.add(Calendar.MONTH, tenureMonths);

                    Maturity_date_rd.setText(date_formate.format(mCal.getTime()));
                    // Sends a local broadcast with action Scrollview once the results are filled.
                    LocalBroadcastManager.getInstance(FD_Calculator.this).sendBroadcast(new Intent("Scrollview"));
                } else if (fd_payout == 1) {
                    // Quarterly payout uses simple interest of one month's rate per month.
                    // Example: 100000 at 6% for 12 months pays 100000 × 6 / 12 / 100 = 500 a
                    // month, 6000 in all, so maturity shows 106000.00.
                    double month_count = tenureMonths;
                    double pay_interest = fd_deposit_amount * (Double.parseDouble(rate_interest.getText().toString())) / 12 / 100;
                    amount_interest = month_count * pay_interest;
                    double maturity_amount = fd_deposit_amount + amount_interest;
                    double total_investment = maturity_amount - amount_interest;

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", total_investment));
                    txt_interest_rd.setText(String.format("%.2f", amount_interest));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                    Calendar mCal = Calendar.getInstance();
                    mCal.setTimeInMillis(myCalendar.getTimeInMillis());
                    mCal.add(Calendar.MONTH, tenureMonths);

                    Maturity_date_rd.setText(date_formate.format(mCal.getTime()));
                    LocalBroadcastManager.getInstance(FD_Calculator.this).sendBroadcast(new Intent("Scrollview"));

                } else if (fd_payout == 2) {

                    // Monthly payout uses the same simple-interest figures as quarterly.
                    double month_count = tenureMonths;
                    double pay_interest = fd_deposit_amount * (Double.parseDouble(rate_interest.getText().toString())) / 12 / 100;
                    amount_interest = month_count * pay_interest;
                    double maturity_amount = fd_deposit_amount + amount_interest;
                    double total_investment = maturity_amount - amount_interest;

                    txt_Maturity_rd.setText(String.format("%.2f", maturity_amount));
                    total_investment_rd.setText(String.format("%.2f", total_investment));
                    txt_interest_rd.setText(String.format("%.2f", amount_interest));
                    investment_date_rd.setText(date_formate.format(myCalendar.getTime()));

                    Calendar mCal = Calendar.getInstance();
                    mCal.setTimeInMillis(myCalendar.getTimeInMillis());
                    mCal.add(Calendar.MONTH, tenureMonths);

                    Maturity_date_rd.setText(date_formate.format(mCal.getTime()));
                    mCal.add(Calendar.YEAR, tenureMonths / 12);

                    Calendar mCal2 = Calendar.getInstance();
                    mCal2.setTimeInMillis(myCalendar.getTimeInMillis());
                    mCal2.add(Calendar.MONTH, tenureMonths);
                    Maturity_date_rd.setText(date_formate.format(mCal2.getTime()));
                    LocalBroadcastManager.getInstance(FD_Calculator.this).sendBroadcast(new Intent("Scrollview"));
                } else {
                    // Any other fd_payout value returns without showing the card.
                    return;
                }
                // The card is shown only after one of the three branches has filled it.
                layoutResult.setVisibility(View.VISIBLE);
                isCalculated = true;

        }

    }

    /**
     * Clears every input and result, removes the error marks on deposit and rate, and puts focus
     * back on the deposit field. It restores year units and cumulative payout with their label
     * colours, so the state matches onCreate. The card is hidden with INVISIBLE, so it keeps its
     * space in the layout.
     */
    public void reset() {
        deposit_amt.setText("");
        rate_interest.setText("");
        year.setText("");
        investmentdate.setText("");

        deposit_amt.setError(null);
        rate_interest.setError(null);

        deposit_amt.requestFocus();

        months.setChecked(false);
        Quarterly.setChecked(false);
        Monthly.setChecked(false);
        years.setChecked(true);
        Cumulative.setChecked(true);
        str_month_year_fd = "year";
        fd_payout = 0;
        Cumulativetxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        Quarterlytxt.setTextColor(getResources().getColor(R.color.gray));
        Monthlytxt.setTextColor(getResources().getColor(R.color.gray));
        years.setTextColor(getResources().getColor(R.color.colorPrimary));
        months.setTextColor(getResources().getColor(R.color.gray));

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
