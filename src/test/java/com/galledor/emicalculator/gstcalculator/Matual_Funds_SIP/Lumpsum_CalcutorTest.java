/*
 * Opens the lump-sum screen through its dashboard tile, invests 10000 at 12 for one year, taps
 * Calculate and checks the amounts and the maturity date.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Lumpsum_CalcutorTest {
    @Test
    public void oneTimeInvestmentGrowsForAYear() {
        Lumpsum_Calcutor screen = Screens.open(R.id.lumpsum_calcutor, Lumpsum_Calcutor.class);
        type(screen, R.id.InvestmentAmount, "10000");
        type(screen, R.id.interestamoount, "12");
        type(screen, R.id.tenure, "1");
        tap(screen, "Calculate");
        assertEquals("10000.00 ₹", shown(screen, R.id.investment));
        // The interest fits monthly compounding at 1%: 10000 × (1.01^12 − 1) = 1268.25. A simple
        // 12% a year would give 1200.
        assertEquals("1268.25 ₹", shown(screen, R.id.totalinterest));
        assertEquals("11268.25 ₹", shown(screen, R.id.MaturityValue));
        // The expected date is one year from the test's own clock and formatted as "d MMM yyyy" in
        // English, so the check holds on any day it runs.
        Calendar inAYear = Calendar.getInstance();
        inAYear.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(inAYear.getTime()), shown(screen, R.id.finaldate));
    }
}
