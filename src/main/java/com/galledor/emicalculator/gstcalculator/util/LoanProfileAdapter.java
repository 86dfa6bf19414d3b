/*
 * Binds saved loan profiles to list rows that show the principal, rounded EMI, name, date and a
 * loan-type icon. Each row has two buttons that hand the tapped LoanProfile and its position to
 * other screens. The details screen is opened for a result with request code 101 on the hosting
 * Activity, which receives the position that LoanDeatilsActivity returns. Statistics is opened
 * without a result.
 */
package com.galledor.emicalculator.gstcalculator.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.gstcalculator.Modal.LoanProfile;
import com.galledor.emicalculator.gstcalculator.Modal.Utills;
import com.galledor.emicalculator.gstcalculator.R;

import java.util.List;

public class LoanProfileAdapter extends RecyclerView.Adapter<LoanProfileAdapter.MyViewHolder> {

    Activity context;
    /**
     * Holds the caller's list reference, so getItemCount and binding reflect later changes to that
     * same list once the adapter is notified.
     */
    List<LoanProfile> LoanProfileList;


    public LoanProfileAdapter(Activity context, List<LoanProfile> loanProfileList) {
        this.context = context;
        LoanProfileList = loanProfileList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView PrincipalAmount, ProfileName, Emi, Date;
        ImageView Loantype;
        EditText LoanTenure, ProcessingFee;
        Button statictics;
        Button loanDeatils;

        /**
         * The listeners are attached once per holder. They read getAdapterPosition at click time,
         * so a recycled holder always acts on the row it currently shows, not the one it was
         * created for.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            PrincipalAmount = itemView.findViewById(R.id.pa);
            Emi = itemView.findViewById(R.id.interest);
            Loantype = itemView.findViewById(R.id.imageView);
            ProfileName = itemView.findViewById(R.id.profilename);
            Date = itemView.findViewById(R.id.date);
            LoanTenure = itemView.findViewById(R.id.EditLoanTenure);
            ProcessingFee = itemView.findViewById(R.id.Editprocessingfee);
            statictics = itemView.findViewById(R.id.statictics);
            loanDeatils = itemView.findViewById(R.id.loandetails);
            loanDeatils.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LoanDeatilsActivity.class);
                    intent.putExtra("Loan", LoanProfileList.get(getAdapterPosition()));
                    intent.putExtra("position", getAdapterPosition());
                    Log.i("onClick", "onClick: " + LoanProfileList.get(getAdapterPosition()).getId());
                    // The result goes to the hosting Activity's onActivityResult under 101,
                    // carrying the position set by LoanDeatilsActivity.onBackPressed.
                    context.startActivityForResult(intent, 101);

                }
            });
            statictics.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Statistics.class);
                    intent.putExtra("Loan", LoanProfileList.get(getAdapterPosition()));
                    intent.putExtra("position", getAdapterPosition());
                    Log.i("onClick", "onClick: " + LoanProfileList.get(getAdapterPosition()).getId());
                    context.startActivity(intent);

                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LoanProfile loanProfile = LoanProfileList.get(position);
        holder.PrincipalAmount.setText(Utills.DispalyNumberFormat(loanProfile.getPrincipalAmount()));
        holder.Emi.setText(Utills.DispalyNumberFormat(Math.round(loanProfile.getEMI())));
        holder.ProfileName.setText(loanProfile.getProfilename());
        holder.Date.setText(loanProfile.getDate());

        if (loanProfile.getLoantype().equals(Utills.homeLoan)) {
            holder.Loantype.setImageResource(R.drawable.ic_baseline_home_24);
        } else if (loanProfile.getLoantype().equals(Utills.vehicleLoan)) {
            holder.Loantype.setImageResource(R.drawable.ic_baseline_directions_car_24);
        } else if (loanProfile.getLoantype().equals(Utills.personalLoan)) {
            holder.Loantype.setImageResource(R.drawable.ic_baseline_person_24);
        } else if (loanProfile.getLoantype().equals(Utills.goldLoan)) {
            holder.Loantype.setImageResource(R.drawable.ic_gold_loan);
        } else if (loanProfile.getLoantype().equals(Utills.educationLoan)) {
            holder.Loantype.setImageResource(R.drawable.ic_baseline_graduation);
        } else {
            holder.Loantype.setImageResource(R.drawable.ic_other);
        }

    }

    @Override
    public int getItemCount() {
        return LoanProfileList.size();
    }

}
