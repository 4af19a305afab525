/*
 * Binds service history entries to cards. Each row shows the date, the car model id and a service
 * name with an optional kilometre suffix. When a current status is present, the row also gets a
 * coloured header and a status label. A tap on a card passes the row index as a string to the
 * MyCarsOnclick callback. Rows come from the list passed to the constructor, which is held by
 * reference.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.Pojo.HostoryListData;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces.MyCarsOnclick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapterNew extends RecyclerView.Adapter<HistoryAdapterNew.ViewHolder> {

    MyCarsOnclick  myCarsOnclick;
    /**
     * hostoryListData is replaced by the constructor argument, which must be non-null because
     * getItemCount and every bind read it.
     */
    List<HostoryListData> hostoryListData = new ArrayList<>();
    Context context;
    public HistoryAdapterNew(List<HostoryListData> hostoryListData,  Context context,MyCarsOnclick  myCarsOnclick) {
        this.hostoryListData   = hostoryListData;
        this.context = context;
        this.myCarsOnclick = myCarsOnclick;
    }
    @NonNull
    @Override
    public HistoryAdapterNew.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.service_history_frame, parent, false);
        return new HistoryAdapterNew.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HistoryAdapterNew.ViewHolder holder, int position) {

        // The date text is set only when parsing succeeds. A ParseException is printed, and the
        // view keeps whatever text it already had.
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-mm-yyyy");
        SimpleDateFormat convertFormat = new SimpleDateFormat("dd-mm-yyyy");
        try {
            Date viewDate = originalFormat.parse(hostoryListData.get(position).getDate());
            String convertdate = convertFormat.format(viewDate);
            holder.TV_date.setText(convertdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The header colour and status label are only applied when service_current_status is
        // non-null and non-empty; otherwise the header has no background and no label.
        String currentstave = hostoryListData.get(position).getServiceCurrentStatus();
        // status is read before the check but is used only when currentstave is non-empty.
        int status = hostoryListData.get(position).getStatus();
        // Clearing the label first keeps a recycled view from showing the previous row's status
        // when this row gets no label.
        holder.currentorprocess.setText("");
        if (currentstave != null && !currentstave.equals("")) {
            currentstave = currentstave.substring(0, 1).toUpperCase() + currentstave.substring(1);
            // Headers alternate by row index: positions 0, 2 and 4 use colorPrimary, and positions
            // 1, 3 and 5 use colorAccent.
            if (position % 2 == 0) {
                holder.layout_servicehead.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.layout_servicehead.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            }

            // Status codes map to labels: 0 Pending, 1 Current, 2 Completed, 3 Rejected. Any other
            // value shows no label.
            if (status==0){
                holder.currentorprocess.setText("Pending");
            }else if (status==1){
                holder.currentorprocess.setText("Current");
            }else if (status==2){
                holder.currentorprocess.setText("Completed");
            }else if (status==3){
                holder.currentorprocess.setText("Rejected");
            }



        } else {
            // Removing the background clears any colour a recycled view carries from an earlier
            // row that had a status.
            holder.layout_servicehead.setBackground(null);
        }
        holder.TV_Model.setText(hostoryListData.get(position).getCarmodelId());
        String kilo = hostoryListData.get(position).getKilometer();
        // The km suffix is added only when the kilometer string is present and parses to a
        // non-zero number, for example a name plus "10000 km". Null, "0" or a non-numeric value
        // shows the service name alone.
        if (kilo != null && isNonZeroKilometer(kilo))
            holder.TVservicetype.setText(hostoryListData.get(position).getServicename()+kilo+" km");
        else
            holder.TVservicetype.setText(hostoryListData.get(position).getServicename());
        // The listener captures position as it was at bind time. pass gets that index, for example
        // "3", plus two empty strings.
        holder.CVclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCarsOnclick.pass(String.valueOf(position),"","");
            }
        });

    }


    /**
     * The count is the full list size, so each entry gets one card.
     */
    @Override
    public int getItemCount() {
        return hostoryListData.size();
    }

    /**
     * Integer.parseInt neither trims nor accepts decimals. So "5000" gives true, "0" gives false,
     * and " 5000" or "5000.5" give false through the caught NumberFormatException. A negative such
     * as "-5" counts as non-zero.
     */
    private static boolean isNonZeroKilometer(String kilo) {
        try {
            return Integer.parseInt(kilo) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Looks up each row's views once, when the layout is inflated, so onBindViewHolder only sets
     * text, colours and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView TV_Model,TV_date,TVservicetype,kilometers,currentorprocess;
        TextView textView23,textView22;
        CardView CVclick;
        LinearLayout layout_servicehead;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            TV_date           = itemView.findViewById(R.id.TV_date);
            layout_servicehead  = itemView.findViewById(R.id.layout_servicehead);
            currentorprocess = itemView.findViewById(R.id.currentorprocess);
            kilometers        = itemView.findViewById(R.id.kilometers);
            TVservicetype     = itemView.findViewById(R.id.TVservicetype);
            TV_Model          = itemView.findViewById(R.id.TV_Model);
            textView22         = itemView.findViewById(R.id.textView22);
            textView23         = itemView.findViewById(R.id.textView23);


            CVclick           = itemView.findViewById(R.id.CVclick);
        }

        private void setTypeface(){
            Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            Typeface face1 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
            Typeface face2 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            Typeface face3 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
            TVservicetype.setTypeface(face);
            kilometers.setTypeface(face);
            currentorprocess.setTypeface(face1);
            textView22.setTypeface(face1);
            textView23.setTypeface(face1);
            TV_Model.setTypeface(face1);
            TV_date.setTypeface(face1);
        }
    }


}
