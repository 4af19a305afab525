/*
 * Binds a list of OfferList entries to RecyclerView rows built from offerlist_layout, one row per
 * entry. Each bind loads the entry's image and sets its title, reformatted expiry date and
 * description, then colours the button by row parity. A tap on a row passes the entry, its id, its
 * position and its raw expiry date back to the hosting OffersActivity, so the adapter must be
 * created with that activity as its context.
 */
package com.lanvevik.popular.ui.uimodules.Offers.activities.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Offers.activities.OffersActivity;
import com.lanvevik.popular.ui.uimodules.Offers.activities.Pojo.OfferList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {

    Context context;
    /**
     * Backing list, kept as passed in; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    List<OfferList> offer_arraylist;

    public OffersAdapter(Context context, List<OfferList> arrayList) {
        this.context = context;
        this.offer_arraylist = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.offerlist_layout,parent,false);
        MyViewHolder holder = new MyViewHolder(itemview);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final OfferList offersList = offer_arraylist.get(position);
        // Typefaces are loaded from the app's assets on each bind; the title gets the bold face
        // and the expiry date and description get the light face.
        Typeface tv_Medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tv_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface bold_tv = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");


        holder.tv_offer_title.setTypeface(bold_tv);
        holder. tv_offer_exp_date.setTypeface(tv_light);
        holder. tv_offer_dec.setTypeface(tv_light);

        // When the image URL is null no load is started, so the image view is left as it was.
        if (offersList.getImage() != null) {
            GlideImageBuilder loadimage = new GlideImageBuilder(context, offersList.getImage(), holder.ps_iv_offer);
            loadimage.loadImagefromurl();
        }

        holder.tv_offer_title.setText(offersList.getTitle());

        // The expiry string is parsed with the first pattern and printed with the second, so
        // "2020-05-17" becomes "Expire on 17/05/2020". If parsing throws ParseException, the trace
        // is printed and the expiry text is not set in this bind.
        SimpleDateFormat yyyy_mm_dd = new SimpleDateFormat("yyyy-mm-dd");
        SimpleDateFormat dd_mm_yyyy = new SimpleDateFormat("dd/mm/yyyy");
        try{
            String temp_date = dd_mm_yyyy.format(yyyy_mm_dd.parse(offersList.getExpiryDate()));
            holder. tv_offer_exp_date.setText("Expire on "+temp_date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        holder. tv_offer_dec.setText(offersList.getDescription());

        // Even positions get the orange colour and odd positions get green, so rows 0, 1 and 2
        // come out orange, green, orange.
        if (position%2 ==0){
            holder.btn_offer_view.setBackgroundColor(context.getResources().getColor(R.color.orange_test_drive));
        }else {
            holder.btn_offer_view.setBackgroundColor(context.getResources().getColor(R.color.green_book_now));
        }

        // The cast throws ClassCastException on a tap if the context is not an OffersActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OffersActivity) context).getOffer(offersList.getId(),offersList,position,offersList.getExpiryDate());
            }
        });

    }

    @Override
    public int getItemCount() {
        return offer_arraylist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView ps_iv_offer;
        TextView tv_offer_title,tv_offer_exp_date,tv_offer_dec;
        Button btn_offer_view;

        public MyViewHolder(View itemView) {
            super(itemView);

            ps_iv_offer = itemView.findViewById(R.id.ps_iv_offer);
            tv_offer_title = itemView.findViewById(R.id.tv_offer_title);
            tv_offer_exp_date = itemView.findViewById(R.id.tv_offer_exp_date);
            tv_offer_dec = itemView.findViewById(R.id.tv_offer_dec);
            btn_offer_view = itemView.findViewById(R.id.btn_offer_view);
        }

    }
}
