/*
 * Shows two fixed collection options, row 0 for showroom and row 1 for executive, with at most one
 * radio checked. check_pos holds the checked row; a radio tap stores it and opens
 * SelectShowRoomSheet with the callback the activity supplied. The adapter calls no notify method
 * itself, so the check appears once the activity's callback stores the showroom name and calls
 * notifyDataSetChanged. The checked row shows that name from PaymentTypeActivity.showRoom_Name.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.PaymentTypeActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.bottomSheets.SelectShowRoomSheet;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.callBacks.SelectShowRoomCallBack;

public class ChoosePayTypeAdapter extends RecyclerView.Adapter<ChoosePayTypeAdapter.PayTypeViewHolder> {
    Context context;
    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    int check_pos=-1;
    SelectShowRoomCallBack selectShowRoomCallBack_ref;

    public ChoosePayTypeAdapter() {
    }

    public ChoosePayTypeAdapter(Context context,SelectShowRoomCallBack selectShowRoomCallBack_ref) {
        this.context=context;
        this.selectShowRoomCallBack_ref=selectShowRoomCallBack_ref;
    }

    @NonNull
    @Override
    public PayTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_paytyp_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayTypeViewHolder holder, int position) {
        // Both branches reset check state and visibility because holders are reused; with
        // check_pos 1, row 1 is checked with the name shown, and row 0 is unchecked with the name
        // hidden.
        if(check_pos==position){
            holder.rb_payType.setChecked(true);
            holder.txt_showRoom.setText(PaymentTypeActivity.showRoom_Name);
            holder.txt_showRoom.setVisibility(View.VISIBLE);
        }else {
            holder.rb_payType.setChecked(false);
            holder.txt_showRoom.setVisibility(View.GONE);
        }
        if(position==0){
            holder.txt_collectFrm.setText("Collect from showroom");
        }else {
            holder.txt_collectFrm.setText("Collect from Executive");
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows; the labels below depend only on whether the position is 0.
        return 2;
    }

    public class PayTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_payType)
        RadioButton rb_payType;
        @BindView(R.id.txt_collectFrm)
        TextView txt_collectFrm;
        @BindView(R.id.txt_showRoom)
        TextView txt_showRoom;

        public PayTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rb_payType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the position is not known, which leaves
                    // no row checked.
                    check_pos=getAdapterPosition();

                    SelectShowRoomSheet selectShowRoomSheet = new SelectShowRoomSheet(context,selectShowRoomCallBack_ref);
                    // The cast requires the adapter's context to be an AppCompatActivity; both
                    // rows open the same sheet.
                    selectShowRoomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), selectShowRoomSheet.getTag());
                }
            });

        }
    }
}
