/*
 * Static helpers for simple and compound interest on a principal, for turning a period given in
 * years, months and days into fractional years, and for formatting an amount. The time helpers
 * produce the time argument that the interest methods take. The interest methods round their
 * result to two decimals by formatting it and parsing the text back.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import java.text.DecimalFormat;

public class InterestCalculator {
    public static double calculateSI(double principleAmount, double rate, double time) {
        // Example: 10000 at a rate of 8 for 1.5 years gives 10000 * 1.5 * 0.08 = 1200.0.
        double interest = (principleAmount * time) * (rate / 100);
        double round;

        DecimalFormat df = new DecimalFormat("0.00");

        // Parsing the formatted text fails if the default locale writes a comma as the decimal
        // separator; the catch then returns the unrounded interest.
        try {
            String str = df.format(interest);
            round = Double.parseDouble(str);
            return round;

        } catch (Exception e) {
            e.printStackTrace();
            return interest;
        }
    }

    public static double calculateCI(double principleAmount, double rate, double time, int n) {
        // rate is a yearly percentage compounded n times a year. Example: 10000 at 8 with n = 4
        // and time 1 gives 10000 * 1.02^4 - 10000, about 824.32.
        double interest = principleAmount * (Math.pow((1 + rate / (n * 100)), n * time)) - principleAmount;
        double round;
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            String str = df.format(interest);
            round = Double.parseDouble(str);

            return round;
        } catch (Exception e) {
            e.printStackTrace();
            return interest;
        }

    }

    public static double getTimeInYears(int tYear, int tMonth, int tDay) {
        double time;

        double monthInYear = tMonth / 12.0;
        System.out.println("++++++++monthInYear" + monthInYear);

        // Days count as thirtieths of a month, so 2 years, 6 months and 15 days give 2 + 0.5 +
        // 15/360, about 2.5417.
        double dayInYear = (tDay / 30.0) / 12.0;
        System.out.println("++++++++dayInYear" + dayInYear);

        time = tYear + monthInYear + dayInYear;
        System.out.println("++++++++time" + time);

        return time;

    }

    public static double getTimeInYears(int tMonth, int tDay) {
        double time;

        double monthInYear = tMonth / 12.0;
        System.out.println("++++++++monthInYear" + monthInYear);

        double dayInYear = (tDay / 30.0) / 12.0;
        System.out.println("++++++++dayInYear" + dayInYear);

        time = monthInYear + dayInYear;
        System.out.println("++++++++time" + time);

        return time;
    }

    public static double getTimeInYears(int tMonth) {
        double time;

        double monthInYear = tMonth / 12.0;
        System.out.println("++++++++monthInYear" + monthInYear);

        time = monthInYear;
        System.out.println("++++++++time" + time);

        return time;

    }

    public static String getRsString(double result) {
        // Always prints two decimals, so 1200 gives 1,200.00 in a locale that uses comma grouping
        // and a point as the decimal separator.
        return new DecimalFormat("##,##,##,##0.00").format(result);
    }
}
