/*
 * Supplies image pages for an endlessly scrolling RecyclerView. It reports a huge virtual item
 * count and maps each virtual position back onto the URL list by modulo, loading each image
 * through GlideImageBuilder. It also tracks a long press on any item in a flag that the long-click
 * listener sets and the next touch release clears; callers read the flag through isReleaseTouch.
 */
package com.lanvevik.popular.ui.CustomViews.custom_recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;

import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class InfiniteRotationAdapter extends RecyclerView.Adapter<InfiniteRotationAdapter.Infiniteholder> {
    Context context;
    List<String> urls;



    public InfiniteRotationAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;

    }

    @NonNull
    @Override
    public Infiniteholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Infiniteholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_imageslider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Infiniteholder holder, int position) {
        // Positions are virtual; wrap them onto the real list
        int modPosition = position % urls.size();
        // Worked example: with 3 URLs, virtual position 7 maps to 7 % 3 = 1 and binds urls.get(1).
        new GlideImageBuilder(this.context.getApplicationContext(),urls.get(modPosition), holder.img).loadImagefromurl();
    }

    public int getListSize() {
        // Gives the real URL count, which InfiniteRotationView uses to decide on and size its
        // wrap-around logic.
        return urls.size();
    }

    @Override
    public int getItemCount() {
        // Virtual count; zero for an empty urls list so onBindViewHolder never wraps onto
        // nothing.
        return urls.isEmpty() ? 0 : Integer.MAX_VALUE;

    }



    public class Infiniteholder extends RecyclerView.ViewHolder {
        ImageView img;

        public Infiniteholder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            // Both listeners are fields of the outer adapter, so one flag is shared by every
            // holder.
            itemView.setOnLongClickListener(speakHoldListener);
            itemView.setOnTouchListener(speakTouchListener);
        }
    }

    /**
     * Set by a long press on any item and cleared by the next ACTION_UP.
     */
    boolean isSpeakButtonLongPressed = false;

    private View.OnLongClickListener speakHoldListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            isSpeakButtonLongPressed = true;
            // Returning true consumes the long click, so no ordinary click follows it.
            return true;

        }
    };

    private View.OnTouchListener speakTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            view.onTouchEvent(motionEvent);
            // Only ACTION_UP clears the flag; ACTION_CANCEL or any other action leaves it set.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (isSpeakButtonLongPressed) {
                    isSpeakButtonLongPressed = false;
                }
            }
            return false;
        }
    };
    public boolean isReleaseTouch(){
        // Returns true from a long press until the following finger release.
        return isSpeakButtonLongPressed;
    }
}
