/*
 * Android screen that projects the growth of a single lump-sum investment compounded monthly, as
 * maturity = amount × (1 + annual rate / 1200)^months, and shows it on screen, in shared text or
 * in a one-page PDF. The three button handlers calculate, share and pdf each check the three
 * inputs and then go through calculation(), which fills the shared fields (investmentAmount,
 * tenure, expectedRate, totalInterest, maturityValue and the maturity date) that the share text
 * and PDF drawing read afterwards. The PDF path may first pass through a runtime permission
 * request, and onRequestPermissionsResult resumes it by calling createPdf once access is granted.
 * onCreate must run first: it binds the views, sets the start date to today (the date picker can
 * change it), scales the PDF background bitmap and opens the database that onDestroy closes.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;
import com.galledor.emicalculator.gstcalculator.util.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Activity holding all state as plain fields; handlers read the values that the last calculation()
 * left in them.
 */
public class Equity_Linked extends AppCompatActivity {
    TextView ansInvestment, interestText, valueMaturity, maturityDate;
    Button day;
    EditText investmentEdt, rateEdit, timeEdit;
    /**
     * Start month, 1-based (1 = January), set from today in onCreate or from the date picker.
     */
    int month;
    int date;
    /**
     * Amount typed by the user; after calculation() it may hold a value rounded to one decimal
     * place.
     */
    double investmentAmount;
    SharedPreferences frontshare;
    double maturityValue;
    /**
     * Monthly rate as a fraction, e.g. 12 % per year gives 12 / 1200 = 0.01.
     */
    double expectedRate;
    /**
     * Tenure in months after the year/month radio choice is applied, so 2 years is stored as 24.
     */
    double tenure;
    RadioGroup group;
    RadioButton radioButton;
    Bitmap bmp, scalebmp;
    ReviewManager manager;
    ReviewInfo reviewInfo;
    int maturityMonth;
    int maturityYear;
    String maturityMonthName, startMonthName;
    SQLiteDatabase myDatabase;
    double totalInterest;
    String appLink, premiumLink;
    String name;
    /**
     * Set to true at the end of each successful calculation().
     */
    boolean isCalculated = false;
    /**
     * Start year, from today or from the date picker; the maturity year is derived from it.
     */
    int year;
    String nativeAds, interAds;
    /**
     * Date picker callback built in onCreate; it rewrites date, month, year and startMonthName
     * together.
     */
    DatePickerDialog.OnDateSetListener setListener;

