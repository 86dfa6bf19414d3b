/*
 * Opens the Systematic_Withdrawal screen through its dashboard tile, withdraws 2000 a month from
 * 100000 at 12 for one year, and checks the total withdrawn and the final value.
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
public class Systematic_WithdrawalTest {
    @Test
    public void withdrawingMoreThanTheFundEarnsEndsLower() {
        Systematic_Withdrawal screen = Screens.open(R.id.systematic_withdrawal, Systematic_Withdrawal.class);
        type(screen, R.id.InvestmentAmoount, "100000");
        type(screen, R.id.withdrawalAmoount, "2000");
        type(screen, R.id.interestamoount, "12");
        type(screen, R.id.tenure, "1");
        tap(screen, "Calculate");
        // 12 monthly withdrawals × 2000 = 24000.
        assertEquals("24000.00 ₹", shown(screen, R.id.amount));
        // The value fits withdrawals taken at the start of each month at 1%: 100000 × 1.01^12 −
        // 2000 × 12.6825 × 1.01 ≈ 112682.50 − 25618.65 = 87063.85.
        assertEquals("87063.85 ₹", shown(screen, R.id.MaturityValue));
    }
}
