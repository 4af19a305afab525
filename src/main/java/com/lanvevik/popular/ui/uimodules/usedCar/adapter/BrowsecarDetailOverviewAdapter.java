/*
 * Renders a map of label-value pairs as a list with one row per key. The constructor takes a
 * snapshot of the map's keys in iteration order. Each bind takes the row's label from that
 * snapshot and reads its value from the map at bind time. The row count is fixed by the snapshot,
 * so keys added to the map later do not appear.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrowsecarDetailOverviewAdapter extends RecyclerView.Adapter<BrowsecarDetailOverviewAdapter.BrowsecarDetailOverviewholder> {
    Context context;
    ArrayList<String> arr_data_title;
    ArrayList<String> overview_arr;
    Map<String, String> stringStringMap;
    List<String> list;

    public BrowsecarDetailOverviewAdapter(Context context,  ArrayList<String> arr_data_title,  ArrayList<String> overview_arr,  Map<String, String> stringStringMap) {
        this.context = context;
        this.arr_data_title=arr_data_title;
        this.overview_arr=overview_arr;
        this.stringStringMap=stringStringMap;
        // The key list is copied once here, so row order and count are fixed when the adapter is
        // built; for a LinkedHashMap the order is insertion order.
        this.list = new ArrayList<String>(stringStringMap.keySet());
    }

    @NonNull
    @Override
    public BrowsecarDetailOverviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browsecar_overviewadapter,parent,false);
        return new BrowsecarDetailOverviewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowsecarDetailOverviewholder holder, int position) {
        // Typefaces are loaded from the app assets on every bind; both text views use the medium
        // weight.
        Typeface typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        holder.textView_title.setTypeface(typeface_med);
        holder.txt_value1.setTypeface(typeface_med);
        // The position indexes the key snapshot, and that key is then looked up in the shared map,
        // so the value shown is whatever the map holds when the row binds.
        holder.textView_title.setText(list.get(position));
        holder.txt_value1.setText(stringStringMap.get(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the key snapshot taken in the constructor.
        return list.size();
    }

    public class BrowsecarDetailOverviewholder  extends  RecyclerView.ViewHolder{
        @BindView(R.id.textView_title)
        TextView textView_title;
        @BindView(R.id.txt_value1)
        TextView txt_value1;
        public BrowsecarDetailOverviewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
