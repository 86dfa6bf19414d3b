/*
 * Loan arithmetic and schedule building. CalEmi gives the fixed monthly instalment. CalStatistics
 * turns it into one StaticticsModel row per month, counted from a start date. getByYear folds
 * those monthly rows into one row per calendar year. getbymonth and getmonthdata cut the monthly
 * rows of a chosen year out of the shared Statistics.StaticticsList. The year slicing assumes the
 * monthly list starts in the start date's month and holds exactly one row per month, so it must
 * run on CalStatistics output. The remaining small helpers are single steps of the same formulas,
 * plus date parsing and formatting in dd/MM/yyyy form.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import android.util.Log;

import com.galledor.emicalculator.gstcalculator.util.Statistics;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Utills {
    public static String educationLoan = "Eduction Loan";
    public static String goldLoan = "Gold Loan";
    public static String homeLoan = "Home Loan";
    public static String other = "Other";
    public static String personalLoan = "Personal Loan";
    public static String vehicleLoan = "Vehicle Loan";

    public static String DispalyNumberFormat(float data) {
        // Prints up to two decimals and drops trailing zeros, so 1500.5 prints as 1,500.5 with
        // comma grouping.
        return new DecimalFormat("#,##,###,###.##").format(data);
    }

    public static double CalEmi(float principalAmount, int loanTenure, float interestPeriod) {
        // Annuity formula EMI = P*r*(1+r)^n / ((1+r)^n - 1), where r is the yearly percentage
        // divided by 1200 and n is the number of months. Example: P = 100000 at 12 for 12 months
        // gives r = 0.01 and (1.01)^12 of about 1.126825, so the EMI is about 8884.88. A zero rate
        // makes both the top and the bottom zero and returns NaN.
        return (principalAmount * (float) (interestPeriod / 100.0d / 12.0d) * Math.pow(interestPeriod / 100.0d / 12.0d + 1.0d, loanTenure)) / (Math.pow(interestPeriod / 100.0d / 12.0d + 1.0d, loanTenure) - 1.0d);
    }

    public static float CalYear(float result, String strYM) {
        Log.e("ContentValues", "Spinner " + strYM);
        // Any unit text other than exactly "Month" counts as years and is multiplied by 12, so 5
        // becomes 60. A null unit throws.
        if (!strYM.equals("Month")) {
            return result * 12.0f;
        }
        return result;
    }

    public static float CalRateYear(float interestPeriod, float loadTanure) {
        // Computes (1+r)^n for a monthly rate r and a month count; 0.01 over 12 months gives about
        // 1.1268.
        return (float) Math.pow(interestPeriod + 1.0f, loadTanure);
    }

    public static float CalDivider(float inrestPeriod) {
        return inrestPeriod - 1.0f;
    }

    public static float CalInterest(float interestPeriod) {
        // Turns a yearly percentage into a monthly fraction, so 12 gives 0.01.
        return (interestPeriod / 12.0f) / 100.0f;
    }

    public static float CalRateYearPrincipal(float interestPeriod, float loadTanure, float CalRateYear) {
        return interestPeriod * loadTanure * CalRateYear;
    }

    public static float CalTotal(float CalRateYear, float CALInterest) {
        return CalRateYear * CALInterest;
    }

    public static float Emi(float principalAmount, Float Divider) {
        // Divider is unboxed, so a null Divider throws a NullPointerException.
        return principalAmount / Divider.floatValue();
    }

    public static float CalTotalPayment(float ToatlPayment, float PrincipalAmount) {
        return ToatlPayment + PrincipalAmount;
    }

    public static float CalProcessingFee(float principalAmount, float Processing) {
        // Processing is a percentage, so 100000 with 1.5 gives 1500.
        return (principalAmount * Processing) / 100.0f;
    }

    public static float calTotalInt(float toatlAmount, float principalAmount) {
        return toatlAmount - principalAmount;
    }

    public static float fees(float fees) {
        return fees;
    }

    public static float CalPricnipalamount(float pamount) {
        return pamount;
    }

    /**
     * Returns null when the text cannot be parsed as dd/MM/yyyy. SimpleDateFormat is lenient by
     * default, so out-of-range parts such as a thirteenth month roll over into the next year
     * instead of failing.
     */
    public static Date CALDATE(String dte) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            date = format.parse(dte);
            System.out.println(format.format(date));
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Returns the date as dd/MM/yyyy text, or null if formatting throws, as it does for a null
     * Date.
     */
    public static String CALDATEString(Date dte) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            String strdate = format.format(dte);
            // Formatting the already-formatted String again throws IllegalArgumentException. The
            // inner catch absorbs it, so the formatted text is still returned.
            try {
                System.out.println(format.format(strdate));
                return strdate;
            } catch (Exception e) {
                return strdate;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each month charges interest on the balance carried over from the previous row and pays the
     * rest of the fixed EMI off the principal; the new balance feeds the next iteration. Rows hold
     * rounded figures while the running balance stays unrounded, so rounding errors do not build
     * up. Example: 100000 at 12 for 12 months has an EMI of about 8884.88, so month 1 has interest
     * 1000, principal about 7884.88 and a balance of about 92115.12.
     */
    public static ArrayList<StaticticsModel> CalStatistics(float principalAmount, float interestRate, int homeLoanTenure, Date date) {
        ArrayList<StaticticsModel> listofStatistics = new ArrayList<>();
        float emiAmount = (float) CalEmi(principalAmount, homeLoanTenure, interestRate);
        for (int i = 1; i <= homeLoanTenure; i++) {
            // Each row gets a fresh Calendar offset from the start date rather than from the
            // previous row. A start on the 31st is therefore clamped in short months but returns
            // to the 31st afterwards.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            if (i != 1) {
                // The first row keeps date unchanged.
                cal.add(Calendar.MONTH, i - 1);
            }
            Date currentDate = cal.getTime();
            float interestAmount = ((interestRate / 12.0f) * principalAmount) / 100.0f;
            float principalPart = emiAmount - interestAmount;
            float balanceAmount = principalAmount - principalPart;
            StaticticsModel item = new StaticticsModel();
            item.setType("M");
            item.setDate(currentDate);
            // The total is the sum of the two rounded parts, so it can differ from the rounded EMI
            // by one.
            item.setTotal(Math.round(principalPart) + Math.round(interestAmount));
            item.setDate(cal.getTime());
            item.setPrincipalAmount(Math.round(principalPart));
            item.setInterest(Math.round(interestAmount));
            // a positive remainder left after the last instalment is shown as zero
            item.setBalance(Math.round(balanceAmount) >= 0 ? (Math.round(balanceAmount) <= 0 || i != homeLoanTenure) ? Math.round(balanceAmount) : 0 : 0);
            listofStatistics.add(item);
            // The unrounded balance carries forward, so the next month's interest is charged on
            // it.
            principalAmount = balanceAmount;
        }
        return listofStatistics;
    }

    /**
     * Finds the index range [st, et) of the chosen year's months in Statistics.StaticticsList. The
     * first year counts 13 - sm months, each middle year 12, and the last year em - 1. Example:
     * start month 4 gives indexes 0 to 8 for the first year, then 9 to 20 for the next. When start
     * and end fall in the same year, the whole list is returned. If year lies outside the range,
     * the loop finishes with the last year's slice.
     */
    public static ArrayList<StaticticsModel> getbymonth(Date startDate, Date EndDate, int year) {
        int st = 0;
        int et = 0;
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
        int syear = Integer.parseInt(simpleDateformat.format(startDate));
        int eyear = Integer.parseInt(simpleDateformat.format(EndDate));
        SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MM");
        int sm = Integer.parseInt(simpleDateformat2.format(startDate));
        int em = Integer.parseInt(simpleDateformat2.format(EndDate));
        int i = syear;
        while (i <= eyear) {
            if (syear == eyear) {
                st = 0;
                et = Statistics.StaticticsList.size();
            } else {
                if (i == syear) {
                    st = 0;
                    et = 12 - sm;
                    et++;
                } else {
                    st = et;
                    if (i == eyear) {
                        et = (et + em) - 1;
                    } else {
                        et += 12;
                    }
                }
                // The break comes after st and et are set for this year, so the slice returned
                // belongs to the chosen year itself.
                if (i == year) {
                    break;
                }
            }
            i++;
        }
        return getmonthdata(st, et);
    }

    /**
     * Copies rows st through et - 1 from the shared list. An et beyond the list size throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<StaticticsModel> getmonthdata(int st, int et) {
        ArrayList<StaticticsModel> arrstaticmodel = new ArrayList<>();
        Log.i("ContentValues", "getmonthdata: ");
        for (int i = st; i < et; i++) {
            Log.i("ContentValues", "getmonthdata: Month" + i + "////" + Statistics.StaticticsList.get(i).getDate());
            arrstaticmodel.add(Statistics.StaticticsList.get(i));
        }
        return arrstaticmodel;
    }

    /**
     * Builds one summary row per calendar year using the same slicing as getbymonth. Each row sums
     * that year's rounded principal and interest and takes the balance of the year's last month.
     * Example: start month 10 gives a first-year row over indexes 0 to 2, with its balance taken
     * from index 2. The loop stops once et reaches the list size.
     */
    public static ArrayList<StaticticsModel> getByYear(ArrayList<StaticticsModel> arrayList, Date startdate, Date enddate) {
        try {
            ArrayList<StaticticsModel> arrstaticmodel = new ArrayList<>();
            try {
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
                int syear = Integer.parseInt(simpleDateformat.format(startdate));
                int eyear = Integer.parseInt(simpleDateformat.format(enddate));
                SimpleDateFormat simpleDateformat2 = new SimpleDateFormat("MM");
                int sm = Integer.parseInt(simpleDateformat2.format(startdate));
                int em = Integer.parseInt(simpleDateformat2.format(enddate));
                // arrayList.size() runs here before the null check below, so a null list lands in
                // the inner catch and an empty result is returned.
                Log.d("Date Foemate", syear + "  " + eyear + " " + sm + " " + em + " " + arrayList.size());
                if (arrayList != null && arrayList.size() > 0) {
                    int st;
                    int et = 0;
                    for (int year = syear; year <= eyear && et < arrayList.size(); year++) {
                        if (syear == eyear) {
                            st = 0;
                            et = arrayList.size();
                        } else {
                            if (year == syear) {
                                st = 0;
                                et = 12 - sm;
                                et++;
                            } else {
                                st = et;
                                if (year == eyear) {
                                    et = (et + em) - 1;
                                } else {
                                    et += 12;
                                }
                            }
                        }
                        float prasum = 0.0f;
                        float intsum = 0.0f;
                        for (int j = st; j < et; j++) {
                            prasum += arrayList.get(j).getPrincipalAmount();
                            intsum += arrayList.get(j).getInterest();
                        }
                        StaticticsModel item = new StaticticsModel();
                        item.setType("YYYY");
                        // The date is the current time, so getDate on these rows gives the current
                        // year; the row's calendar year is carried in the year field instead.
                        item.setDate(new Date());
                        item.setPrincipalAmount(Math.round(prasum));
                        item.setInterest(Math.round(intsum));
                        item.setTotal(Math.round(prasum) + Math.round(intsum));
                        item.setYear(year);
                        // If a slice runs past the end of the list, get throws and the catch
                        // returns the rows built so far.
                        item.setBalance(Math.round(arrayList.get(et - 1).getBalance()));
                        arrstaticmodel.add(item);
                        Log.i("Total", "Total " + prasum + intsum);
                        Log.e("principal", "" + prasum + "Interest=" + intsum + "Balance=" + arrayList.get(et - 1).getBalance());
                    }
                    return arrstaticmodel;
                }
                return arrstaticmodel;
            } catch (Exception e) {
                e.printStackTrace();
                return arrstaticmodel;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
