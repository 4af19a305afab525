/*
 * Shows a list of tab labels taken from Tabpojo items, colouring each one by its selected flag.
 * Tapping a row clears every flag, sets the tapped item's flag to 1, reports the position to
 * NewCarDetailsActivity and rebinds all rows. The context passed in must therefore be that
 * activity.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.DataManager.Models.NewCarModels.Tabpojo;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.activites.NewCarDetailsActivity;

import java.util.List;

public class RecyclerTabAdapter extends RecyclerView.Adapter<RecyclerTabAdapter.Recyclertabholder> {
    List<Tabpojo> tabpojos;
    Context context;

    public RecyclerTabAdapter(List<Tabpojo> tabpojos, Context context) {
        this.tabpojos = tabpojos;
        this.context = context;
    }

    @NonNull
    @Override
    public Recyclertabholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View v=layoutInflater.inflate(R.layout.layout_recyclertab,parent,false);
        Recyclertabholder recyclertabholder=new Recyclertabholder(v);
        return recyclertabholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Recyclertabholder recyclertabholder, int position) {
        recyclertabholder.textView_rec_tab.setText(tabpojos.get(position).getItem());
        // Items whose flag is 0 get the fixed hex colour and any other value gets white, so the
        // tapped tab turns white.
        if (tabpojos.get(position).getSelected() ==0)
        {
            recyclertabholder.textView_rec_tab.setTextColor(Color.parseColor("#F28473"));
        }
        else {
            recyclertabholder.textView_rec_tab.setTextColor(Color.WHITE);
        }

    }

    @Override
    public int getItemCount() {
        return tabpojos.size();
    }


    public class Recyclertabholder extends RecyclerView.ViewHolder{
        @BindView(R.id.textView_rec_tab)
        TextView textView_rec_tab;
        public Recyclertabholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resetting every flag first leaves the tapped item as the only one marked
                        // 1.
                        for (Tabpojo tabpojo:tabpojos) {
                            tabpojo.setSelected(0);
                        }
                        // If this lookup or the activity cast throws, the catch ignores it, and by
                        // then the flags may already be reset.
                        tabpojos.get(getAdapterPosition()).setSelected(1);
                        NewCarDetailsActivity activity=(NewCarDetailsActivity)context;
                        activity.setSelectedPosition(getAdapterPosition());
                        // Rebinds every row so that the previously selected tab is recoloured too.
                        notifyDataSetChanged();
                    }catch (Exception e){

                    }
                }
            });
        }
    }
}
