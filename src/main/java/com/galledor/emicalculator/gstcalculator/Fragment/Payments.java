/*
 * Shows the loan's payments grouped by year. It takes the loan from the host Statistics activity
 * and finds the end date by adding the tenure in months to the start date. It then filters
 * Statistics.StaticticsList to that range with Utills.getByYear. The result goes into the static
 * StaticticsListTemp, which feeds the RecyclerView here and is also read by Graph.setGraph. This
 * view must be built before Graph can show these rows.
 */
package com.galledor.emicalculator.gstcalculator.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.gstcalculator.DBHandler.DatabaseLoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.StaticticsModel;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;
import com.galledor.emicalculator.gstcalculator.util.PaymentsAdapter;
import com.galledor.emicalculator.gstcalculator.util.Statistics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Payments extends Fragment {
    /**
     * Static and replaced, not appended to, on each onCreateView, so it always holds the most
     * recently viewed loan's yearly rows.
     */
    public static ArrayList<StaticticsModel> StaticticsListTemp = new ArrayList<>();
    TextView Year, Principal, Interest, TotalPayment, Balance;
    DatabaseLoanProfile LoanData;
    Toolbar toolbar1;
    private float PrincipalAmount, interestRate;
    private String startDate;
    Date SDate = new Date();
    Date end_date;
    PaymentsAdapter paymentsAdapter;
    private int Loan_Tenure;
    LoanProfile loan;
    View view;
    Context context;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context=getContext();
        view=inflater.inflate(R.layout.activity_payment,container,false);
        //Toolbar Start
        toolbar1 = view.findViewById(R.id.toolbar);
        // The layout's own toolbar is hidden inside this fragment.
        toolbar1.setVisibility(View.GONE);
        //Toolbar end

        //recycler view start
        RecyclerView recyclerview = view.findViewById(R.id.recyclerView1);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // loan is assigned only when the host is Statistics; the calls below read it directly.
        if(getActivity() instanceof Statistics){
              loan=((Statistics)getActivity()).loan;
        }
        Log.i("", "onCreateView: loan"+loan.getPrincipalAmount());
        PrincipalAmount = loan.getPrincipalAmount();
        interestRate = loan.getInterest();
        Loan_Tenure = loan.getLoanTenure();
        startDate = loan.getDate();
        Log.i("Date", "onCreateView: Date" + startDate);
        Log.i("", "onCreateView: Pa" + PrincipalAmount);

        Log.i("PA", "onCreateView:MonthListABCDEFG " + Statistics.StaticticsList.size());

        // Utills.CALDATE turns the stored start-date string into a Date, which seeds the calendar.
        end_date=Utills.CALDATE(startDate);
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(end_date);
        // The end date is counted from the loan's start date, adding Loan_Tenure months. For
        // example, a tenure of 24 means two years after the start.
        calendar.add(Calendar.MONTH,Loan_Tenure);
        end_date =calendar.getTime();
        Log.i("Date", "onCreateView: DATE" + end_date);
        // The start date is parsed again for the lower bound, because end_date now holds the end
        // of the tenure.
        StaticticsListTemp = Utills.getByYear(Statistics.StaticticsList,Utills.CALDATE(startDate),end_date);
        Log.i("TAG", "onCreateView:PaymentsByYear " + StaticticsListTemp.size());

        // The end of the tenure is passed in milliseconds from the calendar, which still holds
        // end_date.
        recyclerview.setAdapter(new PaymentsAdapter(getActivity(), StaticticsListTemp, startDate, calendar.getTimeInMillis(), true));

        return view;
    }
}
