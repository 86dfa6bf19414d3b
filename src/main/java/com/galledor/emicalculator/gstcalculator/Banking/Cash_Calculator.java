/*
 * Counts notes and coins: each of twelve rows multiplies a typed count by its face value, and the
 * rows add up to a total shown below them. The three static arrays are parallel, so index i ties a
 * count field, a value label and a face value together. onCreate binds the views by those ids and
 * gives every count field one shared watcher, which reruns calculate after any edit. reset empties
 * the fields and lets that watcher bring the results back to 0.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Cash counter: a count for each note and coin, each count's value and the total, updated as the
 * counts are typed.
 */
public class Cash_Calculator extends AppCompatActivity {

    /**
     * Face values of rows 1 to 12, in the layout's order: notes 2000 to 10, then coins 20 to 1.
     */
    static final long[] FACE_VALUES = {2000, 500, 200, 100, 50, 20, 10, 20, 10, 5, 2, 1};
    /**
     * Must keep the same length and row order as FACE_VALUES, since onCreate and calculate index
     * all three arrays with the same i.
     */
    static final int[] COUNT_IDS = {R.id.ed_1, R.id.ed_2, R.id.ed_3, R.id.ed_4, R.id.ed_5, R.id.ed_6,
            R.id.ed_7, R.id.ed_8, R.id.ed_9, R.id.ed_10, R.id.ed_11, R.id.ed_12};
    static final int[] VALUE_IDS = {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6,
            R.id.txt_7, R.id.txt_8, R.id.txt_9, R.id.txt_10, R.id.txt_11, R.id.txt_12};

    /**
     * Filled in onCreate's loop; calculate reads every slot, so each id must resolve to a view in
     * the layout.
     */
    EditText[] counts = new EditText[FACE_VALUES.length];
    TextView[] values = new TextView[FACE_VALUES.length];
    TextView total_Cash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_calculator);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_cash);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        total_Cash = findViewById(R.id.total_Cash);
        // One watcher serves all twelve fields and ignores which one changed, since calculate
        // redoes every row each time.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        for (int i = 0; i < FACE_VALUES.length; i++) {
            counts[i] = findViewById(COUNT_IDS[i]);
            values[i] = findViewById(VALUE_IDS[i]);
            counts[i].addTextChangedListener(watcher);
        }

        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }

    /**
     * Each value is count x face value; an empty count is 0.
     */
    public void calculate() {
        long total = 0;
        for (int i = 0; i < FACE_VALUES.length; i++) {
            // The cast applies before the multiplication, so a fractional count is cut down: "2.7"
            // in the 500 row gives 2 × 500 = 1000.
            long value = (long) Global.stringToDouble(counts[i].getText().toString()) * FACE_VALUES[i];
            values[i].setText(String.valueOf(value));
            total += value;
        }
        total_Cash.setText(String.valueOf(total));
    }

    /**
     * Clears every count; the watcher then shows the values and the total as 0.
     */
    public void reset() {
        for (EditText count : counts) {
            // Each setText fires the watcher, so calculate runs once per field and the last run
            // sees every field empty.
            count.setText("");
        }
        // Focus returns to the first row, the 2000 notes, ready for a new count.
        counts[0].requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
