/*
 * Lists SizeModel entries as round tiles where only one can be chosen, and works on the list the
 * caller passed in. A row tap resets every entry's flag, marks the tapped one, sends its position
 * and size to the callback, and then redraws the whole list. During binding, each row's flag
 * decides between the red-stroked and the plain round background. Because the flags are kept in
 * the shared models, the caller can read the current choice from its own list.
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
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.SizeModel;

import java.util.ArrayList;

public class SelectSizeAdapter extends RecyclerView.Adapter<SelectSizeAdapter.SelectSizeViewHolder> {
    Context context;
    /**
     * Stored by reference, so the selection flags written by the click listener are visible to the
     * caller.
     */
    ArrayList<SizeModel> size_arr;
    SelecetSizeQntyCallback selecetSizeQntyCallback;
    public SelectSizeAdapter(Context context,ArrayList<SizeModel> size_arr,
                             SelecetSizeQntyCallback selecetSizeQntyCallback){
        this.context = context;
        this.size_arr = size_arr;
        this.selecetSizeQntyCallback = selecetSizeQntyCallback;
    }
    @NonNull
    @Override
    public SelectSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectSizeViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_selectsize_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSizeViewHolder holder, int position) {
        // Adding an empty string turns the size into a String for setText, whatever type getSize
        // returns.
        holder.txt_size.setText(""+size_arr.get(position).getSize());
        // Each branch sets a background, so recycled holders cannot carry over a stale highlight.
        if (size_arr.get(position).getIs_selected()){
            holder.txt_size.setBackground(context.getResources().getDrawable(R.drawable.white_round_red_stroke_back));
        }else {
            holder.txt_size.setBackground(context.getResources().getDrawable(R.drawable.white_round_back));
        }
    }

    @Override
    public int getItemCount() {
        return size_arr.size();
    }

    /**
     * Not static, so the listener can use size_arr, the callback and the adapter's
     * notifyDataSetChanged.
     */
    public class SelectSizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_size)
        TextView txt_size;
        public SelectSizeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on a holder that has no adapter position, such as one being
                    // removed, so no -1 index reaches the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Resets all entries before marking one. For example, with sizes at positions
                    // 0 to 3 and position 1 tapped, only entry 1 ends up selected.
                    for (int i=0;i<size_arr.size();i++){
                        size_arr.get(i).setIs_selected(false);
                    }
                    size_arr.get(getAdapterPosition()).setIs_selected(true);
                    selecetSizeQntyCallback.selecetedSize(getAdapterPosition(),size_arr.get(getAdapterPosition()).getSize());
                    // Only a full refresh redraws the row that lost its highlight, because its
                    // position is not tracked.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
