/*
 * Lists saved addresses in a RecyclerView and reports row actions through OnCheckboxselection.
 * Binding marks a default address as selected, sets the radio button from the selected flag and
 * wires remove, edit and radio clicks. A radio click goes to selectedPosition, which rewrites the
 * selected and default flags across the whole list, redraws it and then reports the chosen address
 * id. The flags are changed on the Address objects of the list passed in, so the caller holding
 * that list sees the same changes.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.databinding.ChangeaddressItemBinding;
import com.lanvevik.popular.ui.models.AddressPOJOS.Address;

import java.util.ArrayList;

public class ChangeAddressAdapter extends RecyclerView.Adapter<ChangeAddressAdapter.ChangeAddressViewHolder> {

    Context context;
    ArrayList<Address> addressArrayList;
    OnCheckboxselection onCheckboxselection;
    int check_pos = 0;

    public ChangeAddressAdapter(Context context, ArrayList<Address> addressArrayList, OnCheckboxselection onCheckboxselection) {
        this.context = context;
        this.addressArrayList = addressArrayList;
        this.onCheckboxselection = onCheckboxselection;
    }


    @NonNull
    @Override
    public ChangeAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ChangeaddressItemBinding binding = ChangeaddressItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChangeAddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeAddressViewHolder holder, int position) {
        Address model = addressArrayList.get(position);

        // A default address is promoted to selected on every bind; this method never clears the
        // flag, so only selectedPosition can unselect it.
        if (model.get_default()) {
            model.setSelected(true);
        }

        // Both branches set the check state because a recycled holder keeps the previous row's
        // state.
        if (model.isSelected()) {
            holder.binding.rbAddress.setChecked(true);
        } else {
            holder.binding.rbAddress.setChecked(false);
        }

        holder.binding.txtName.setText(model.getFirstname());
        holder.binding.txtMobile.setText(model.getCustomField().getMobile() + "");
        // Joins the fields as address1,address2,landmark,city,zone-postcode with no spaces between
        // them.
        holder.binding.txtAddress.setText(model.getAddress1() + "," + model.getAddress2() +
                "," + model.getCustomField().getLandmark() + "," + model.getCity() + "," + model.getZone() + "-" + model.getPostcode());

        holder.binding.txtRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove and edit listeners report the position captured at bind time together
                // with this row's address id.
                onCheckboxselection.deletePosition(position, model.getAddressId());
            }
        });

        holder.binding.txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckboxselection.editPosition(position, model.getAddressId());
            }
        });

        holder.binding.rbAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition(position);
            }
        });

        // Fires on each bind of a selected row, so a rebind after notifyDataSetChanged reports the
        // selected address again.
        if (model.isSelected()) {
            onCheckboxselection.onUncheckedListener(position, model.getAddressId());
        }

    }

    private void selectedPosition(int position) {
        Log.d("selectpos", "selectedPosition: " + position);
        // Clearing the default flag as well is needed, otherwise the old default row would mark
        // itself selected again when rebound. Example: with rows 0 to 2 and row 0 default, tapping
        // row 2 leaves only row 2 selected and default.
        for (int i = 0; i < addressArrayList.size(); i++) {
            addressArrayList.get(i).setSelected(false);
            addressArrayList.get(i).set_default(false);
        }
        addressArrayList.get(position).setSelected(true);
        addressArrayList.get(position).set_default(true);

        notifyDataSetChanged();

        // Reported after the list has been marked for redraw, with the id of the newly chosen
        // address.
        onCheckboxselection.onCheckedListener(position, addressArrayList.get(position).getAddressId());
    }

    @Override
    public int getItemCount() {
        return addressArrayList.size();
    }


    public class ChangeAddressViewHolder extends RecyclerView.ViewHolder {

        ChangeaddressItemBinding binding;

        public ChangeAddressViewHolder(@NonNull ChangeaddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks the hosting screen implements; each receives the row position and that row's
     * address id.
     */
    public interface OnCheckboxselection {
        void onCheckedListener(int position, String addressID);

        void onUncheckedListener(int position, String addressID);

        void editPosition(int position, String addressID);

        void deletePosition(int position, String addressID);
    }


}
