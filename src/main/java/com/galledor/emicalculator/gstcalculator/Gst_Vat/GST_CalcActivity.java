package com.galledor.emicalculator.gstcalculator.Gst_Vat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galledor.emicalculator.gstcalculator.EMICalculators.Global;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * GST calculator screen. It adds GST to a net amount, or takes the GST out of an amount that
 * already includes it, and splits the GST evenly into CGST and SGST.
 */
public class GST_CalcActivity extends AppCompatActivity {
    EditText et_initial_amount, et_rate_gst;
    TextView tv_net_amount, tv_gst_amount, tv_total_amount, tv_cgst, tv_sgst;
    TextView btn_add_gst, btn_sub_gst, btn_reset;
    CardView fullinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_calc);

        TopOnAdsHelper.LOADBANNERAD(GST_CalcActivity.this, findViewById(R.id.banner_ad),
                TopOnAdsHelper.bannerId, TopOnAdsHelper.scenario_banner_gst);

        ImageView arrow_back = findViewById(R.id.img_back);
        arrow_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et_initial_amount = findViewById(R.id.et_initial_amount);
        et_rate_gst = findViewById(R.id.et_rate_gst);
        tv_net_amount = findViewById(R.id.tv_net_amount);
        tv_gst_amount = findViewById(R.id.tv_gst_amount);
        tv_total_amount = findViewById(R.id.tv_total_amount);
        tv_cgst = findViewById(R.id.tv_cgst);
        tv_sgst = findViewById(R.id.tv_sgst);
        btn_add_gst = findViewById(R.id.btn_add_gst);
        btn_sub_gst = findViewById(R.id.btn_sub_gst);
        btn_reset = findViewById(R.id.btn_reset);
        fullinfo = findViewById(R.id.fullinfo);

        btn_add_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGST(true);
            }
        });
        btn_sub_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGST(false);
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFields();
            }
        });
    }

    /**
     * Checks run in order, and only the first missing field gets an error. With addGst the amount
     * is the net amount; without it the amount already includes GST.
     */
    private void getGST(boolean addGst) {
        if (Global.isZeroDouble(et_initial_amount.getText().toString())) {
            et_initial_amount.setError("Enter Amount");
        } else if (TextUtils.isEmpty(et_rate_gst.getText().toString())) {
            et_rate_gst.setError("Enter GST Rate");
        } else {
            double amount = Global.stringToDouble(et_initial_amount.getText().toString());
            double rate = Global.stringToDouble(et_rate_gst.getText().toString());
            double net, gst, total;
            if (addGst) {
                // Example: 1000 at 18 % gives GST 180 and a total of 1180.
                net = amount;
                gst = amount * rate / 100;
                total = amount + gst;
            } else {
                // The amount is 100 + rate percent of the net. Example: 1000 at 18 % gives
                // 1000 * 100 / 118 = 847.46 net and 152.54 GST.
                total = amount;
                net = amount * 100 / (100 + rate);
                gst = amount - net;
            }
            tv_net_amount.setText(Global.doubleToString(net));
            tv_gst_amount.setText(Global.doubleToString(gst));
            tv_total_amount.setText(Global.doubleToString(total));
            // CGST and SGST are half the GST each.
            tv_cgst.setText(Global.doubleToString(gst / 2));
            tv_sgst.setText(Global.doubleToString(gst / 2));
            fullinfo.setVisibility(View.VISIBLE);
        }
    }

    public void clearFields() {
        et_initial_amount.setText("");
        et_rate_gst.setText("");
        // INVISIBLE keeps the result card's space in the layout, unlike GONE.
        fullinfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
