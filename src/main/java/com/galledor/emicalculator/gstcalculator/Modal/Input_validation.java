/*
 * Checks EditText fields before a calculation runs. Each method trims the field's text, decides
 * whether it holds a usable value and returns that verdict. The principal, interest and tenure
 * checks reject blank text and any value that parses to zero. The profile-name and loan-comparison
 * checks reject only blank text. The message argument is never read by these methods, so callers
 * must show any error themselves. Text that is not a number makes the parse calls throw
 * NumberFormatException, so the principal, interest and tenure fields must accept digits only.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import android.content.Context;
import android.widget.EditText;

public class Input_validation {
    private Context context;
    public boolean valid = true;

    public Input_validation(Context context) {
        this.context = context;
    }


    /**
     * Returns false for blank text or a value that parses to zero, such as "0.00". The error
     * marker is cleared only when the value passes, so an earlier error stays on a rejected field.
     */
    public boolean isEmptyPrincipalAmount(EditText editText, String message) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty() || Float.parseFloat(text) == 0.0f) {
            return false;
        }
        editText.setError(null);
        return true;
    }

    public boolean isEmptyInterest(EditText editText, String message) {
        boolean check;
        String text = editText.getText().toString().trim();
        if (text.isEmpty() || Float.parseFloat(text) == 0.0f) {
            check = false;
        } else {
            check = true;
        }
        editText.setError(null);
        return check;
    }

    public boolean isEmptyLoanTenure(EditText editText, String message) {
        boolean check;
        String text = editText.getText().toString().trim();
        // Integer.parseInt accepts whole numbers only, so a tenure such as "2.5" throws
        // NumberFormatException instead of returning false.
        if (text.isEmpty() || Integer.parseInt(text) == 0) {
            check = false;
        } else {
            check = true;
        }
        editText.setError(null);
        return check;
    }

    public boolean isEmptyProfileName(EditText editText, String message) {
        String text = editText.getText().toString().trim();
        boolean check = !text.isEmpty();
        editText.setError(null);
        return check;
    }

    /**
     * Returns true only when all six fields are non-blank. The check is textual only, so a
     * principal or interest of "0" passes here, unlike in isEmptyPrincipalAmount.
     */
    public boolean isEmptyCompareLoAN(EditText LoanTypeName1, EditText PrincipalAmount1, EditText LoanTypeName2, EditText PrincipalAmount2, EditText Interest1, EditText Interest2, String message) {
        boolean hasLoanTypeName1 = !LoanTypeName1.getText().toString().trim().isEmpty();
        boolean hasPrincipalAmount1 = !PrincipalAmount1.getText().toString().trim().isEmpty();
        boolean hasLoanTypeName2 = !LoanTypeName2.getText().toString().trim().isEmpty();
        boolean hasPrincipalAmount2 = !PrincipalAmount2.getText().toString().trim().isEmpty();
        boolean hasInterest1 = !Interest1.getText().toString().trim().isEmpty();
        boolean hasInterest2 = !Interest2.getText().toString().trim().isEmpty();
        boolean check = hasLoanTypeName1 && hasPrincipalAmount1 && hasLoanTypeName2 &&
                hasPrincipalAmount2 && hasInterest1 && hasInterest2;

        LoanTypeName1.setError(null);
        PrincipalAmount1.setError(null);
        LoanTypeName2.setError(null);
        PrincipalAmount2.setError(null);
        Interest1.setError(null);
        Interest2.setError(null);
        return check;
    }
}
