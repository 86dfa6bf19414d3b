/*
 * Converts an entered amount between two currencies chosen from spinners. onCreate wires the
 * views, then Showdata fills a shared list of MyCurrencyModel entries from a bundled JSON asset
 * and gives both spinners one adapter over it, and the spinner listeners keep the From and TO
 * codes current. Pressing calculate checks the inputs and the network, then updateBaseValue sends
 * a Volley GET carrying the two codes. Its response handler rounds the served rate and the
 * converted amount and fills the result card. The request queue is created on first use and
 * stopped in onDestroy.
 */
package com.galledor.emicalculator.gstcalculator.Banking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Currency_Conversion extends AppCompatActivity {
    EditText Amount;
    Spinner convertToDropdown;
    Spinner convertFromDropdown;
    ImageView Calculate;
    ImageView reset;
    TextView result;
    TextView date;
    TextView conversionRate;
    ProgressBar progressBar;
    CardView fullinfo;
    EditText currencyToBeConverted;
    String TO;
    String From;
    /**
     * Filled once by Showdata; spinner positions index into it, so From and TO always hold codes
     * of entries in this list.
     */
    ArrayList<MyCurrencyModel> arrayList = new ArrayList<>();
    curencyAdapter curencyAdapter;
    boolean isCalculated = false;
    /**
     * Last converted amount as text, already rounded to two places.
     */
    String conversionvalue;
    /**
     * Created lazily by updateBaseValue and reused for later conversions; onDestroy stops it.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_conversion);
        TopOnAdsHelper.LOADBANNERAD(this, findViewById(R.id.banner_ad), TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_currency);
        ImageView BackB = findViewById(R.id.img_back);
        BackB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Currency_Conversion.this.onBackPressed();
            }
        });


        Amount = findViewById(R.id.currency_to_be_converted);

        convertToDropdown = findViewById(R.id.to);
        convertFromDropdown = findViewById(R.id.from);
        Calculate = findViewById(R.id.btn_calculate);
        reset = findViewById(R.id.btn_reset);
        conversionRate = findViewById(R.id.conversion_rate);
        date = findViewById(R.id.date);
        result = findViewById(R.id.result);
        progressBar = findViewById(R.id.progress);
        fullinfo = findViewById(R.id.fullinfo);


        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same-currency check runs before the amount check, so with equal codes an
                // empty amount gets no error mark. From and TO are set in onCreate before this
                // listener can fire.
                if (From.equals(TO)) {
                    Toast.makeText(Currency_Conversion.this, "Currency same Not allow", Toast.LENGTH_SHORT).show();
                } else if (Objects.requireNonNull(Amount.getText()).toString().isEmpty()) {
                    Amount.setError("Enter value");
                } else {
                    Log.e("TAG", "onClick: Convert value");
                    // The progress bar is shown before the network check and hidden again on each
                    // path that ends without a queued request.
                    progressBar.setVisibility(View.VISIBLE);
                    if (isNetworkAvailable()) {
                        updateBaseValue();
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                        Toast.makeText(Currency_Conversion.this, "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset hides the result card and clears the amount but leaves both currency
                // choices as they are.
                fullinfo.setVisibility(View.GONE);
                Amount.setText("");
            }
        });

        // Showdata must run before the default selections below, because they read arrayList by
        // position.
        Showdata();

        // The defaults take entries 48 and 1 of the asset list, so the list needs at least 49
        // entries; if loading failed and the list is empty, get(48) throws and onCreate stops
        // here.
        convertFromDropdown.setSelection(48);
        From = arrayList.get(48).getCode();
        convertToDropdown.setSelection(1);
        TO = arrayList.get(1).getCode();

        // The listeners are attached after the default selections, so each later pick overwrites
        // From or TO with the chosen entry's code.
        convertFromDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyCurrencyModel currency = (MyCurrencyModel) parent.getItemAtPosition(position);
                From = currency.getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        convertToDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyCurrencyModel currency = (MyCurrencyModel) parent.getItemAtPosition(position);
                TO = currency.getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Reads the whole Countrydata.json asset into a UTF-8 string, sizing the buffer from
     * available() and reading once. On IOException it returns null, which Showdata turns into an
     * exception that it catches.
     */
    private String LoadJsonFromAssets() {
        String json = null;
        try {

            InputStream is = this.getAssets().open("Countrydata.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }
    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager CManager =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo NInfo = CManager.getActiveNetworkInfo();
        return NInfo != null && NInfo.isConnected();
    }
    /**
     * Parses the asset's country array into arrayList in file order. A failure on any entry stops
     * the loop but keeps the entries already added, and the adapter is attached either way, over
     * an empty list if nothing loaded. The rate is read with getLong, so a fractional value is cut
     * to a whole number; conversion uses the served rate, not this one.
     */
    private void Showdata() {
            try {
                JSONObject obj = new JSONObject(Objects.requireNonNull(LoadJsonFromAssets()));
                JSONArray countries = obj.getJSONArray("country");

                for (int i = 0; i < countries.length(); i++) {
                    JSONObject country = countries.getJSONObject(i);
                    Log.d("TAG", "onCreateView: ");
                    // Argument order matches the constructor (Flag, Code, Name, rate), so
                    // getCode() returns the "code" field.
                    arrayList.add(new MyCurrencyModel(country.getString("image"), country.getString("code"), country.getString("name"), country.getLong("rate")));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        curencyAdapter = new curencyAdapter(this, arrayList);
        convertFromDropdown.setAdapter(curencyAdapter);
        convertToDropdown.setAdapter(curencyAdapter);

    }

    /**
     * Parses the amount, builds the GET URL from a base read from the exchange.rate.url system
     * property (with a built-in default) plus the From and TO codes, and queues the request. A
     * non-numeric amount hides the progress bar, marks the field and sends nothing. Volley
     * delivers the callbacks on the main thread, so they update views directly.
     */
    public void updateBaseValue() {

        Double amount;
        try {
            amount = Double.valueOf(Amount.getText().toString());
        } catch (NumberFormatException e) {
            progressBar.setVisibility(View.INVISIBLE);
            Amount.setError("Enter value");
            return;
        }
        if (queue == null) {
            queue = Volley.newRequestQueue(this);        // this = context
        }
        String url = System.getProperty("exchange.rate.url", "https://api.exchangerate.host") + "/convert?from=" + From + "&to=" + TO;
        Log.e("TAG", "updateBaseValue: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // Hidden first so the progress bar also goes away when parsing fails
                        // below.
                        progressBar.setVisibility(View.INVISIBLE);
                        JSONObject obj = new JSONObject(response);

                                Log.d("TAG", "onResponse: " + obj);
                                JSONObject jsonObject = obj.getJSONObject("info");
                                Log.e("TAG", "onResponse: info" + jsonObject);

                                // The amount is multiplied by the rate as served and only the
                                // product is rounded to 2 places; the rate is shown to 2 places.
                                Double servedRate = (Double) jsonObject.get("rate");
                                Double rate = round(servedRate, 2);

                                conversionvalue = "" + round(servedRate * amount, 2);
                                String currentDate = DateFormat.getDateInstance().format(new Date());
                                date.setText(currentDate);
                                conversionRate.setText("1 " + From + " " + "=" + " " + rate + " " + TO);
                                Log.e("TAG", "onResponse: " + conversionvalue + "}}}}}}}}}}}" + rate + ">>>>>>>>>>>>" + amount);
                                result.setText(amount + " " + From + " " + "=" + " " + conversionvalue + " " + TO);
                                isCalculated = true;
                                fullinfo.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Conversion failed", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    // Network and HTTP errors end here; the card stays hidden because it was
                    // hidden when the request was queued.
                    progressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, "Conversion failed", Toast.LENGTH_SHORT).show();
        });


        queue.add(stringRequest);
        // The card is hidden while the request runs and shown again only with a served rate.
        fullinfo.setVisibility(View.GONE);
    }


    /**
     * Rounds half up through BigDecimal.valueOf, which works on the double's shortest decimal
     * text; for example round(2.345, 2) gives 2.35. A negative places count throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's cache and network dispatchers once the activity is destroyed.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
