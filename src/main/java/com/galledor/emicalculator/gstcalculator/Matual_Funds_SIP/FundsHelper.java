package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Equity_Linked's input limits, share text and PDF export with its storage permissions, shared by
 * the SIP, advance SIP, SWP and lumpsum screens.
 */
class FundsHelper {

    /**
     * Shows "Enter Inputs" when a field is empty, else checks the 30-year and 50% limits. Returns
     * the tenure in months ("year" is multiplied by 12), or -1 after a Toast.
     */
    static double months(Activity activity, RadioGroup group, EditText tenure, EditText rate, EditText... others) {
        boolean empty = tenure.getText().toString().isEmpty() || rate.getText().toString().isEmpty();
        for (EditText other : others) {
            empty = empty || other.getText().toString().isEmpty();
        }
        if (empty) {
            Toast.makeText(activity.getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
            return -1;
        }
        RadioButton radioButton = activity.findViewById(group.getCheckedRadioButtonId());
        double months = Global.stringToDouble(tenure.getText().toString());
        if (radioButton.getText().toString().equals("year")) {
            months = months * 12;
        }
        if (months > 360) {
            Toast.makeText(activity, "tenure should be less than 30 years", Toast.LENGTH_SHORT).show();
            return -1;
        }
        if (Global.stringToDouble(rate.getText().toString()) > 50) {
            Toast.makeText(activity, "interest rate should be less than 50%", Toast.LENGTH_SHORT).show();
            return -1;
        }
        return months;
    }

    /**
     * The tenure as typed with its unit, e.g. "12 month".
     */
    static String tenureText(Activity activity, RadioGroup group, EditText tenure) {
        RadioButton radioButton = activity.findViewById(group.getCheckedRadioButtonId());
        return tenure.getText() + " " + radioButton.getText();
    }

    static void share(Activity activity, String details) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "EMI- A Calculator app");
        intent.putExtra(Intent.EXTRA_TEXT, details + "\n\n" + "Calculated by " + activity.getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=com.galledor.emicalculator.gstcalculator");
        activity.startActivity(Intent.createChooser(intent, "Share Using"));
    }

    /**
     * Draws the lines of details over the template bitmap on one 1200 x 2010 page and writes it to
     * the public Downloads directory as name + time + ".pdf".
     */
    static void writePdf(Activity activity, int template, String name, String details) {
        PdfDocument documents = new PdfDocument();
        Paint paint = new Paint();
        PdfDocument.Page page = documents.startPage(new PdfDocument.PageInfo.Builder(1200, 2010, 1).create());
        Canvas canvas = page.getCanvas();
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), template);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bmp, 1200, 2010, false), 0, 0, paint);
        paint.setTextSize(33f);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = details.split("\n");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 600, 400 + i * 80, paint);
        }
        documents.finishPage(page);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            documents.writeTo(out);
            Toast.makeText(activity, "PDF generated successfully.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        documents.close();
    }

    /**
     * Returns true when every storage or media permission for this SDK level is granted; otherwise
     * asks for the missing ones with request code 1 and returns false.
     */
    static boolean checkAndRequestPermissions(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[0]), 1);
            return false;
        }
        return true;
    }

    /**
     * The answer to request code 1: creates the PDF when all was granted, explains and asks again
     * while the system offers a rationale, else shows the settings hint and closes the screen. An
     * empty answer (an interrupted request) does nothing.
     */
    static void onPermissionsResult(Activity activity, String[] permissions, int[] grantResults, Runnable createPdf) {
        if (grantResults.length == 0) {
            return;
        }
        boolean granted = true;
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale = rationale || activity.shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (granted) {
            createPdf.run();
        } else if (rationale) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.allow_permission_access)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> checkAndRequestPermissions(activity))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.enable_permission), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
