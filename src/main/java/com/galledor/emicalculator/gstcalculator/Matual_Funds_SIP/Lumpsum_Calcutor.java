package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Lumpsum: the growth of a one-time investment at an expected annual return, compounded monthly
 * like Equity_Linked; the SIP screen with this sum.
 */
public class Lumpsum_Calcutor extends Systematic_Investment {
    {
        layout = R.layout.activity_lumpsum_calcutor;
        scenario = TopOnAdsHelper.scenario_banner_lumpsum;
        template = R.drawable.lumpsumdetail;
        title = "Lumpsum";
        amountLabel = "Investment Amount";
        dateLabel = "Investment Date";
    }

    @Override
    double[] grow(double amount, double monthlyRate) {
        return new double[]{amount, amount * Math.pow(1 + monthlyRate, tenure)};
    }
}
