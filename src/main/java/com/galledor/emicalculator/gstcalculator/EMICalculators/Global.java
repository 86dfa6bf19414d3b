package com.galledor.emicalculator.gstcalculator.EMICalculators;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number parsing and formatting shared by the calculators, and the storage permission request.
 */
public class Global {

    /**
     * Indian grouping with ',' and '.' for decimals, e.g. 100000 shows as 1,00,000.
     */
    public static Locale getLocale() {
        return new Locale("en", "IN");
    }

    /**
     * Reads text as typed or as grouped by NumberTextWatcher ("1,00,000"). Empty or unreadable
     * text is 0.
     */
    public static double stringToDouble(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isZeroDouble(String text) {
        return stringToDouble(text) == 0;
    }

    /**
     * Empty, or a lone ".", the one text a decimal field takes that is no number.
     */
    public static boolean isBlankNumber(String text) {
        return text.isEmpty() || text.equals(".");
    }

    /**
     * Two decimals, no grouping, so stringToDouble reads it back.
     */
    public static String doubleToString(double value) {
        return new DecimalFormat("0.00", new DecimalFormatSymbols(getLocale())).format(value);
    }

    /**
     * From Android Q on an app writes its own files without a storage permission.
     */
    public static boolean checkPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Asks with request code 1: read storage, and below Q write storage as the second result.
     */
    public static void requestPermission(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    public static Bitmap getMainViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
