/*
 * Shows one saved loan profile and offers edit, delete and a statistics view. The profile arrives
 * as a parcelable "Loan" extra and its list position as "position". onCreate fills the text fields
 * and derives the total interest, the total payment and the processing fee from the stored EMI,
 * principal, rate and tenure. Every way out through onBackPressed hands RESULT_OK and the position
 * back to the caller, so the list that opened this screen can refresh. This happens after a
 * delete, after an edit result, or after the user presses back.
 */
package com.galledor.emicalculator.gstcalculator.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galledor.emicalculator.gstcalculator.DBHandler.DatabaseLoanProfile;
import com.galledor.emicalculator.gstcalculator.Loanprofile.Create_Loanprofile;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.util.ArrayList;

public class LoanDeatilsActivity extends AppCompatActivity    {

    LoanProfileAdapter LoanAdapter;
    private ArrayList<LoanProfile> LoanProfileList;
    LoanProfile loan;
    Context context;
    int position;
    DatabaseLoanProfile LoanData;
    DrawerLayout drawer;
    TextView Loan_type, Profile_Name, PAmount, Interest, Loan_Tenure, ProcessingFee, Start_Date, Interest1, PrincipalInterest, Processing, Emi;
    Button Statistics;

    LinearLayout linearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_details);
        context = this;
        TopOnAdsHelper.LOADBANNERAD(this,findViewById(R.id.banner_ad),TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_loan_detail);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Loan_type = findViewById(R.id.lt);
        Profile_Name = findViewById(R.id.pn);
        PAmount = findViewById(R.id.pamount);
        Interest = findViewById(R.id.in);
        Loan_Tenure = findViewById(R.id.loan);
        ProcessingFee = findViewById(R.id.pfee);
        Start_Date = findViewById(R.id.dt);
        Emi = findViewById(R.id.em);
        Interest1 = findViewById(R.id.in1);
        PrincipalInterest = findViewById(R.id.pi);
        Processing = findViewById(R.id.fee);

        // The database helper is only used by deleteData, which removes the row with this loan's
        // id.
        LoanData = new DatabaseLoanProfile(this);
        // Precondition: the starter must put a LoanProfile under "Loan". It is dereferenced at
        // once, so a missing extra stops onCreate. "position" falls back to -1 when absent, and
        // that -1 is what onBackPressed reports.
        loan = getIntent().getParcelableExtra("Loan");
        position = getIntent().getIntExtra("position", -1);
        Log.i(TAG, "onCreate: " + loan.getId());
        Loan_type.setText(loan.getLoantype());
        Profile_Name.setText(loan.getProfilename());
        Log.i(TAG, "onCreate: PName" + loan.getProfilename());
        PAmount.setText(Utills.DispalyNumberFormat(loan.getPrincipalAmount()));
        Interest.setText(String.valueOf(loan.getInterest()));
        Loan_Tenure.setText(loan.getLoanTenure() + " " + "Months");
        Processing.setText(String.valueOf(loan.getProcessingFee()));
        Log.i(TAG, "onCreate:FEE " + loan.getProcessingFee());
        Start_Date.setText(String.valueOf(loan.getDate()));

        // Interest and tenure go through their string form and are parsed back as floats, so the
        // Utills calculations below receive float inputs.
        String interest = String.valueOf(loan.getInterest());
        String loanTenure = String.valueOf(loan.getLoanTenure());
        int processingfee = loan.getProcessingFee();


        float interestRate = Float.parseFloat(interest);
        float tenure = Float.parseFloat(loanTenure);


        // Utills.CalYear turns the tenure in months into a duration. Utills.CalTotal combines that
        // duration with the stored EMI to give the total repaid. The total is rounded before the
        // interest is derived from it, so the interest is computed from the same whole figure that
        // the total reflects.
        float pricipelamount=Utills.CalPricnipalamount(loan.getPrincipalAmount());
        Utills.CalInterest(interestRate);
        float duration= Utills.CalYear(tenure, "Month");
        float Total=Utills.CalTotal(loan.getEMI(), duration);
        float total= Math.round(Total);
        Log.e("total","onCreate: Total"+total);
        float calinterest = Utills.calTotalInt(total, pricipelamount);
        // The interest is rounded again so that the displayed interest and the
        // principal-plus-interest sum both start from one rounded value, and the two labels agree.
        float roundedInterest= Math.round(calinterest);
        Emi.setText(Utills.DispalyNumberFormat(Math.round(loan.getEMI())));
        Interest1.setText(Utills.DispalyNumberFormat(roundedInterest));
        PrincipalInterest.setText(Utills.DispalyNumberFormat(Math.round(Utills.CalTotalPayment(pricipelamount, roundedInterest))));
        // The processing fee shown is computed from the principal and the stored fee, not
        // displayed raw. The raw stored fee goes to the separate Processing label above.
        ProcessingFee.setText(Utills.DispalyNumberFormat(Math.round(Utills.CalProcessingFee(pricipelamount, processingfee))));

        Statistics = findViewById(R.id.statictics);
        // Opens the statistics screen for the same loan and finishes this one, so pressing back
        // from Statistics skips past these details.
        Statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Statistics.class);
                intent.putExtra("Loan", loan);
                context.startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loandetail_menu, menu);
        return true;

    }

    /**
     * Delete only opens a confirmation dialog, so its toast appears before the user answers. Edit
     * opens the profile editor with the loan and an "Edit" flag under request 102, then returns
     * RESULT_OK with the position to this screen's caller.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.Delete) {
            deleteData();
            Toast.makeText(this, "Delete is Selectd ", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.Edit) {
            Intent intent = new Intent(context, Create_Loanprofile.class);
            intent.putExtra("Edit", true);
            intent.putExtra("data", loan);
            startActivityForResult(intent, 102);
            onBackPressed();
            Toast.makeText(this, "Edit is Selected", Toast.LENGTH_SHORT).show();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Request 102 is the edit launched from the menu. On RESULT_OK this screen closes through
     * onBackPressed, so the caller receives the position and can reload. A cancel only logs.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("OnClick", "onActivityResult: " + requestCode + "-" + Activity.RESULT_OK);
        switch (requestCode) {
            case 102:
                if (resultCode == Activity.RESULT_OK) {

                    onBackPressed();

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    System.out.println("RESULT CANCELLED");
                }
                break;
        }
    }

    /**
     * Asks for confirmation before deleting. On "Yes", a positive return from deleteData counts as
     * success, and the screen then closes through onBackPressed so the list learns which position
     * changed. Zero keeps the screen open with a failure toast. "No" does nothing.
     */
    public void deleteData() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                        if (LoanData.deleteData(loan.getId()) > 0) {
                            Toast.makeText(LoanDeatilsActivity.this, "Data Deleted", Toast.LENGTH_LONG).show();
                            onBackPressed();

                        } else {
                            Toast.makeText(LoanDeatilsActivity.this, "Data not Deleted", Toast.LENGTH_LONG).show();
                        }

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Delete");

        builder.setMessage("Are you sure want to delete?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Every back navigation reports RESULT_OK with the "Data" extra set to the list position, even
     * when nothing changed. The caller therefore cannot tell a delete from a plain return by the
     * result code alone.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("Data", position);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }



}
