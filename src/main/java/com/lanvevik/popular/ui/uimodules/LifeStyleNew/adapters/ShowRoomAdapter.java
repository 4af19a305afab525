/*
 * Lists ShowRoomModel entries by name in a RecyclerView where only one can be chosen, using the
 * caller's own list. The selected entry is drawn in the primary colour and the rest in black,
 * chosen from each model's flag when a row binds. A tap on the name text clears all flags, marks
 * the tapped entry, and refreshes the list. It then passes that entry's id, position and name to
 * the callback.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelectShowRoomCallBack;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ShowRoomModel;

import java.util.ArrayList;

public class ShowRoomAdapter extends RecyclerView.Adapter<ShowRoomAdapter.ShowRoomViewHolder> {
    Context context;
    /**
     * This is the caller's list, kept by reference, so the selection state written on click is
     * shared with the caller.
     */
    ArrayList<ShowRoomModel> showRoomModel_arr;
    SelectShowRoomCallBack selectShowRoomCallBack;
    public ShowRoomAdapter(Context context, ArrayList<ShowRoomModel> showRoomModel_arr,
            SelectShowRoomCallBack selectShowRoomCallBack){
        this.context = context;
        this.showRoomModel_arr = showRoomModel_arr;
        this.selectShowRoomCallBack = selectShowRoomCallBack;
    }
    @NonNull
    @Override
    public ShowRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShowRoomViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.showroom_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShowRoomViewHolder holder, int position) {
        holder.txt_showRoom.setText(showRoomModel_arr.get(position).getName());
        // The colour is set in both branches, so a recycled holder drops a previous highlight.
        if (showRoomModel_arr.get(position).getIs_selected()){
            holder.txt_showRoom.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.txt_showRoom.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return showRoomModel_arr.size();
    }

    /**
     * An inner class, so the listener can reach the list, the callback and notifyDataSetChanged.
     */
    public class ShowRoomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_showRoom)
        TextView txt_showRoom;
        public ShowRoomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set on the name TextView, not on the whole row, so only taps on that
            // view select a showroom.
            txt_showRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read once and reused for the flag, the refresh and the
                    // callback arguments.
                    int pos = getAdapterPosition();
                    // Clears every flag before setting one, so at most one showroom stays
                    // selected.
                    for (int i=0;i<showRoomModel_arr.size();i++){
                        showRoomModel_arr.get(i).setIs_selected(false);
                    }
                    showRoomModel_arr.get(pos).setIs_selected(true);
                    // A full refresh recolours both the previously selected row and the new one,
                    // and it runs before the callback is told of the choice.
                    notifyDataSetChanged();
                    selectShowRoomCallBack.getSelectedShowRoom(showRoomModel_arr.get(pos).getId(), pos,
                            showRoomModel_arr.get(pos).getName());
                }
            });
        }
    }
}
