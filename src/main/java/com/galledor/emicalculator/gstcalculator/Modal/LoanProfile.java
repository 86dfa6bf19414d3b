/*
 * Holds one saved loan profile (name, loan type, date, principal, rate, tenure, fee, EMI and
 * interest figures) and lets Android pass it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order and with matching read and write
 * types, because a Parcel is read back by position. CREATOR is the hook Android uses to rebuild
 * single instances and arrays from a parcel. The getters and setters give plain access to the
 * fields.
 */
package com.galledor.emicalculator.gstcalculator.Modal;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanProfile implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling; without it, reading a
     * LoanProfile back from a Parcel fails.
     */
    public static final Creator<LoanProfile> CREATOR = new Creator<LoanProfile>() {
        @Override
        public LoanProfile createFromParcel(Parcel parcel) {
            return new LoanProfile(parcel);
        }

        @Override
        public LoanProfile[] newArray(int size) {
            return new LoanProfile[size];
        }
    };
    /**
     * EMI and Interest are floats while the other amounts are ints, and this decides whether each
     * one travels through writeFloat/readFloat or writeInt/readInt.
     */
    float EMI;
    float Interest;
    int InterestRate;
    int Loan_Tenure;
    int PI;
    int PrincipalAmount;
    int ProcessingFee;
    String date;
    /**
     * Neither value constructor sets id, so it stays 0 until setId is called. It is the first
     * value written to and read from the parcel.
     */
    int id;
    String loantype;
    String profilename;

    @Override
    public int describeContents() {
        return 0;
    }

    public LoanProfile() {
    }

    /**
     * Interest and EMI arrive as ints and are widened to float, so fractional values cannot be
     * passed through this constructor. id is left at 0.
     */
    public LoanProfile(int PrincipalAmount, String profilename, String loantype, String date, int Loan_Tenure, int ProcessingFee, int Interest, int EMI, int InterestRate, int PI) {
        this.loantype = loantype;
        this.profilename = profilename;
        this.date = date;
        this.PrincipalAmount = PrincipalAmount;
        this.Interest = Interest;
        this.Loan_Tenure = Loan_Tenure;
        this.ProcessingFee = ProcessingFee;
        this.EMI = EMI;
        this.PI = PI;
        this.InterestRate = InterestRate;
    }

    /**
     * Reads in exactly the order that writeToParcel writes. Adding or reordering a field on only
     * one side shifts every later value into the wrong field.
     */
    protected LoanProfile(Parcel parcel) {
        this.id = parcel.readInt();
        this.PrincipalAmount = parcel.readInt();
        this.Interest = parcel.readFloat();
        this.Loan_Tenure = parcel.readInt();
        this.ProcessingFee = parcel.readInt();
        this.EMI = parcel.readFloat();
        this.InterestRate = parcel.readInt();
        this.PI = parcel.readInt();
        this.profilename = parcel.readString();
        this.date = parcel.readString();
        this.loantype = parcel.readString();
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfilename() {
        return this.profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLoantype() {
        return this.loantype;
    }

    public void setLoantype(String loantype) {
        this.loantype = loantype;
    }

    public int getLoanTenure() {
        return this.Loan_Tenure;
    }

    public void setLoanTenure(int LoanTanure) {
        this.Loan_Tenure = LoanTanure;
    }

    public float getInterest() {
        return this.Interest;
    }

    public void setInterest(float Interest) {
        this.Interest = Interest;
    }

    public int getProcessingFee() {
        return this.ProcessingFee;
    }

    public void setProcessingFee(int ProcessingFee) {
        this.ProcessingFee = ProcessingFee;
    }

    public int getPrincipalAmount() {
        return this.PrincipalAmount;
    }

    public void setPrincipalAmount(int PrincipalAmount) {
        this.PrincipalAmount = PrincipalAmount;
    }

    public float getEMI() {
        return this.EMI;
    }

    public void setEMI(float EMI) {
        this.EMI = EMI;
    }

    public int getInterestRate() {
        return this.InterestRate;
    }

    public void setInterestRate(int InterestRate) {
        this.InterestRate = InterestRate;
    }

    public int getPI() {
        return this.PI;
    }

    public void setPI(int PI) {
        this.PI = PI;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.PrincipalAmount);
        parcel.writeFloat(this.Interest);
        parcel.writeInt(this.Loan_Tenure);
        parcel.writeInt(this.ProcessingFee);
        parcel.writeFloat(this.EMI);
        parcel.writeInt(this.InterestRate);
        parcel.writeInt(this.PI);
        parcel.writeString(this.profilename);
        parcel.writeString(this.date);
        parcel.writeString(this.loantype);
    }
}
