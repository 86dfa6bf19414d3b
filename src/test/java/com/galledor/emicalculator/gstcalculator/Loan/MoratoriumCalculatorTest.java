package com.galledor.emicalculator.gstcalculator.Loan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoratoriumCalculatorTest {
    @Test
    public void keepsTheEmiOrTheTenure() {
        Moratorium_Calculator screen = Screens.open(R.id.moratorium_calculator, Moratorium_Calculator.class);
        ((EditText) screen.findViewById(R.id.edtLoanAmount_mor)).setText("100000");
        ((EditText) screen.findViewById(R.id.edtInterest_mor)).setText("12");
        ((EditText) screen.findViewById(R.id.etPeriod_mor)).setText("12");
        ((EditText) screen.findViewById(R.id.edtPaid_mor)).setText("0");
        ((EditText) screen.findViewById(R.id.edtMorPeriod_mor)).setText("3");
        TextView emi = screen.findViewById(R.id.txt_emi_mor);

        screen.findViewById(R.id.btnCalculate).performClick();
        assertEquals("8885.00", emi.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullinfo).getVisibility());

        ((Spinner) screen.findViewById(R.id.spinner_type_mor)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnCalculate).performClick();
        assertEquals("9154.00", emi.getText().toString());
        assertEquals("12.00", ((TextView) screen.findViewById(R.id.txt_tenure_mor)).getText().toString());
    }
}
