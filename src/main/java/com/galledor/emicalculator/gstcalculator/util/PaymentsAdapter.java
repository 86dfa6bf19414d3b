/*
 * Shows payment schedule rows with principal, interest, balance and total, for either years or
 * months. A row whose type is "YYYY" shows a year number, and any other row shows its date string.
 * In year mode each row opens PaymentByMonthActivity with the shared start date, end time and that
 * row's year. The start and end values are stored only to be forwarded.
 */
package com.galledor.emicalculator.gstcalculator.util;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.gstcalculator.Modal.StaticticsModel;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;

import java.util.List;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.MyViewHolder> {

    Activity context;
    List<StaticticsModel> StaticticsModelListP;
    String start_date;
    long end_date;
    /**
     * Decides when each holder is built whether rows become clickable. Changing it afterwards does
     * not affect holders that already exist.
     */
    boolean isYear;

    public PaymentsAdapter(Activity context, List<StaticticsModel> staticticsModelListP, String start_date, long end_date, boolean isYear) {
        this.context = context;
        StaticticsModelListP = staticticsModelListP;
        this.start_date =start_date;
        this.end_date = end_date;
        this.isYear = isYear;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Year,yearMonth;
        TextView PrincipalAmount, Interest, Balance, TotalPayment;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            Year = itemView.findViewById(R.id.pyear);
            yearMonth = itemView.findViewById(R.id.yearMonth);
            PrincipalAmount = itemView.findViewById(R.id.pprincipal);
            Interest = itemView.findViewById(R.id.pint);
            TotalPayment = itemView.findViewById(R.id.ptotal);
            Balance = itemView.findViewById(R.id.pbalance);
            if (isYear)
            {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PaymentByMonthActivity.class);
                        intent.putExtra("start_date",start_date);
                        intent.putExtra("end_date",end_date);
                        // The year sent is read from the list at click time through
                        // getAdapterPosition, so it matches the row actually tapped.
                        intent.putExtra("current_year",StaticticsModelListP.get(getAdapterPosition()).getYear());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StaticticsModel staticticsModel = StaticticsModelListP.get(position);
        // The row type is compared case-insensitively, so "yyyy" also selects the year layout.
        // Every other type, including an empty one, falls through to the month layout.
        if (staticticsModel.getType().equalsIgnoreCase("YYYY"))
        {
            holder.yearMonth.setText("Year");
            holder.Year.setText(String.valueOf(staticticsModel.getYear()));
        }

        else  {
            holder.yearMonth.setText("Month");
            holder.Year.setText(staticticsModel.getDate());
        }
        holder.PrincipalAmount.setText(Utills.DispalyNumberFormat(staticticsModel.getPrincipalAmount()));
        holder.Interest.setText(Utills.DispalyNumberFormat(staticticsModel.getInterest()));
        holder.Balance.setText(Utills.DispalyNumberFormat(staticticsModel.getBalance()));
        holder.TotalPayment.setText(Utills.DispalyNumberFormat(staticticsModel.getTotal()));

    }

    @Override
    public int getItemCount() {
        return StaticticsModelListP.size();
    }


}
