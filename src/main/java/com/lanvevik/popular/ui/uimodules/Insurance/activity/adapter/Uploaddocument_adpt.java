/*
 * Lists the picked insurance documents, each with its bitmap and a label looked up from its image
 * id. The remove icon takes the row out of the list the caller passed in, refreshes the list, and
 * then reports the row's former index and image id to the sheet's setImage. The list is the
 * caller's own, so the sheet and the adapter see the same contents.
 */
package com.lanvevik.popular.ui.uimodules.Insurance.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.InsurancePage.InsuranceImages;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Insurance.activity.BottomThankyouInsurance;

import java.util.ArrayList;

/**
 * The documents picked so far in the insurance upload dialog (RC, insurance, vehicle, by image
 * id 1, 2, 3). Removing one takes it off the list and tells the sheet, through setImage, which
 * slot is empty again.
 */
public class Uploaddocument_adpt extends RecyclerView.Adapter<Uploaddocument_adpt.ViewHolder> {

    /**
     * Indexed by img_id - 1, so ids 1, 2 and 3 label RC, Insurance and Vehicle. Any other id
     * throws ArrayIndexOutOfBoundsException while binding.
     */
    private static final String[] DOCUMENTS = {"RC", "Insurance", "Vehicle"};

    Context context;
    ArrayList<InsuranceImages> images;
    /**
     * Told of each removal, so it can treat that document's slot as empty again.
     */
    BottomThankyouInsurance sheet;

    public Uploaddocument_adpt(Context context, ArrayList<InsuranceImages> images, BottomThankyouInsurance sheet) {
        this.context = context;
        this.images = images;
        this.sheet = sheet;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_document, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bitmap is shown as held in memory; nothing is loaded here.
        InsuranceImages image = images.get(position);
        holder.img_document.setImageBitmap(image.getImg_bitmap());
        // Example: an image with id 2 reads DOCUMENTS[1], which is "Insurance".
        holder.txt_document.setText(DOCUMENTS[image.getImg_id() - 1]);
        // Replaced on every bind. The position is read only when tapped, so the click acts on the
        // row as it currently stands.
        holder.iv_remove_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because earlier removals shift the positions of later rows.
                int at = holder.getAdapterPosition();
                // Removes from the shared list, so the owner's list shrinks as well.
                InsuranceImages removed = images.remove(at);
                // Redraws every row with no per-item animation, after the list has already shrunk.
                notifyDataSetChanged();
                // Example: with [RC(1), Vehicle(3)], tapping Vehicle removes index 1 and calls
                // setImage(1, 3).
                sheet.setImage(at, removed.getImg_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_document, iv_remove_document;
        TextView txt_document;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_document = itemView.findViewById(R.id.img_document);
            iv_remove_document = itemView.findViewById(R.id.iv_remove_document);
            txt_document = itemView.findViewById(R.id.txt_document);
        }
    }
}
