/*
 * Holds one row of a loan breakdown: the period label, the interest and principal paid in that
 * period, and the principal still owed. Each row also carries its own list of nested rows, which
 * starts empty when the row is constructed.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import java.util.ArrayList;

public class EMIStatsModel {
    public Double interestPerMonthAmount;
    public Double principalPerMonthAmount;
    public Double balancePrincipalAmount;
    public String month_or_year;
    public ArrayList<EMIStatsModel> listMonthlyStats = new ArrayList<>();

    public EMIStatsModel(String month_or_year, double interestPerMonthAmount, double principalPerMonthAmount, double balancePrincipalAmount) {
        this.month_or_year = month_or_year;
        this.interestPerMonthAmount = interestPerMonthAmount;
        this.principalPerMonthAmount = principalPerMonthAmount;
        this.balancePrincipalAmount = balancePrincipalAmount;
    }
}
