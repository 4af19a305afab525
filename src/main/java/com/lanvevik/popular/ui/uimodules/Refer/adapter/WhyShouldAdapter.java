/*
 * Shows a list of ReferNotesRow items as single text rows, one row per item, with each description
 * in Roboto Light. The row count and the text both come from the same list, which the adapter
 * keeps by reference. Changes the caller makes to that list are read on later binds, but
 * RecyclerView shows them only after a notify call.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.model.ReferNotesRow;

import java.util.List;

public class WhyShouldAdapter extends RecyclerView.Adapter<WhyShouldAdapter.WhyShouldHolder> {
    /**
     * List passed in by the caller. If it is null, getItemCount throws as soon as RecyclerView
     * asks for the count.
     */
    List<ReferNotesRow> referNotesRows ;
    Context context;
    public WhyShouldAdapter(Context context,List<ReferNotesRow> notesRows) {
        referNotesRows = notesRows;
        this.context = context;
    }

    @NonNull
    @Override
    public WhyShouldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.why_should_recycler_row,parent,false);
        return new WhyShouldHolder(view);
    }

    @Override
    public void onBindViewHolder(WhyShouldHolder holder, int position) {
        // Typefaces are read from app assets on every bind, and only the light face is set on the
        // text.
        Typeface roboto_condensed = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface tf_roboto_medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tf_roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface tf_roboto_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface tf_roboto_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        holder.txt_refer_what.setTypeface(tf_roboto_light);
        // RecyclerView passes positions from 0 to size minus 1, so get stays in range as long as
        // the list has not shrunk since the count was last read.
        holder.txt_refer_what.setText(referNotesRows.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so onBindViewHolder is never called.
        return referNotesRows.size();
    }

    public class WhyShouldHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_refer_what)
        TextView txt_refer_what;

        public WhyShouldHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txt_refer_what through WhyShouldHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

}
