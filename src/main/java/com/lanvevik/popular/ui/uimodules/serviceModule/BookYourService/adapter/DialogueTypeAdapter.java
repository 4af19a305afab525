/*
 * Shows a list of strings as selectable rows and keeps one of them highlighted. A tap records that
 * row as selected, then redraws every row so the old highlight clears. It then reports the row
 * index to the MyCarsOnclick callback. The selection is held only in this adapter.
 */
package com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.serviceModule.BookYourService.interfaces.MyCarsOnclick;

import java.util.ArrayList;
import java.util.List;

public class DialogueTypeAdapter extends RecyclerView.Adapter<DialogueTypeAdapter.ViewHolder> {

    MyCarsOnclick myCarsOnclick;
    /**
     * itemlist is replaced by the constructor argument, which must be non-null because
     * getItemCount calls size on it.
     */
    List<String> itemlist = new ArrayList<>();
    Context context;
    /**
     * poss is the index of the highlighted row. Because it starts at 0, the first row shows as
     * selected before any tap.
     */
    int poss = 0;

    public DialogueTypeAdapter(List<String> itemlist, Context context, MyCarsOnclick myCarsOnclick) {
        this.itemlist = itemlist;
        this.context = context;
        this.myCarsOnclick = myCarsOnclick;
    }

    @NonNull
    @Override
    public DialogueTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.typeframe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogueTypeAdapter.ViewHolder holder, int position) {

        // Each bind sets a colour in both branches, so a recycled view never keeps the previous
        // row's highlight.
        if (poss == position)
            holder.textView12.setTextColor(ContextCompat.getColor(context, R.color.pale_green));
        else
            holder.textView12.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));


        holder.textView12.setText(itemlist.get(position));
        holder.frameclickconstarin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping row 2 sets poss to 2, and the full refresh recolours row 2 pale green
                // and the old row dark grey. pass then receives "2" with two empty strings.
                poss = position;
                notifyDataSetChanged();
                myCarsOnclick.pass(String.valueOf(position), "", "");

            }
        });


    }


    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView12;
        LinearLayout frameclickconstarin;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView12 = itemView.findViewById(R.id.textView12);
            frameclickconstarin = itemView.findViewById(R.id.frameclickconstarin);
        }
    }

}
