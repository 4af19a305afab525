/*
 * Binds a list of search results to RecyclerView rows built from the findsearch_row layout. Each
 * row shows the record's name, branch head, phone (with a "Ph: " prefix), email and address. Its
 * button opens the record's map link through an ACTION_VIEW intent. The adapter keeps the list
 * reference it was given rather than a copy, so getItemCount and onBindViewHolder always read that
 * same list. MyViewHolder looks up the row's views once when the row view is inflated.
 */
package com.lanvevik.popular.ui.uimodules.FindUs.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.FindUs.FindUsPojos.FindUsSearchData;

import java.util.List;

public class FindUs_searchadapt extends RecyclerView.Adapter<FindUs_searchadapt.MyViewHolder> {
    List<FindUsSearchData> arraylist_findUsSearchData;
    /**
     * Used only to start the map activity; inflation uses the parent's context instead.
     */
    Context context;

    public FindUs_searchadapt(Context context, List<FindUsSearchData> arraylist_findUsSearchData)
    {
        this.context=context;
        this.arraylist_findUsSearchData=arraylist_findUsSearchData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=LayoutInflater.from(parent.getContext()).
                inflate(R.layout.findsearch_row,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes the shared list directly, so the list must not shrink without
        // notifying the adapter, or get throws IndexOutOfBoundsException.
        FindUsSearchData findUsSearchData=arraylist_findUsSearchData.get(position);
        holder.tv_branch_head.setText(findUsSearchData.getBranchHead());
        holder.tv_branch_head_number.setText("Ph: "+findUsSearchData.getHeadMobile());
        holder.tv_branch_head_mail.setText(findUsSearchData.getHeadEmail());
        holder.tv_service_center_address.setText(findUsSearchData.getAddress());
        holder.name.setText(findUsSearchData.getName());
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item, so a click always uses the record captured at this bind.
        holder.map_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty link makes the button do nothing, with no message to the user.
                if(findUsSearchData.getMapLink() != null && !findUsSearchData.getMapLink().equals(""))
                {
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                    // The system picks which installed app handles the parsed URI.
                    mapIntent.setData(Uri.parse(findUsSearchData.getMapLink()));
                    context.startActivity(mapIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist_findUsSearchData.size();
    }

    /**
     * Caches the row's view lookups so findViewById runs once per inflated row instead of on every
     * bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_branch_head,tv_branch_head_title,tv_branch_head_number,tv_branch_head_mail,
                tv_service_center_address,name;
        Button map_view;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_branch_head=(TextView)itemView.findViewById(R.id.tv_branch_head);
            tv_branch_head_title=(TextView)itemView.findViewById(R.id.tv_branch_head_title);
            tv_branch_head_number=(TextView)itemView.findViewById(R.id.tv_branch_head_number);
            tv_branch_head_mail=(TextView)itemView.findViewById(R.id.tv_branch_head_mail);
            tv_service_center_address=(TextView)itemView.findViewById(R.id.tv_service_center_address);
            name=(TextView)itemView.findViewById(R.id.name);
            map_view=(Button)itemView.findViewById(R.id.map_view) ;
        }
    }
}
