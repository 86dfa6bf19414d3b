/*
 * Opens the Advance SIP screen through its dashboard tile, fills amount, step-up, rate and tenure
 * for two years, taps Calculate and checks the three result labels. The 10 in the rate field
 * matches the tenfold step from 1000 to 1100, so that field drives the yearly rise.
 */
package com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP;

import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.shown;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.tap;
import static com.galledor.emicalculator.gstcalculator.Matual_Funds_SIP.Funds.type;
import static org.junit.Assert.assertEquals;

import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Advance_SIPTest {
    @Test
    public void monthlyAmountStepsUpInTheSecondYear() {
        Advance_SIP screen = Screens.open(R.id.advance_sip, Advance_SIP.class);
        type(screen, R.id.InvestmentAmount, "1000");
        type(screen, R.id.rate, "10");
        type(screen, R.id.interestamoount, "12");
        type(screen, R.id.tenure, "2");
        tap(screen, "Calculate");
        // 12 x 1000 and then 12 x 1100
        assertEquals("25200.00 ₹", shown(screen, R.id.totalInvestment));
        // The interest is the maturity less the amount paid in: 28524.13 − 25200.00 = 3324.13.
        assertEquals("3324.13 ₹", shown(screen, R.id.interestAmount));
        assertEquals("28524.13 ₹", shown(screen, R.id.MaturityValue));
    }
}
