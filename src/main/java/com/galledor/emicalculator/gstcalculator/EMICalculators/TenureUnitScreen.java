/*
 * Stores the tenure unit chosen on a subclass screen in monthOrYear, 1 for months and 2 for years,
 * and recolours the two labels on each tap. A subclass calls setUpTenureUnits() after
 * setContentView, because the labels are looked up in the inflated layout.
 */
package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galledor.emicalculator.gstcalculator.R;

/**
 * The months/years toggle (tv_months, tv_years) of the EMI, loan amount and rate screens, as in
 * Emi_Advance.
 */
public abstract class TenureUnitScreen extends AppCompatActivity {
    protected TextView tv_months, tv_years;
    /**
     * Starts at 2, so a screen where neither label has been tapped works in years.
     */
    protected int monthOrYear = 2;

    /** Finds the two labels; a tap on either selects its unit. */
    protected void setUpTenureUnits() {
        tv_months = findViewById(R.id.tv_months);
        tv_years = findViewById(R.id.tv_years);
        tv_months.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failure while recolouring is logged and swallowed, so the unit below is still
                // set.
                try {
                    setColorsOfSelectedTextView(tv_months, tv_years);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthOrYear = 1;
            }
        });
        tv_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setColorsOfSelectedTextView(tv_years, tv_months);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthOrYear = 2;
            }
        });
    }

    /**
     * selectedTextView is highlighted and unselectedTextView is reset to plain.
     */
    public void setColorsOfSelectedTextView(TextView selectedTextView, TextView unselectedTextView) throws Exception {
        // Both labels end with a white background; only the text colour, primary versus black,
        // marks the chosen one.
        unselectedTextView.setBackgroundColor(getResources().getColor(R.color.white));
        unselectedTextView.setTextColor(getResources().getColor(R.color.black_color));
        selectedTextView.setBackground(getResources().getDrawable(R.color.white));
        selectedTextView.setTextColor(getResources().getColor(R.color.color_primary));
    }
}
