/*
 * Shows driving courses as an accordion list in which each tap leaves at most one row expanded.
 * Each outer row displays the course name, is_selected_arr holds a 0 or 1 per row, and a tap
 * rewrites that list and asks the adapter to rebind every row. Binding an expanded row builds a
 * new PropertyChildAdapter for that course and attaches it to the row's inner RecyclerView. That
 * inner list shows one detail item with the duration and ticks for classroom, simulator and
 * practical training. The inner adapter reuses the outer adapter's typeface fields, so it depends
 * on the outer bind having run first.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.DataManager.Models.DrivingSchool.DrivingcourseData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.Boldtextview;

import java.util.ArrayList;

public class DrivingSchool_Courses_adpt extends RecyclerView.Adapter<DrivingSchool_Courses_adpt.RecViewHolder> {
    /**
     * Per-row expanded flags, aligned by index with drivingcourseData_arr: 0 means collapsed and
     * any other value means expanded. The adapter keeps the caller's list and changes its entries
     * in place.
     */
    ArrayList<Integer> is_selected_arr;
    ArrayList<DrivingcourseData> drivingcourseData_arr;
    Context context;
    Typeface typeface_med, typeface_light, typeface_bold,
            typeface_black, typeface_reg;

    public DrivingSchool_Courses_adpt(Context context, ArrayList<Integer> is_selected_arr, ArrayList<DrivingcourseData> drivingcourseData_arr) {
        this.context = context;
        this.drivingcourseData_arr = drivingcourseData_arr;
        this.is_selected_arr = is_selected_arr;
    }

    @Override
    public RecViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.courses_row, viewGroup, false);
        return new RecViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecViewHolder holder,final int i) {
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        holder.header.setTypeface(typeface_med);
        holder.header.setText(drivingcourseData_arr.get(i).getCourse());

        // A collapsed row hides the detail area and shows a right arrow, while an expanded row
        // shows the detail area with a down arrow.
        if (is_selected_arr.get(i) == 0) {
            holder.linearLayout.setVisibility(View.GONE);
            holder.imgbtn.setImageResource(R.drawable.ic_right_arrowblack);
        } else {

            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.imgbtn.setImageResource(R.drawable.arrow_down_black);

            // A new child adapter and layout manager are set each time an expanded row is bound,
            // so a recycled holder always shows the course at index i.
            PropertyChildAdapter propertyChildAdapter = new PropertyChildAdapter(context, drivingcourseData_arr.get(i));
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setAdapter(propertyChildAdapter);


        }
    }

    @Override
    public int getItemCount() {
        // The course list sets the row count, so is_selected_arr needs at least as many entries.
        return drivingcourseData_arr.size();
    }

    /**
     * Inner adapter for one course's details, created only by the outer bind of an expanded row.
     */
    public class PropertyChildAdapter extends RecyclerView.Adapter<PropertyChildAdapter.ViewHolder> {
        Context context;
        DrivingcourseData drivingcourseData;

        public PropertyChildAdapter(Context context, DrivingcourseData drivingcourseData) {
            this.context = context;
            this.drivingcourseData = drivingcourseData;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_content, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            // typeface_med is the outer adapter's field, already set by the outer onBindViewHolder
            // that created this adapter.
            holder.txt_hours.setTypeface(typeface_med);
            holder.txt_course_duration.setTypeface(typeface_med);
            holder.txt_Class_train.setTypeface(typeface_med);
            holder.txt_Class_train_yesno.setTypeface(typeface_med);
            holder.txt_simulator_train.setTypeface(typeface_med);
            holder.txt_simulator_train_yesno.setTypeface(typeface_med);
            holder.txt_practicals_train.setTypeface(typeface_med);
            holder.txt_practicals_train_yesno.setTypeface(typeface_med);
            holder.txt_hours.setText(drivingcourseData.getDuration());

            // Each flag string is compared to "true" ignoring case. A match shows the tick image
            // and hides the text, and any other value shows the text and hides the tick. For
            // example, "TRUE" shows the tick and "yes" shows the text. The getters must not return
            // null, or this call throws.
            if (drivingcourseData.getClassroomTraining().equalsIgnoreCase("true")){
                holder.txt_Class_train_yesno.setVisibility(View.GONE);
                holder.img_tick_Class_train_yesno.setVisibility(View.VISIBLE);
            }else {
                holder.txt_Class_train_yesno.setVisibility(View.VISIBLE);
                holder.img_tick_Class_train_yesno.setVisibility(View.GONE);

            }
            if (drivingcourseData.getSimulatorTraining().equalsIgnoreCase("true")){
                holder.txt_simulator_train_yesno.setVisibility(View.GONE);
                holder.img_tick_simulator_train_yesno.setVisibility(View.VISIBLE);
            }else {
                holder.txt_simulator_train_yesno.setVisibility(View.VISIBLE);
                holder.img_tick_simulator_train_yesno.setVisibility(View.GONE);
            }
            if (drivingcourseData.getPracticals().equalsIgnoreCase("true")){
                holder.txt_practicals_train_yesno.setVisibility(View.GONE);
                holder.img_tick_practicals_train_yesno.setVisibility(View.VISIBLE);
            }else {
                holder.txt_practicals_train_yesno.setVisibility(View.VISIBLE);
                holder.img_tick_practicals_train_yesno.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // There is always exactly one detail item, since the adapter shows a single course.
            return 1;
        }

        /**
         * ButterKnife.bind fills these annotated fields from their ids when the holder is built.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_course_duration)
            TextView txt_course_duration;
            @BindView(R.id.txt_hours)
            TextView txt_hours;
            @BindView(R.id.txt_Class_train)
            TextView txt_Class_train;
            @BindView(R.id.txt_Class_train_yesno)
            TextView txt_Class_train_yesno;
            @BindView(R.id.img_tick_Class_train_yesno)
            ImageView img_tick_Class_train_yesno;
            @BindView(R.id.txt_simulator_train)
            TextView txt_simulator_train;
            @BindView(R.id.txt_simulator_train_yesno)
            TextView txt_simulator_train_yesno;
            @BindView(R.id.img_tick_simulator_train_yesno)
            ImageView img_tick_simulator_train_yesno;
            @BindView(R.id.txt_practicals_train)
            TextView txt_practicals_train;
            @BindView(R.id.txt_practicals_train_yesno)
            TextView txt_practicals_train_yesno;
            @BindView(R.id.img_tick_practicals_train_yesno)
            ImageView img_tick_practicals_train_yesno;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    public class RecViewHolder extends RecyclerView.ViewHolder {
        Boldtextview header;
        LinearLayout linearLayout;
        RecyclerView recyclerView;
        AppCompatImageButton imgbtn;

        public RecViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.property_img_child);
            imgbtn = view.findViewById(R.id.imgbtn);
            header = view.findViewById(R.id.header);
            recyclerView = view.findViewById(R.id.add_img_rec);
            // The handler sits on the whole row view, so tapping anywhere on the row toggles it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a collapsed row clears every flag and then marks only this one,
                    // which closes any other open row. Tapping the open row only clears every
                    // flag. For example, with flags [0,1,0], a tap on row 0 gives [1,0,0] and a
                    // second tap gives [0,0,0].
                    if (is_selected_arr.get(getAdapterPosition()) == 0) {
                        for (int i = 0; i < is_selected_arr.size(); i++) {
                            is_selected_arr.set(i, 0);
                        }
                        is_selected_arr.set(getAdapterPosition(), 1);
                        // The whole range is rebound because the row that was open before may be
                        // anywhere in the list.
                        notifyItemRangeChanged(0, is_selected_arr.size());

                    } else {
                        for (int i = 0; i < is_selected_arr.size(); i++) {
                            is_selected_arr.set(i, 0);
                        }
                        notifyItemRangeChanged(0, is_selected_arr.size());
                    }
                }
            });
        }
    }
}
