/*
 * Shows sort options as a list of strings and keeps track of which one is selected. The selected
 * row's text is pale green and every other row is translucent black. poss holds the selected
 * index, and -1 or any index outside the list highlights nothing. A tap stores the tapped index,
 * redraws all rows, and then reports the index to onClickSimple with an empty string.
 */
package com.lanvevik.popular.ui.uimodules.accessories.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.OnClickSimple;

import java.util.ArrayList;
import java.util.List;

public class BottomSort_adapter  extends RecyclerView.Adapter<BottomSort_adapter.MyViewHolder>{

    Context context;
    List<String>sortby = new ArrayList<>();
    OnClickSimple onClickSimple;
    int poss = -1;

    public BottomSort_adapter(Context c, List<String> allOffer,
                              OnClickSimple onClickSimple,int poss) {
        this.context = c;
        // The empty list made at declaration is replaced by the caller's list, and later changes
        // to that list show up on the next redraw.
        this.sortby = allOffer;
        this.onClickSimple = onClickSimple;
        this.poss = poss;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sort_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        holder.txt_sort_content.setTypeface(typeface_reg);
        holder.txt_sort_content.setText(sortby.get(position));

        // With poss = 2, only the third row turns green and the rest are drawn in black.
        if (poss == position)
        {
            holder.txt_sort_content.setTextColor(ContextCompat.getColor(context, R.color.pale_green));
        }
        else {
            holder.txt_sort_content.setTextColor(ContextCompat.getColor(context, R.color.transpernet_black));
        }


        holder.txt_sort_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // poss must be set before notifyDataSetChanged, so the rebind colours the new row
                // and clears the old one; the listener is called after the highlight has been
                // updated.
                poss = position;
                notifyDataSetChanged();
                onClickSimple.onclick("",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return sortby.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt_sort_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_sort_content = (TextView) itemView.findViewById(R.id.txt_sort_content);
        }
    }

}
