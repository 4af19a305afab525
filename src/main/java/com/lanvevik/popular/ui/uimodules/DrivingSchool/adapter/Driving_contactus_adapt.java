/*
 * Shows driving school contact data as a two-level list: each outer row holds a main branch name
 * and its own inner RecyclerView of sub-branches. Binding an outer row loads typefaces into fields
 * shared with the inner adapter, then builds a fresh SubBranchAdapter from that row's sub-branch
 * list and attaches it with a vertical LinearLayoutManager. The inner adapter is a non-static
 * inner class, so it reads those outer typeface fields and depends on the outer bind having set
 * them first. Both holders get their views through ButterKnife-generated bindings.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingContactData;
import com.lanvevik.popular.DataManager.Models.DrivingSchool.SubBranch;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

import java.util.ArrayList;

public class Driving_contactus_adapt  extends RecyclerView.Adapter<Driving_contactus_adapt.MyViewHolder> {
    Context context;
    /**
     * getItemCount calls size on this list and each bind reads one entry by position, so a null
     * list throws.
     */
    ArrayList<DrivingContactData> drivingContactData_arr;
    /**
     * Set in the outer onBindViewHolder and read by SubBranchAdapter; they stay null until an
     * outer row has been bound.
     */
    Typeface typeface_med, typeface_light, typeface_bold, typeface_black, typeface_reg;

    public Driving_contactus_adapt(Context ApplicationContext, ArrayList<DrivingContactData> drivingContactData_arr) {
        this.context = ApplicationContext;
        this.drivingContactData_arr = drivingContactData_arr;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drivingcontact_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The typefaces are created from asset files on every bind, before the inner adapter below
        // is built, so typeface_med is already set when sub-branch rows use it.
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        holder.txt_mainBranch.setTypeface(typeface_bold);

        String name = drivingContactData_arr.get(position).getName();
        if (name != null && !name.isEmpty()) {
            // Upper-cases only the first character and keeps the rest, e.g. "kochi branch" becomes
            // "Kochi branch"; the empty check guards substring(0, 1), which would throw on "".
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            holder.txt_mainBranch.setText(name);
        } else {
            // Holders are recycled, so the text is cleared here; otherwise the row would keep the
            // name of an earlier row.
            holder.txt_mainBranch.setText("");
        }

        ArrayList<SubBranch> subBranches_arr = drivingContactData_arr.get(position).getSubBranches_arr();

        // A new inner adapter and layout manager replace any left from the holder's previous
        // position, so a recycled row never shows another branch's sub-branches. A null sub-branch
        // list makes the inner getItemCount throw.
        SubBranchAdapter adapter = new SubBranchAdapter(context, subBranches_arr);
        LinearLayoutManager layout_mng = new LinearLayoutManager(context);
        holder.recy_sub_branch.setLayoutManager(layout_mng);
        holder.recy_sub_branch.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return drivingContactData_arr.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_sub_branch)
        RecyclerView recy_sub_branch;
        @BindView(R.id.txt_mainBranch)
        Boldtextview txt_mainBranch;

        /**
         * ButterKnife.bind takes itemView, which super(view) has set to the same view, and runs
         * the generated binding that fills both fields.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Not static, so each instance belongs to an outer adapter and shares its typeface fields.
     */
    public class SubBranchAdapter extends RecyclerView.Adapter<SubBranchAdapter.ViewHolderSub> {

        Context context;
        ArrayList<SubBranch> subBranches_arr;

        public SubBranchAdapter(Context context, ArrayList<SubBranch> subBranches_arr) {
            this.context = context;
            this.subBranches_arr = subBranches_arr;
        }

        @NonNull
        @Override
        public ViewHolderSub onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.contact_sub_branch_item, parent, false);

            return new ViewHolderSub(itemView);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolderSub holder, int position) {

            // Only the regular typeface is reloaded here; typeface_med comes from the outer bind.
            typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            holder.txt_branch_hd_name.setTypeface(typeface_med);
            holder.txt_address.setTypeface(typeface_reg);
            holder.txt_email_id.setTypeface(typeface_med);
            holder.txt_phno.setTypeface(typeface_med);

            // Each field is set to empty when its value is null, so a recycled holder does not
            // keep text from an earlier sub-branch.
            if (subBranches_arr.get(position).getBranchHead()!=null) {
                holder.txt_branch_hd_name.setText(subBranches_arr.get(position).getBranchHead());
            } else {
                holder.txt_branch_hd_name.setText("");
            }

            Log.e("address arr","" +subBranches_arr.get(position).getAddress());

            if (subBranches_arr.get(position).getAddress()!=null) {
                holder.txt_address.setText(subBranches_arr.get(position).getAddress());
            } else {
                holder.txt_address.setText("");
            }

            if (subBranches_arr.get(position).getHeadEmail()!=null) {
                holder.txt_email_id.setText(subBranches_arr.get(position).getHeadEmail());
            } else {
                holder.txt_email_id.setText("");
            }

            if (subBranches_arr.get(position).getHeadMobile()!=null) {
                holder.txt_phno.setText(subBranches_arr.get(position).getHeadMobile());
            } else {
                holder.txt_phno.setText("");
            }

        }

        @Override
        public int getItemCount() {
            return subBranches_arr.size();
        }

        public class ViewHolderSub extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_branch_hd_name)
            TextView txt_branch_hd_name;
            @BindView(R.id.txt_address)
            TextView txt_address;
            @BindView(R.id.txt_email_id)
            TextView txt_email_id;
            @BindView(R.id.txt_phno)
            TextView txt_phno;

            public ViewHolderSub(View view) {
                super(view);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
