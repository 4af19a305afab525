/*
 * Shows an order's progress as a vertical timeline, one row per TimeLineModel with a message and a
 * date. The row's view type comes from the timeline library's position-in-list helper and is
 * passed to the holder, which uses it to set up the connecting line. Binding then picks a filled
 * or ring marker and a text colour from each entry's status.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.TimeLineModel;

import java.util.ArrayList;

public class OrderTimeLineAdapter extends RecyclerView.Adapter<OrderTimeLineAdapter.TimeLineViewHolder> {
    /**
     * The empty initial list is replaced by the constructor's argument.
     */
    ArrayList<TimeLineModel> timeline_arr  = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    Context context;

    public OrderTimeLineAdapter(Context context, ArrayList<TimeLineModel> timeline_arr) {

        this.context= context;
        this.timeline_arr = timeline_arr;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends on both position and item count, so the line shape for first,
        // middle and last rows is decided here and not in bind.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @NonNull
    @Override
    public TimeLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The stored context is overwritten with the parent's context, which bind then uses for
        // drawables and colours.
        context = parent.getContext();
        mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.item_order_timeline, parent, false);
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineViewHolder holder,  int position) {

        holder.aptxt_actition.setText(timeline_arr.get(position).getMessage());
        holder.aptxt_date.setText(timeline_arr.get(position).getDate());

        //set timeline status
        if(timeline_arr.get(position).getOrder_staus()){

            holder.time_lineview.setMarker(context.getResources().getDrawable(R.drawable.green_round_drawable));
            holder.aptxt_actition.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            holder.time_lineview.setMarker(context.getResources().getDrawable(R.drawable.grey_ring_drawable));
            holder.aptxt_actition.setTextColor(context.getResources().getColor(R.color.black_transparent_30));
        }

    }

    @Override
    public int getItemCount() {
        return timeline_arr.size();
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.aptxt_actition)
        AppCompatTextView aptxt_actition;

        @BindView(R.id.aptxt_date)
        AppCompatTextView aptxt_date;

        @BindView(R.id.time_marker)
        TimelineView time_lineview;


        /**
         * The second argument is the view type from getItemViewType, not an adapter position, and
         * initLine uses it to draw the line segments.
         */
        public TimeLineViewHolder(@NonNull View itemView, int position) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            time_lineview.initLine(position);
        }
    }
}
