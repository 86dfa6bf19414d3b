package com.galledor.emicalculator.gstcalculator.StockCalculator;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.ads.TopOnAdsHelper;

/**
 * Charges of an equity futures trade: the Intraday screen with the futures rates (brokerage 0.03%
 * or 20 an order, whichever is lower; STT 0.01% on the sell side; exchange charge on NSE only, as
 * in Options).
 */
public class Futures extends Intraday {
    {
        layout = R.layout.activity_futures;
        scenario = TopOnAdsHelper.scenario_banner_futures;
        nseRate = 0.000019;
        bseRate = 0;
        sttRate = 0.0001;
    }
}
