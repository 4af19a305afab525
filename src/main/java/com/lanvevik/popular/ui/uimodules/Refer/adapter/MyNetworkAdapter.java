/*
 * Shows a list of DataPojo entries with no selection. Each row displays the getContact_na value as
 * the name and, unless the filter tag is a single space, that tag as a leading letter. It reuses
 * the build_my_network_row layout but hides the checkbox. The list given to the constructor is
 * held by reference and read on every bind and count.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.DataPojo;
import com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo.MyNetworkData;

import java.util.List;

public class MyNetworkAdapter extends RecyclerView.Adapter<MyNetworkAdapter.MyViewHolder> {


    public class MyViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.txtStartLet)
        TextView txtStartLet;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.chkSelect)
        CheckBox chkSelect;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    String old_tag = "";
    List<DataPojo> myNetworkData_arraylist;
    Context context;

    public MyNetworkAdapter(Context context, List<DataPojo> myNetworkData_arraylist) {
        this.context = context;
        this.myNetworkData_arraylist = myNetworkData_arraylist;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.build_my_network_row, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        MyNetworkData myNetworkData=new MyNetworkData();
        // GONE takes the checkbox out of the layout so it uses no space; this adapter never shows
        // it.
        holder.chkSelect.setVisibility(View.GONE);


        Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface fontLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface robotoBlack = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

        Typeface txt_rob_paragraph_regular_484 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        // Both text views get Roboto-Regular, loaded from the app's assets on every bind.
        holder.txtName.setTypeface(txt_rob_paragraph_regular_484);
        holder.txtStartLet.setTypeface(txt_rob_paragraph_regular_484);

        String contact_name = myNetworkData_arraylist.get(position).getContact_na();
        holder.txtName.setText(contact_name);

        holder.txtStartLet.setVisibility(View.VISIBLE);



        holder.txtStartLet.setVisibility(View.VISIBLE);
        // The filter tag must be non-null, since equals is called on it; a single space marks a
        // row that shows no letter. Example: tag "B" shows B, while tag " " leaves the letter
        // INVISIBLE so the name stays aligned with lettered rows.
        String starts_with = myNetworkData_arraylist.get(position).getFiltertag();
        if(starts_with.equals(" "))
        {
            holder.txtStartLet.setVisibility(View.INVISIBLE);
        }
        else {
            holder.txtStartLet.setVisibility(View.VISIBLE);
            holder.txtStartLet.setText(starts_with);
        }

    }


    @Override
    public int getItemCount() {
        return myNetworkData_arraylist.size();
    }
}
