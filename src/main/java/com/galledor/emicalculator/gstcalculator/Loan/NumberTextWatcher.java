/*
 * Reformats a number field as the user types, inserting the grouping separators of
 * Global.getLocale() and keeping a typed decimal part up to MainActivity.decimalPlace digits.
 * onTextChanged records whether the new text holds a decimal separator. afterTextChanged then
 * detaches the watcher, strips grouping separators, parses the number, rewrites the text with the
 * matching format and moves the cursor by the change in length before reattaching.
 */
package com.galledor.emicalculator.gstcalculator.Loan;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.MainActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class NumberTextWatcher implements TextWatcher {

    private static final String TAG = "NumberTextWatcher";
    private EditText editText;
    private DecimalFormat decimalFormat;
    /**
     * The format used when the text has no decimal separator; it is rebuilt on every change along
     * with decimalFormat, so the current locale applies.
     */
    private DecimalFormat defaultFormat = (DecimalFormat) NumberFormat.getInstance(Global.getLocale());
    private boolean hasFractionalPart;

    public NumberTextWatcher(Context context, EditText editText) {
        decimalFormat = (DecimalFormat) NumberFormat.getInstance(Global.getLocale());
        // Always showing the separator keeps a just-typed trailing separator, so "12." stays as
        // typed.
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        decimalFormat.setMaximumFractionDigits(MainActivity.decimalPlace);
        this.editText = editText;
        hasFractionalPart = false;
    }


    @Override
    public void afterTextChanged(Editable s) {
        // setText would fire this watcher again, so it is detached while the text is rewritten and
        // reattached at the end.
        editText.removeTextChangedListener(this);

        decimalFormat = (DecimalFormat) NumberFormat.getInstance(Global.getLocale());
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        decimalFormat.setMaximumFractionDigits(MainActivity.decimalPlace);

        defaultFormat = (DecimalFormat) NumberFormat.getInstance(Global.getLocale());
        try {
            int initialLength, endLength;
            initialLength = editText.getText().length();

            String ungrouped = s.toString().replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
            // Text that cannot be parsed, such as an empty field, throws ParseException, which is
            // caught below, and the text stays as typed.
            Number number = decimalFormat.parse(ungrouped);

            int cursorPosition = editText.getSelectionStart();
            // Once a decimal separator is typed, the capped fraction format is used; otherwise the
            // default one. It keeps the separator and the fraction digits typed so far, zeros too,
            // e.g. "1234.0" becomes "1,234.0".
            if (hasFractionalPart) {
                decimalFormat.setMinimumFractionDigits(Math.min(ungrouped.length() - ungrouped.indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()) - 1, MainActivity.decimalPlace));
                editText.setText(decimalFormat.format(number));
            } else {
                editText.setText(defaultFormat.format(number));
            }
            endLength = editText.getText().length();
            // The cursor shifts by the number of characters formatting added or removed, e.g.
            // "1234" with the cursor at 4 becomes "1,234" and the cursor moves to 5.
            int selection = (cursorPosition + (endLength - initialLength));
            // A position of 0 or beyond the end of the text puts the cursor at the start.
            if (selection > 0 && selection <= editText.getText().length()) {
                editText.setSelection(selection);
            } else {
                editText.setSelection(0);
            }
        } catch (NumberFormatException | ParseException nfe) {
            nfe.printStackTrace();
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged for the same edit, so the flag reflects the new text.
        hasFractionalPart = s.toString().contains(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

}
