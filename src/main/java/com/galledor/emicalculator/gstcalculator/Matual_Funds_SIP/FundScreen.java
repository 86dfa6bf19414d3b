package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Calculate, Share and PDF buttons (their layouts' onClick) of the SIP, lumpsum, advance SIP
 * and SWP screens; each screen gives its own sum, share text and PDF template.
 */
abstract class FundScreen extends AppCompatActivity {
    int template;
    /** The PDF's file name starts with it. */
    String title;
    EditText investmentEdt, rateEdit, timeEdit;
    RadioGroup group;
    /**
     * In months, set by checkInputs().
     */
    double tenure;

    public void calculate(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (checkInputs()) {
            calculation();
        }
    }

    public void share(View view) {
        if (checkInputs()) {
            calculation();
            FundsHelper.share(this, details());
        }
    }

    public void pdf(View view) {
        if (checkInputs() && FundsHelper.checkAndRequestPermissions(this)) {
            createPdf();
        }
    }

    public void createPdf() {
        calculation();
        FundsHelper.writePdf(this, template, title + "_", details());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            FundsHelper.onPermissionsResult(this, permissions, grantResults, this::createPdf);
        }
    }

    boolean checkInputs() {
        tenure = FundsHelper.months(this, group, timeEdit, rateEdit, investmentEdt);
        return tenure >= 0;
    }

    abstract void calculation();

    abstract String details();
}
