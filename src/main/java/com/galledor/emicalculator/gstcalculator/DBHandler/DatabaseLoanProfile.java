/*
 * Stores loan profiles in one SQLite table and reads them back as LoanProfile objects. The helper
 * creates the table the first time the database opens, at schema version 1. insertData, updateData
 * and deleteData each open a writable database and act on one row; update and delete pick that row
 * by its auto-increment ID. getLoanDetails reads every row sorted by profile name, fills a
 * LoanProfile from each column, and sets its EMI from the principal, tenure and interest through
 * Utills.CalEmi.
 */
package com.galledor.emicalculator.gstcalculator.DBHandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;

import java.util.ArrayList;

public class DatabaseLoanProfile extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "LoanProfile.db";
    public static final String TABLE_NAME = "LoanProfile_table";
    /**
     * onCreate and the ContentValues writes use these column names, but getLoanDetails spells the
     * same names as string literals, so renaming a column means changing both places.
     */
    public static final String COL_0 = "ID";
    public static final String COL_1 = "LoanType";
    public static final String COL_2 = "ProfileName";
    public static final String COL_3 = "PrincipalAmount";
    public static final String COL_4 = "Interest";
    public static final String COL_5 = "LoanTenure";
    public static final String COL_6 = "ProcessingFee";
    public static final String COL_7 = "Date";

    public DatabaseLoanProfile(Context context) {
        // Version 1 is passed here; SQLiteOpenHelper runs onUpgrade only when this number is
        // higher than the version stored on the device.
        super(context, DATABASE_NAME, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // insertData and updateData pass values in as strings. SQLite's type affinity turns
        // numeric text into numbers in the INTEGER and FLOAT columns, so "250000" is stored as the
        // integer 250000.
        db.execSQL("create table " + TABLE_NAME + " ( " + COL_0 + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL_1 + " TEXT ," + COL_2 + " TEXT," + COL_3 + " INTEGER," + COL_4 + " FLOAT," + COL_5 + " INTEGER, " + COL_6 + " INTEGER," + COL_7 + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public boolean insertData(String loantype, String profilename, String principalAmount, String interest, String loantenure, String processingFee, String date) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, loantype);
        contentValues.put(COL_2, profilename);
        contentValues.put(COL_3, principalAmount);
        contentValues.put(COL_4, interest);
        contentValues.put(COL_5, loantenure);
        contentValues.put(COL_6, processingFee);
        contentValues.put(COL_7, date);
        // insert returns the new row ID, or -1 when the row could not be written, and that case
        // maps to false.
        long result = db.insert(TABLE_NAME, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;

    }

    public boolean updateData(int id, String loantype, String profilename, String principalAmount, String interest, String loantenure, String processingfee, String date) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1, loantype);
        contentValues.put(COL_2, profilename);
        contentValues.put(COL_3, principalAmount);
        contentValues.put(COL_4, interest);
        contentValues.put(COL_5, loantenure);
        contentValues.put(COL_6, processingfee);
        contentValues.put(COL_7, date);
        // The id is bound as a string argument. If no row has that ID, no row is changed.
        db.update(TABLE_NAME, contentValues, "ID = ? ", new String[]{String.valueOf(id)});
        return true;

    }

    public int deleteData(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of rows removed. Because ID is the primary key, this is 1 when the ID
        // exists and 0 when it does not.
        return db.delete(TABLE_NAME,
                "ID = ? ",
                new String[]{String.valueOf(id)});

    }


    public ArrayList<LoanProfile> getLoanDetails() {
        ArrayList<LoanProfile> loanProfileArrayList = new ArrayList<LoanProfile>();
        SQLiteDatabase db = this.getReadableDatabase(); // get the reference of readable database instance
        // ProfileName DESC sorts as text, so a profile named "Car" comes before one named "Bike".
        Cursor cursor = db.rawQuery("SELECT * FROM LoanProfile_table ORDER BY ProfileName DESC ", null);

        // On an empty table moveToFirst returns false, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                LoanProfile loanProfile = new LoanProfile();
                // Index 0 is ID, because SELECT * returns the columns in the order onCreate
                // declared them.
                loanProfile.setId(cursor.getInt(0));
                loanProfile.setLoantype(cursor.getString(cursor.getColumnIndex("LoanType")));
                loanProfile.setProfilename(cursor.getString(cursor.getColumnIndex("ProfileName")));
                loanProfile.setPrincipalAmount(cursor.getInt(cursor.getColumnIndex("PrincipalAmount")));
                loanProfile.setInterest(cursor.getFloat(cursor.getColumnIndex("Interest")));
                loanProfile.setLoanTenure(cursor.getInt(cursor.getColumnIndex("LoanTenure")));
                loanProfile.setProcessingFee(cursor.getInt(cursor.getColumnIndex("ProcessingFee")));
                loanProfile.setDate(cursor.getString(cursor.getColumnIndex("Date")));

                float compoundFactor = Utills.CalRateYear(loanProfile.getInterest(), loanProfile.getLoanTenure());
                Utills.CalRateYearPrincipal(loanProfile.getPrincipalAmount(), loanProfile.getInterestRate(), compoundFactor);
                Utills.CalDivider(compoundFactor);
                Log.i("getLoanDetails", "getLoanDetails: " + cursor.getColumnIndex("Interest"));
                // The EMI is worked out again on every read from the stored principal, tenure and
                // interest; no EMI column exists in the table.
                loanProfile.setEMI((float) Utills.CalEmi(loanProfile.getPrincipalAmount(), loanProfile.getLoanTenure(), loanProfile.getInterest()));
                loanProfileArrayList.add(loanProfile); // populate the loan profiles to array list
            } while (cursor.moveToNext());
        }

        // The cursor and database are closed only after every row has been copied into LoanProfile
        // objects, so the returned list does not depend on either staying open.
        cursor.close();
        db.close();
        return loanProfileArrayList;
    }


}
