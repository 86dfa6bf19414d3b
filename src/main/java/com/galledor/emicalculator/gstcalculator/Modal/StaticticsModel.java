/*
 * Holds one row of a repayment schedule: the principal and interest paid, the balance left, their
 * total, and a date or a year. The type field sets the row's kind: "M" marks a monthly row, and
 * any other value marks a yearly summary. getDate formats the stored Date to match that kind.
 * Utills builds these rows and reads them back through the getters.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StaticticsModel {
    float Balance;
    Date date;
    float Interest;
    float InterestRate;
    int number;
    float PrincipalAmount;
    float PrincipalAmountRate;
    float Total;
    String type;
    int year;

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public StaticticsModel() {
    }

    /**
     * Returns text rather than the Date. type and date must both be set first, or the
     * equalsIgnoreCase call or the format call throws on null. Yearly rows built by getByYear
     * store the current time, so they print the current year rather than their year field.
     */
    public String getDate() {
        if (getType().equalsIgnoreCase("M")) {
            return new SimpleDateFormat("MMM-yyyy").format(this.date);
        }
        return new SimpleDateFormat("yyyy").format(this.date);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * This constructor leaves year, InterestRate and PrincipalAmountRate at 0.
     */
    public StaticticsModel(float PrincipalAmount, float Interest, float Balance, String type, int number, float Total, Date date) {
        this.PrincipalAmount = PrincipalAmount;
        this.Interest = Interest;
        this.Balance = Balance;
        this.type = type;
        this.number = number;
        this.Total = Total;
        this.date = date;
    }

    public float getTotal() {
        return this.Total;
    }

    public void setTotal(float total) {
        this.Total = total;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public float getPrincipalAmount() {
        return this.PrincipalAmount;
    }

    public void setPrincipalAmount(float PrincipalAmount) {
        this.PrincipalAmount = PrincipalAmount;
    }

    public float getInterest() {
        return this.Interest;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setInterest(float Interest) {
        this.Interest = Interest;
    }

    public float getBalance() {
        return this.Balance;
    }

    public void setBalance(float Balance) {
        this.Balance = Balance;
    }

    public float getPrincipalAmountRate() {
        return this.PrincipalAmountRate;
    }

    public void setPrincipalAmountRate(float PrincipalAmountRate) {
        this.PrincipalAmountRate = PrincipalAmountRate;
    }

    public float getInterestRate() {
        return this.InterestRate;
    }

    public void setInterestRate(float InterestRate) {
        this.InterestRate = InterestRate;
    }
}
