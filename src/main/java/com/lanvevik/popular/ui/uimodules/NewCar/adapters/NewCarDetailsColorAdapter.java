/*
 * Shows one color swatch per string in color_arr and tracks the chosen one in the parallel
 * select_arr. Binding parses each string as a color and paints it into the first child shape of
 * the swatch's state-list background, lifting the chosen row with a higher elevation and a small X
 * shift. Tapping a swatch reports its position through OnClickPosition, marks only that index true
 * in select_arr and rebinds every row. The select_arr list the caller passes in is therefore
 * rewritten in place on every tap.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.OnClickPosition;

import java.util.ArrayList;

public class NewCarDetailsColorAdapter extends RecyclerView.Adapter<NewCarDetailsColorAdapter.ItemRowHolder> {
    ArrayList<String> color_arr;
    /**
     * Selection flags indexed like color_arr; must be at least as long, because binding and the
     * click loop both index it at every color position.
     */
    ArrayList<Boolean> select_arr;
    Context context;

    OnClickPosition onClickPosition;
    public NewCarDetailsColorAdapter(Context context, ArrayList<String> color_arr, ArrayList<Boolean> select_arr, OnClickPosition onClickPosition) {
        this.context = context;
        this.color_arr = color_arr;
        this.select_arr = select_arr;
        this.onClickPosition = onClickPosition;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null parent the inflater ignores the layout_* attributes of the item's root view.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.newcar_details_color_item, null);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        // first child of the state list background is the colour swatch shape
        DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((StateListDrawable)holder.imgbut_color.getBackground()).getConstantState();
        // The casts hold only while the background is a StateListDrawable whose first state is a
        // GradientDrawable; any other background throws here, outside the try.
        GradientDrawable gradientDrawable = (GradientDrawable) state.getChildren()[0];
         try {
             gradientDrawable.setColor(Color.parseColor(color_arr.get(position)));
             gradientDrawable.setStroke(5, Color.parseColor("#FFFFFF"));
             holder.imgbut_color.setElevation(1f);
         }
         catch (Exception e){
             e.printStackTrace();
             gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
             gradientDrawable.setStroke(5, Color.parseColor("#FBF8F3"));
             holder.imgbut_color.setElevation(1f);
         }
        // The chosen row gets elevation 15 and a 2-pixel X shift, and every other row is reset to
        // elevation 1 and no shift; the reset matters because holders are reused for other
        // positions.
        if (select_arr.get(position)){
            gradientDrawable.setStroke(5, Color.parseColor("#FBF8F3"));
            holder.imgbut_color.setElevation(15f);
            holder.imgbut_color.setTranslationX(2);
            holder.imgbut_color.setTranslationY(0);
        }
        else {
            gradientDrawable.setStroke(0, Color.parseColor("#FFFFFF"));
            gradientDrawable.setStroke(5, Color.parseColor("#FBF8F3"));
            holder.imgbut_color.setElevation(1f);
            holder.imgbut_color.setTranslationX(0);
            holder.imgbut_color.setTranslationY(0);
        }
    }

    @Override
    public int getItemCount() {
        return color_arr.size();
    }

    /**
     * Holds one swatch view and owns the tap handling that changes the selection.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgbut_color)ImageView imgbut_color;
        public ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            imgbut_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears the position first; then the swatch gets a grey stroke,
                    // the flags are rewritten, and notifyDataSetChanged rebinds every row, which
                    // replaces this grey stroke with the bind-time stroke.
                    onClickPosition.position(getAdapterPosition(),"",null,null);
                    DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((StateListDrawable)imgbut_color.getBackground()).getConstantState();
                    GradientDrawable gradientDrawable = (GradientDrawable) state.getChildren()[0];
                    try {
                        gradientDrawable.setColor(Color.parseColor(color_arr.get(getAdapterPosition())));
                        gradientDrawable.setStroke(5, Color.parseColor("#b5b4af"));

                    }
                    catch (Exception e){
                        e.printStackTrace();
                        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
                        gradientDrawable.setStroke(5, Color.parseColor("#b5b4af"));
                    }

                    // Example with three colors and a tap on index 1: select_arr becomes false,
                    // true, false. If getAdapterPosition returns NO_POSITION (-1), no index
                    // matches and every flag ends false.
                    for (int i=0;i<color_arr.size();i++){
                        if (i==getAdapterPosition()){
                            select_arr.set(i,true);

                        }
                        else {
                            select_arr.set(i,false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
