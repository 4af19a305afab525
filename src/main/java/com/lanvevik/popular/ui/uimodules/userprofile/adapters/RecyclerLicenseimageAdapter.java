/*
 * Shows a list of local image files as thumbnails, each with a close button, loading every path
 * with Picasso from a File. Closing a row removes the same index from
 * AppLiterals.Tempdata.image_path and from this adapter's own list. The two lists must therefore
 * hold the same paths in the same order.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class RecyclerLicenseimageAdapter extends RecyclerView.Adapter<RecyclerLicenseimageAdapter.LicenseimgHolder> {
    Context context;
    /**
     * Local file paths, kept by reference and changed in place when a close button is pressed.
     */
    List<String> imagepath;

    public RecyclerLicenseimageAdapter(Context context, List<String> imagepathlist) {
        this.context = context;
        this.imagepath = imagepathlist;

    }

    @Override
    public LicenseimgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.layout_imagepath, parent, false);
        LicenseimgHolder viewHolder = new LicenseimgHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LicenseimgHolder holder, int position) {
        // Picasso loads the file into the view asynchronously, so the bind returns before the
        // image appears.
        Picasso.with(context).load(new File(imagepath.get(position))).into(holder.img_license);
    }

    @Override
    public int getItemCount() {
        return imagepath.size();
    }

    public class LicenseimgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_license)
        ImageView img_license;
        @BindView(R.id.imgbtn_close)
        ImageButton imgbtn_close;


        public LicenseimgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgbtn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is returned while the row is being removed or is not yet laid
                    // out; acting on it would pass -1 to remove.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Both removals use the same index; closing row 1 of 3 removes element 1 from
                    // each list, which keeps them in step.
                    AppLiterals.Tempdata.image_path.remove(getAdapterPosition());
                    imagepath.remove(getAdapterPosition());
                    // notifyItemRemoved updates only that row and shifts the positions of the rows
                    // after it, instead of redrawing the whole list.
                    notifyItemRemoved(getAdapterPosition());
                }
            });
        }
    }
}
