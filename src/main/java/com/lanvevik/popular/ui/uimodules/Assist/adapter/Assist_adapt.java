/*
 * Feeds a list of AssistDatum into a RecyclerView, with one assist_row layout per entry and the
 * entry's description as its text. Only the first row shows the tips heading and its separator
 * view; every other row hides both, so the list reads as one titled block.
 */
package com.lanvevik.popular.ui.uimodules.Assist.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Assist.Data.AssistDatum;

import java.util.List;

public class Assist_adapt  extends RecyclerView.Adapter<Assist_adapt.MyViewHolder>{
    List<AssistDatum> assistData;
    Context context;
    /**
     * Keeps the given list by reference. getItemCount reads its size on each call, so the list
     * must not be null.
     */
    public Assist_adapt(Context context, List<AssistDatum> assistData)
    {
       this.context=context;
       this.assistData=assistData;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View vitem=LayoutInflater.from(parent.getContext()).inflate(R.layout.assist_row,parent,false);
        return new MyViewHolder(vitem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
       AssistDatum mypojo=assistData.get(position);

        // The medium face styles the heading and the condensed regular face styles the
        // description. All faces are loaded from assets on every bind.
        Typeface med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface reg=Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        holder.enqury_data.setText(mypojo.getDescription());
         holder.tv_assist_service_tips.setTypeface(med);
         holder.enqury_data.setTypeface(reg);
         // Both branches are needed because holders are recycled. A holder first bound at position
         // 0 would otherwise keep its heading visible when it is reused for, say, position 5.
         if (position == 0) {
             holder.tv_assist_service_tips.setVisibility(View.VISIBLE);
             holder.service_tips_view.setVisibility(View.VISIBLE);
         } else {
             holder.tv_assist_service_tips.setVisibility(View.GONE);
             holder.service_tips_view.setVisibility(View.GONE);
         }
    }

    @Override
    public int getItemCount() {
        return assistData.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
    /**
     * These field initializers run after super(itemView) assigns itemView, so the lookups see the
     * inflated row.
     */
    TextView tv_assist_service_tips=(TextView)itemView.findViewById(R.id.tv_assist_service_tips);
    TextView enqury_data=(TextView)itemView.findViewById(R.id.enqury_data);
        View service_tips_view = itemView.findViewById(R.id.service_tips_view);

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
