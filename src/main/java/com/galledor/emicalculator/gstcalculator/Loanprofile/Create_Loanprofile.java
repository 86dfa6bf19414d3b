/*
 * Collects a loan profile (type, name, principal, interest, tenure, processing fee, date), checks
 * it and stores it through DatabaseLoanProfile, either as a new row or as an update of an existing
 * one. onCreate sets up the views, fills the date field with today, attaches the save listener
 * and, when the "Edit" extra is true, fills the fields from the LoanProfile passed as the "data"
 * extra. On save, verifyData runs first. A new profile then opens View_loanprofile and finishes
 * this screen, while an edit leaves through onBackPressed, which sets RESULT_OK for the caller.
 * The date picker is built from mYear/mMonth/mDay, which start at today and are replaced by each
 * picked date.
 */
package com.galledor.emicalculator.gstcalculator.Loanprofile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galledor.emicalculator.gstcalculator.DBHandler.DatabaseLoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Input_validation;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressWarnings("ALL")
public class Create_Loanprofile extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Spinner entries in display order. onItemSelected indexes this array by spinner position, and
     * edit mode finds the saved type's position by matching its string against these entries.
     */
    String[] LoanType = {Utills.homeLoan, Utills.vehicleLoan, Utills.personalLoan, Utills.goldLoan, Utills.educationLoan, Utills.other};
    Context context;
    ImageView saveButton, cancelButton;
    EditText profilename, pAmount, loantenure, intereset, processingfee;
    Spinner loantype;
    EditText dateInput;
    /**
     * Picker date parts, taken from Calendar at first; mMonth is zero-based as Calendar gives it,
     * so displayed text adds 1.
     */
    public int mYear;
    public int mMonth;
    public int mDay;
    /**
     * Passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_DIALOG_ID = 0;
    /**
     * Profile taken from the intent's "data" extra; it is only read when Edit is true, for
     * prefilling and for the row id given to updateData.
     */
    LoanProfile loan;
    DatabaseLoanProfile LoanData;

    private Input_validation inputValidation;
    boolean isCalculated = false;
    /**
     * Chooses between insertData and updateData in Save; it comes from the "Edit" extra.
     */
    boolean Edit  = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_loanprofile);

        FrameLayout adView_banner = findViewById(R.id.banner_ad);
        TopOnAdsHelper.LOADBANNERAD(Create_Loanprofile.this,adView_banner,TopOnAdsHelper.bannerId,TopOnAdsHelper.scenario_banner_create_profile);
        context = this;
        inputValidation = new Input_validation(this);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // A missing extra yields false, so an intent without it, like the one from
        // View_loanprofile's floating button, opens create mode.
        Edit = intent.getBooleanExtra("Edit",false);
        loantype = findViewById(R.id.spinner);
        loantype.setOnItemSelectedListener(this);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, LoanType);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loantype.setAdapter(adapter);
        LoanData = new DatabaseLoanProfile(this);
        loan = getIntent().getParcelableExtra("data");

        profilename = findViewById(R.id.EditProfilename);
        pAmount = findViewById(R.id.EditAmount);
        intereset = findViewById(R.id.Editinterest);
        loantenure = findViewById(R.id.EditLoanTenure);
        processingfee = findViewById(R.id.Editprocessingfee);

        cancelButton = findViewById(R.id.btncancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        saveButton = findViewById(R.id.btnsave);

        // Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        dateInput = findViewById(R.id.Editdate);
        // Today is shown zero-padded, e.g. day 5 of month 3 as "05/03/" plus the year, while the
        // picker listener writes unpadded parts, so stored dates can come in either form.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String date = df.format(c.getTime());
        dateInput.setText(date);
        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The managed-dialog call: the first time it goes to onCreateDialog with this id,
                // and later calls show the same dialog again.
                showDialog(DATE_DIALOG_ID);
            }
        });

        // This must come after saveButton is looked up above, because it only attaches a listener
        // to that field.
        Save();
        // Runs after the adapter is attached, so getPosition can find the saved type, and after
        // today's date is written, so the stored date replaces it.
        if(Edit){
            loantype.setSelection(adapter.getPosition(loan.getLoantype()));
            profilename.setText(loan.getProfilename());
            pAmount.setText(String.valueOf(loan.getPrincipalAmount()));
            intereset.setText(String.valueOf(loan.getInterest()));
            loantenure.setText(String.valueOf(loan.getLoanTenure()));
            processingfee.setText(String.valueOf(loan.getProcessingFee()));
            dateInput.setText(loan.getDate());

        }

    }

    /**
     * Builds the date picker for DATE_DIALOG_ID, starting from the current mYear/mMonth/mDay; any
     * other id yields null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                return new DatePickerDialog(this,
                        mDateSetListener,
                        mYear, mMonth, mDay);
        }
        return null;
    }

    // updates the date we display in the TextView
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Keeps the picked parts in the shared fields. The picker's month is zero-based, so
            // choosing day 7 of the third month gives month 2 and the text "7/3/" plus the year.
            mYear = year;
            mMonth = month;
            mDay = day;
            StringBuilder dateBuilder = new StringBuilder().append(mDay).append("/").append(mMonth + 1).append("/").append(mYear);
            dateInput.setText(dateBuilder);
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Shows the chosen type as a toast, looked up in LoanType by the same position the adapter
        // uses.
        Toast.makeText(getApplicationContext(),LoanType[position], Toast.LENGTH_LONG).show();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Only attaches the click listener, so saveButton must be assigned first. A click stops at the
     * first failed check; otherwise it inserts or updates, depending on Edit, and reports the
     * outcome in a toast.
     */
    public void Save() {
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // verifyData has already focused the failing field and set its error, so nothing
                // is written.
                if(!verifyData())
                    return;

                if(!Edit) {
                    // Every value is passed as raw field text; converting it is left to
                    // DatabaseLoanProfile. Processing fee and date are not checked by verifyData,
                    // so they may be empty here.
                    boolean result = LoanData.insertData(loantype.getSelectedItem().toString(), profilename.getText().toString(), pAmount.getText().toString(),
                            intereset.getText().toString(), loantenure.getText().toString(), processingfee.getText().toString(), dateInput.getText().toString());
                    if (result == true) {
                        Toast.makeText(Create_Loanprofile.this, "Data Inserted", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Create_Loanprofile.this, "Data not Inserted", Toast.LENGTH_LONG).show();
                    // Runs whether or not the insert succeeded: opens the list screen and closes
                    // this one.
                    startActivity(new Intent(getApplicationContext(), View_loanprofile.class));
                    finish();
                }else{
                    // Updates the row with the id of the profile passed in, using the current
                    // contents of every field.
                    boolean result = LoanData.updateData(loan.getId(),loantype.getSelectedItem().toString(), profilename.getText().toString(), pAmount.getText().toString(),
                            intereset.getText().toString(), loantenure.getText().toString(), processingfee.getText().toString(), dateInput.getText().toString());
                    if (result == true) {
                        Toast.makeText(Create_Loanprofile.this, "Data updated", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Create_Loanprofile.this, "Data not updated", Toast.LENGTH_LONG).show();
                    // Goes through the overridden onBackPressed so the caller receives RESULT_OK
                    // and can reload its list.
                    onBackPressed();


                }

            }
        });

    }

    /**
     * Sets RESULT_OK with an empty intent before closing. The cancel button and a finished update
     * also come through here, so cancelling reports RESULT_OK as well.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        Log.i("ContentValues", "onBackPressed: ");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Shows a cancelable alert with the given title and message, built on the context stored in
     * onCreate.
     */
    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Checks name, principal, interest and tenure in that order and returns false at the first
     * check that Input_validation rejects, after focusing that field and setting its error text.
     * It returns true only when all four pass.
     */
    public boolean verifyData() {
        if(!inputValidation.isEmptyProfileName(profilename,"Enter Valid Profile Name")){
            profilename.requestFocus();
            profilename.setError("Enter valid Profile Name");
            return false;
        }
        if(!inputValidation.isEmptyPrincipalAmount( pAmount, "Enter Valid Principal Amount")){
            pAmount.requestFocus();
            pAmount.setError("Enter Principal Amount");
            return false;
        }
        if(!inputValidation.isEmptyInterest(intereset, "Enter valid Interest Rate")){
            intereset.requestFocus();
            intereset.setError("Enter valid Interest rate");
            return false;
        }
        if(!inputValidation.isEmptyLoanTenure(loantenure, "Enter Valid LoanTenure")){
            loantenure.requestFocus();
            loantenure.setError("Enter valid Loan_tenure");
            return false;
        }
        return true;
    }
}