    /**
     * Button handler: checks that all three inputs are non-blank and inside the accepted range,
     * then runs calculation(); otherwise it only shows a toast.
     */
    public void calculate(View view) {
        // Hides the soft keyboard so the results that calculation() scrolls to are not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Inputs are checked in the order amount, rate, tenure; whichever is reported blank by
        // Global.isBlankNumber first gives the same "Enter Inputs" toast.
        if (!Global.isBlankNumber(investmentEdt.getText().toString())) {
            if (!Global.isBlankNumber(rateEdit.getText().toString())) {
                if (!Global.isBlankNumber(timeEdit.getText().toString())) {
                    tenure = Double.parseDouble(timeEdit.getText().toString());
                    // Reads the unit from whichever radio button is checked in the group; the text
                    // must be exactly "year" to multiply by 12, and any other text is taken as
                    // months.
                    radioButton = findViewById(group.getCheckedRadioButtonId());
                    String unit = radioButton.getText().toString();
                    if (unit.equals("year")) {
                        tenure = Double.parseDouble(timeEdit.getText().toString()) * 12;
                    } else {
                        tenure = Double.parseDouble(timeEdit.getText().toString());
                    }
                    // Accepts up to 360 months and up to 50 % inclusive, e.g. 30 years (360
                    // months) passes but 31 years (372) does not. When both limits are broken,
                    // only the tenure message is shown.
                    if (tenure <= 360 && Double.parseDouble(rateEdit.getText().toString()) <= 50) {
                        calculation();
                    } else {
                        if (tenure > 360) {
                            Toast.makeText(this, "tenure should be less than 30 years", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "interest rate should be less than 50%", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same checks as calculate, then recomputes and sends the result as plain text through the
     * system share chooser.
     */
    public void share(View view) {
        if (!Global.isBlankNumber(investmentEdt.getText().toString())) {
            if (!Global.isBlankNumber(rateEdit.getText().toString())) {
                if (!Global.isBlankNumber(timeEdit.getText().toString())) {
                    tenure = Double.parseDouble(timeEdit.getText().toString());
                    radioButton = findViewById(group.getCheckedRadioButtonId());
                    String unit = radioButton.getText().toString();
                    if (unit.equals("year")) {
                        tenure = Double.parseDouble(timeEdit.getText().toString()) * 12;
                    } else {
                        tenure = Double.parseDouble(timeEdit.getText().toString());
                    }
                    if (tenure <= 360 && Double.parseDouble(rateEdit.getText().toString()) <= 50) {
                        // calculation() must run before the text is built, because the message
                        // reads the fields it sets and rounds.
                        calculation();

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "EMI- A Calculator app");
                        // Tenure is written in months whatever unit was chosen, e.g. "24.0months"
                        // for 2 years. The maturity line reuses the start day of month with the
                        // computed maturity month and year.
                        intent.putExtra(Intent.EXTRA_TEXT, "Saving Details-" + "\n\n" +
                                "Investment Amount : " + investmentAmount + "\n" + "tenure : " + tenure + "months" + "\n" + "First Saving: " + date + " " + startMonthName + " " + year + "\n\n" +
                                "Total Investment Amount: " + investmentAmount + "\n" + "Total Interest: " + totalInterest + "\n" + "Maturity Value: " + maturityValue + "\n" + "Maturity Date: " + date + " " + maturityMonthName + " " + maturityYear + "\n\n" + "Calculated by " + getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=com.galledor.emicalculator.gstcalculator");
                        startActivity(Intent.createChooser(intent, "Share Using"));

                    } else {
                        if (tenure > 360) {
                            Toast.makeText(this, "tenure should be less than 30 years", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "interest rate should be less than 50%", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Button handler for the PDF: checks only that the inputs are non-blank here, since createPdf
     * repeats the range check; when permissions are missing it only triggers the request, and the
     * PDF is made later from onRequestPermissionsResult.
     */
    public void pdf(View view) {
        if (!Global.isBlankNumber(investmentEdt.getText().toString())) {
            if (!Global.isBlankNumber(rateEdit.getText().toString())) {
                if (!Global.isBlankNumber(timeEdit.getText().toString())) {
                    if (checkAndRequestPermissions()) {
                        createPdf();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Enter Inputs", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Recomputes the result and draws it onto a single page over the background image, then writes
     * the page to the public Downloads folder. It is also called from the permission callback, so
     * it reparses the inputs itself instead of relying on an earlier call.
     */
    public void createPdf() {
        tenure = Double.parseDouble(timeEdit.getText().toString());
        radioButton = findViewById(group.getCheckedRadioButtonId());
        String unit = radioButton.getText().toString();
        if (unit.equals("year")) {
            tenure = Double.parseDouble(timeEdit.getText().toString()) * 12;
        } else {
            tenure = Double.parseDouble(timeEdit.getText().toString());
        }
        if (tenure <= 360 && Double.parseDouble(rateEdit.getText().toString()) <= 50) {
            calculation();

            PdfDocument documents = new PdfDocument();
            Paint paint = new Paint();
            // Page size 1200×2010 matches the bitmap scaled in onCreate, so the background fills
            // the page exactly from the origin.
            PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(1200, 2010, 1).create();
            PdfDocument.Page page = documents.startPage(info);

            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(scalebmp, 0, 0, paint);

            // The text is centred on each x position, so the fixed coordinates below are the
            // middles of the boxes on the background image.
            paint.setTextSize(33f);
            paint.setTextAlign(Paint.Align.CENTER);
            radioButton = findViewById(group.getCheckedRadioButtonId());
            canvas.drawText(investmentAmount + " ₹", 900, 575, paint);
            // Converts the monthly fraction back to an annual percentage, e.g. 0.01 × 1200 gives
            // 12.
            canvas.drawText((expectedRate) * 1200 + " %", 900, 700, paint);
            // Shows the tenure as typed with its unit label, not the month count used in the
            // formula.
            canvas.drawText(timeEdit.getText() + "  " + radioButton.getText().toString(), 900, 850, paint);
            canvas.drawText(investmentAmount + " ₹", 300, 1150, paint);
            canvas.drawText(totalInterest + " ₹", 900, 1150, paint);
            canvas.drawText(maturityValue + " ₹", 600, 1450, paint);
            canvas.drawText(date + " " + maturityMonthName + " " + maturityYear, 600, 1660, paint);
            // First saving date, drawn near the top of the page.
            canvas.drawText(date + " " + startMonthName + " " + year, 900, 480, paint);
            documents.finishPage(page);
            // File name carries a timestamp to the second, e.g. Saving_2020_01_31_14_05_09.pdf, so
            // two PDFs made within the same second share one name, and the later write replaces
            // the earlier file.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "/Saving_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".pdf");

            // try-with-resources closes the stream on both success and failure; an IOException is
            // only reported by toast.
            try (FileOutputStream out = new FileOutputStream(file)) {
                documents.writeTo(out);
                Toast.makeText(this, "PDF generated successfully.", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "PDF not generated.", Toast.LENGTH_SHORT).show();
            }
            // Closing the document releases its page resources; this runs after the try/catch, so
            // it happens whether or not the write succeeded.
            documents.close();

        } else {
            if (tenure > 360) {
                Toast.makeText(this, "tenure should be less than 30 years", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "interest rate should be less than 50%", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Collects every storage or media permission not yet granted for the running Android version
     * and requests them all at once with request code 1. Returns true only when nothing is
     * missing, so callers go ahead immediately only in that case.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();

        // From Android 13 the system never grants WRITE_EXTERNAL_STORAGE, so it is asked for only
        // below that.
        int writeExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeExternalStorage != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // From Android 13 the granular media permissions replace READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readMediaAudio = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_AUDIO);
            int readMediaVideo = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_VIDEO);
            int readMediaImages = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES);
            if (readMediaImages != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (readMediaAudio != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
            if (readMediaVideo != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            int readExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Returns false right after asking; the outcome arrives later in
            // onRequestPermissionsResult under the same request code 1.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Handles the answer to the request made in checkAndRequestPermissions and calls createPdf
     * when everything needed is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            try {
                // Every relevant permission is first marked granted, and the real results then
                // overwrite only those that were actually asked for. Permissions granted earlier,
                // and WRITE_EXTERNAL_STORAGE on Android 13 and above where it is never requested,
                // therefore do not block the check below.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms.put(Manifest.permission.READ_MEDIA_IMAGES, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.READ_MEDIA_AUDIO, PackageManager.PERMISSION_GRANTED);
                    perms.put(Manifest.permission.READ_MEDIA_VIDEO, PackageManager.PERMISSION_GRANTED);
                } else {
                    perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                }
                // An empty result array means the request ended with no answer, and nothing
                // further happens.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        // All four entries must be granted; on Android 13 and above the write
                        // entry stays at its preset value unless it appeared in this request's
                        // results.
                        if (perms.get(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            createPdf();
                        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) || (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) || (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)) || (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO))) {
                            // Show an explanation to the user *asynchronously* -- don't block
                            // this thread waiting for the user's response! After the user
                            // sees the explanation, try again to request the permission.
                            showDialogOK((dialog, which) -> {
                                // The same listener serves both dialog buttons, and only the
                                // positive button acts; Cancel just closes the dialog.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        } else {
                            // Denied with no rationale to show (for example "don't ask again" was
                            // chosen): the user is told to enable the permission and the whole
                            // screen is closed.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enable_permission), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } else {
                        if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            createPdf();
                        } else {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                                // Show an explanation to the user *asynchronously* -- don't block
                                // this thread waiting for the user's response! After the user
                                // sees the explanation, try again to request the permission.
                                showDialogOK((dialog, which) -> {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            checkAndRequestPermissions();
                                            break;
                                    }
                                });
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.enable_permission), Toast.LENGTH_LONG).show();
                                //permission is denied (and never ask again is  checked)
                                //shouldShowRequestPermissionRationale will return false
                                finish();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception raised while handling the results or making the PDF ends up here
                // and is reported as a failed PDF.
                e.printStackTrace();
                Toast.makeText(this, "PDF not generated.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a non-cancelable explanation dialog, so the user has to press OK or Cancel; both
     * buttons call the given listener with their own button id.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.allow_permission_access))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), okListener);
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Core computation: reads the three inputs, applies monthly compounding, rounds and shows the
     * amounts, and works out the maturity date from the start month and tenure. Callers check the
     * inputs first, because it parses them with no checks of its own.
     */
    public void calculation() {
        final NestedScrollView scroller = findViewById(R.id.scroller);
        // Scrolls the screen down to the results area each time a result is computed.
        scroller.smoothScrollTo(0, 800);
        investmentAmount = Double.parseDouble(investmentEdt.getText().toString());
        tenure = Double.parseDouble(timeEdit.getText().toString());
        radioButton = findViewById(group.getCheckedRadioButtonId());
        String unit = radioButton.getText().toString();
        if (unit.equals("year")) {
            tenure = Double.parseDouble(timeEdit.getText().toString()) * 12;
        } else {
            tenure = Double.parseDouble(timeEdit.getText().toString());
        }
        // Annual percentage typed by the user; dividing by 1200 turns it into a monthly fraction
        // (divide by 12 months, then by 100).
        double rate = Double.parseDouble(rateEdit.getText().toString());
        expectedRate = rate / 1200;
        // Worked example: 10000 at 12 % for 1 year gives tenure 12 and expectedRate 0.01, so 10000
        // × 1.01^12 ≈ 11268.25.
        maturityValue = investmentAmount * (Math.pow((1 + expectedRate), tenure));


        // Interest is taken before either amount is rounded, so it comes from unrounded values
        // (1268.25… in the example above).
        totalInterest = maturityValue - investmentAmount;
        // Whole values are shown without a decimal part; this interest text and the maturity text
        // below then have no "₹" suffix, while the rounded path adds one.
        if (((int) totalInterest) == totalInterest) {
            interestText.setText(String.valueOf((int) totalInterest));
        } else {
            // Rounds half-up to one decimal and writes the result back into the field, so share
            // and PDF output show the rounded figure, e.g. 1268.2503 becomes 1268.3.
            BigDecimal roundOff = new BigDecimal(totalInterest);
            BigDecimal roundOff1 = roundOff.setScale(1, RoundingMode.HALF_UP);
            totalInterest = roundOff1.doubleValue();
            interestText.setText(totalInterest + " ₹");
        }


        // Casting to int and comparing is the whole-number test; values beyond the int range fail
        // it and take the BigDecimal path.
        int newI = (int) investmentAmount;
        if (investmentAmount == newI) {
            ansInvestment.setText(newI + " ₹");
        } else {
            BigDecimal roundOff = new BigDecimal(investmentAmount);
            BigDecimal roundOff1 = roundOff.setScale(1, RoundingMode.HALF_UP);
            investmentAmount = roundOff1.doubleValue();
            ansInvestment.setText(investmentAmount + " ₹");
        }

        // Maturity value follows the same rule: 11268.2503 is stored and shown as 11268.3, while a
        // whole result such as 10000.0 is shown as 10000.
        int newInt = (int) maturityValue;
        if (maturityValue == newInt) {
            valueMaturity.setText(String.valueOf(newInt));
        } else {
            BigDecimal roundOff = new BigDecimal(maturityValue);
            BigDecimal roundOff1 = roundOff.setScale(1, RoundingMode.HALF_UP);
            maturityValue = roundOff1.doubleValue();
            valueMaturity.setText(maturityValue + " ₹");
        }


        // Carry whole years of the month count over into the maturity year
        maturityMonth = (int) (month + tenure);
        // Whole years carried from the month count: e.g. start month 11 plus 14 months gives 25,
        // and (25 − 1) / 12 = 2 years are carried. Subtracting 1 first keeps month 24 as December
        // of the previous year rather than month 0.
        maturityYear = (maturityMonth - 1) / 12;
        maturityYear = year + maturityYear;
        // Removes the carried years from the month count, e.g. 25 − 2 × 12 = 1, which is January
        // two years after the start year.
        maturityMonth = maturityMonth - (maturityYear - year) * 12;
        // maturityMonth is 1..12 after the carry above, as long as month + tenure is at least 1.
        switch (maturityMonth) {
            case 1:
                maturityMonthName = "Jan";
                break;
            case 2:
                maturityMonthName = "Feb";
                break;
            case 3:
                maturityMonthName = "Mar";
                break;
            case 4:
                maturityMonthName = "April";
                break;
            case 5:
                maturityMonthName = "May";
                break;
            case 6:
                maturityMonthName = "Jun";
                break;
            case 7:
                maturityMonthName = "July";
                break;
            case 8:
                maturityMonthName = "Aug";
                break;
            case 9:
                maturityMonthName = "Sep";
                break;
            case 10:
                maturityMonthName = "Oct";
                break;
            case 11:
                maturityMonthName = "Nov";
                break;
            case 12:
                maturityMonthName = "Dec";
                break;
        }
        // The maturity date reuses the start day of month unchanged; only the month and year are
        // moved forward.
        maturityDate.setText(date + " " + maturityMonthName + " " + maturityYear);


        isCalculated = true;

    }

    /**
     * Sets up the screen in the order the handlers need: layout, banner ad, back button, review
     * request, preferences, database, views, PDF background bitmap, today's start date and the
     * date picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_linked);
        // Loads a banner into the banner_ad view with the banner id and this screen's scenario
        // from TopOnAdsHelper.
        TopOnAdsHelper.LOADBANNERAD(Equity_Linked.this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_equity_linked);

        ImageView back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Starts the in-app review request right away and keeps the result in reviewInfo when the
        // task succeeds; a failed request only shows an "Error" toast.
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                } else {
                    Toast.makeText(Equity_Linked.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });


        frontshare = getApplicationContext().getSharedPreferences(Constants.PACKAGE_NAME, Context.MODE_PRIVATE);

        // Opens or creates the private "EMI" database and makes sure savingTable exists; the
        // handle stays open until onDestroy.
        myDatabase = openOrCreateDatabase("EMI", Context.MODE_PRIVATE, null);
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS savingTable(name TEXT,principalAmount DOUBLE,interest DOUBLE,tenure DOUBLE,date TEXT,id INTEGER PRIMARY KEY)");

        LinearLayout exit = findViewById(R.id.mainlinear);
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slideup);
        exit.startAnimation(slideUp);

        investmentEdt = findViewById(R.id.InvestmentAmount);
        rateEdit = findViewById(R.id.interestamoount);
        timeEdit = findViewById(R.id.tenure);
        day = findViewById(R.id.date);
        ansInvestment = findViewById(R.id.investment);
        interestText = findViewById(R.id.totalinterest);
        valueMaturity = findViewById(R.id.MaturityValue);
        maturityDate = findViewById(R.id.finaldate);
        group = findViewById(R.id.togle);

        // Decodes the background image once and scales it to the 1200×2010 PDF page, so createPdf
        // can draw it without decoding again.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.savingdetails);
        scalebmp = Bitmap.createScaledBitmap(bmp, 1200, 2010, false);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added to keep month in the 1..12 range that the
        // name switches and the maturity arithmetic expect.
        month = calendar.get(Calendar.MONTH) + 1;
        date = calendar.get(Calendar.DAY_OF_MONTH);

        switch (month) {
            case 1:
                startMonthName = "Jan";
                break;
            case 2:
                startMonthName = "Feb";
                break;
            case 3:
                startMonthName = "Mar";
                break;
            case 4:
                startMonthName = "April";
                break;
            case 5:
                startMonthName = "May";
                break;
            case 6:
                startMonthName = "Jun";
                break;
            case 7:
                startMonthName = "July";
                break;
            case 8:
                startMonthName = "Aug";
                break;
            case 9:
                startMonthName = "Sep";
                break;
            case 10:
                startMonthName = "Oct";
                break;
            case 11:
                startMonthName = "Nov";
                break;
            case 12:
                startMonthName = "Dec";
                break;
        }
        // Shows today's date as the starting date until the user picks another one.
        day.setText("First EMI: " + date + " " + startMonthName + " " + year);


        // The lambda's year and month parameters hide the fields of the same name, so the fields
        // are written through this.; the picker's 0-based month is stored 1-based.
        setListener = (view, year, month, dayOfMonth) -> {
            date = dayOfMonth;
            this.month = month + 1;
            this.year = year;
            switch (this.month) {
                case 1:
                    startMonthName = "Jan";
                    break;
                case 2:
                    startMonthName = "Feb";
                    break;
                case 3:
                    startMonthName = "Mar";
                    break;
                case 4:
                    startMonthName = "April";
                    break;
                case 5:
                    startMonthName = "May";
                    break;
                case 6:
                    startMonthName = "Jun";
                    break;
                case 7:
                    startMonthName = "July";
                    break;
                case 8:
                    startMonthName = "Aug";
                    break;
                case 9:
                    startMonthName = "Sep";
                    break;
                case 10:
                    startMonthName = "Oct";
                    break;
                case 11:
                    startMonthName = "Nov";
                    break;
                case 12:
                    startMonthName = "Dec";
                    break;
            }
            day.setText("First EMI: " + date + " " + startMonthName + " " + this.year);
        };

        // Opens the picker on the current start date; month is turned back to 0-based for the
        // dialog.
        day.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(Equity_Linked.this, android.R.style.Theme_Holo_Dialog_MinWidth, setListener, year, (month - 1), date);
            // Makes the dialog window background transparent for the Holo dialog theme.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        });

        final NestedScrollView scroller = findViewById(R.id.scroller);
        scroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate before the activity is torn down.
        myDatabase.close();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
