/*
 * Lists driving programs as cards, each with a title, a subtitle and an icon taken from three
 * parallel lists at the same index. onCreateViewHolder inflates drvingprgm_row, and the holder
 * looks up its four views once. onBindViewHolder fills those views and attaches a click handler
 * that starts one of two activities, passing the row's title as the "Session_name" extra. The row
 * count comes from Main_head_back, so the other two lists must hold at least as many entries.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.activity.DrivingSchool_Courses;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.activity.Driving_prgm_Sessions;

import java.util.ArrayList;

public class DrivingProgramadapt extends RecyclerView.Adapter<DrivingProgramadapt.MyViewHolder> {
    Context context;
    /**
     * Main_head_back supplies the card title in medium font and the extra sent on click, while
     * Main_head supplies the second line in regular font. The constructor takes Main_head_back
     * before Main_head.
     */
    ArrayList<String> Main_head,Main_head_back;
    ArrayList<Integer> Icon_list;
    Typeface typeface_med, typeface_light, typeface_bold,
            typeface_black, typeface_reg;

    public DrivingProgramadapt(Context context, ArrayList<String> Main_head_back, ArrayList<String> Main_head, ArrayList<Integer> Icon_list) {
        this.context = context;
        this.Main_head = Main_head;
        this.Main_head_back = Main_head_back;
        this.Icon_list = Icon_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drvingprgm_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // All five typefaces are loaded from assets on each bind, but only the medium and regular
        // ones are applied below.
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        holder.sessions_id.setTypeface(typeface_med);
        holder.sessions_back_id.setTypeface(typeface_reg);

        holder.sessions_id.setText(Main_head_back.get(position));
        holder.sessions_back_id.setText(Main_head.get(position));
        holder.driving_icn.setImageResource(Icon_list.get(position));
        // Only the third row (index 2) is raised to elevation 8, and only it opens the course list
        // on click instead of the sessions screen.
        if (position==2){
            holder.sessions_card.setCardElevation(8);
        }
        holder.sessions_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position==2){
                    Intent intent=new Intent(context, DrivingSchool_Courses.class);
                    intent.putExtra("Session_name",Main_head_back.get(position));
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, Driving_prgm_Sessions.class);
                    intent.putExtra("Session_name", Main_head_back.get(position));
                    context.startActivity(intent);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // The count follows the title list. For example, with three titles but two icons, binding
        // index 2 fails when it reads Icon_list.
        return Main_head_back.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sessions_id, sessions_back_id;
        CardView sessions_card;
        ImageView driving_icn;

        public MyViewHolder(View view) {
            super(view);
            sessions_id = (TextView) view.findViewById(R.id.sessions_id);
            sessions_back_id = (TextView) view.findViewById(R.id.sessions_back_id);
            sessions_card = view.findViewById(R.id.sessions_card);
            driving_icn = view.findViewById(R.id.driving_icn);
        }
    }

}
