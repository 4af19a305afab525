/*
 * Shows a list of QuantityModel entries as tiles in a RecyclerView where only one can be chosen.
 * The adapter works on the caller's list directly, so the selection flags live in those model
 * objects and are shared with the code that passed them in. A tap clears every flag, sets the
 * tapped one, reports its position and quantity through the callback, and redraws all rows.
 * onBindViewHolder then picks the red-outlined or plain background from each row's flag.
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
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelecetSizeQntyCallback;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.QuantityModel;

import java.util.ArrayList;

public class SelectQuantityAdapter extends RecyclerView.Adapter<SelectQuantityAdapter.QuantityViewHolder> {
    Context context;
    /**
     * This is the caller's list, not a copy. Click handling changes these objects in place, and
     * the caller's own changes appear only after a notify call.
     */
    ArrayList<QuantityModel> qunty_arr;
    SelecetSizeQntyCallback selecetSizeQntyCallback;
    public SelectQuantityAdapter(Context context, ArrayList<QuantityModel> qunty_arr,
                                 SelecetSizeQntyCallback selecetSizeQntyCallback){
        this.context = context;
        this.qunty_arr = qunty_arr;
        this.selecetSizeQntyCallback = selecetSizeQntyCallback;
    }
    @NonNull
    @Override
    public QuantityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuantityViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_selectquantity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuantityViewHolder holder, int position) {
        // Adding an empty string turns whatever getQuantity returns into a String before it
        // reaches setText.
        holder.txt_qunty.setText(""+qunty_arr.get(position).getQuantity());
        // Both branches set a background, so a recycled holder never keeps the highlight of the
        // row it showed before.
        if (qunty_arr.get(position).getIs_selected()){
            holder.txt_qunty.setBackground(context.getResources().getDrawable(R.drawable.white_rectangle_red_strok_back));
        }else {
            holder.txt_qunty.setBackground(context.getResources().getDrawable(R.drawable.white_rectangle_back));
        }
    }

    @Override
    public int getItemCount() {
        return qunty_arr.size();
    }

    /**
     * An inner class, not a static one, so its click listener can reach qunty_arr, the callback
     * and notifyDataSetChanged on its adapter.
     */
    public class QuantityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_qunty)
        TextView txt_qunty;
        public QuantityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or is not yet laid out reports NO_POSITION (-1),
                    // and using -1 as an index below would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Every flag is cleared first, so after a click exactly one quantity is
                    // selected.
                    for (int i =0;i<qunty_arr.size();i++){
                        qunty_arr.get(i).setIs_selected(false);
                    }
                    qunty_arr.get(getAdapterPosition()).setIs_selected(true);
                    selecetSizeQntyCallback.selecetedQnty(getAdapterPosition(),
                            qunty_arr.get(getAdapterPosition()).getQuantity());
                    // Rebinds every row, because both the old tile and the new tile change
                    // background and only the new one's position is known here.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
