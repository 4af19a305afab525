/*
 * Shows product cards in a RecyclerView with name, image, stock status and price, where a special
 * price replaces the regular one. onBindViewHolder fills each card from the ProductListDatapojo at
 * that position and routes taps on onclickFrame to OnClickLifeStyle with the bound position.
 * Separately, each holder's root view opens LifestyleDetailActivity with no extras, through a
 * listener set once when the holder is created. Views are found through ButterKnife in the holder
 * constructor.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.OnClickLifeStyle;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites.LifestyleDetailActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.ProductListDatapojo;

import java.util.List;

public class LifeStyleListAdapter extends RecyclerView.Adapter<LifeStyleListAdapter.LifeStyleViewHolder> {

    Context context;
    List<ProductListDatapojo> data;
    OnClickLifeStyle onClickLifeStyle;

    public LifeStyleListAdapter(Context context, List<ProductListDatapojo> data,OnClickLifeStyle onClickLifeStyle) {
        this.context = context;
        this.data = data;
        this.onClickLifeStyle=onClickLifeStyle;
    }

    @NonNull
    @Override
    public LifeStyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeStyleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lifestyle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LifeStyleViewHolder holder, int position) {
        // The label is fixed, while txt_stock below holds the status text.
        holder.txt_stocktxt.setText("Stock : ");

        // getSpecial is compared as a string, so it must not be null; "0" means the card shows
        // only the regular price and the struck-through view is hidden.
        if (data.get(position).getSpecial().equals("0")){

            holder.Tvactualprice.setVisibility(View.GONE);
            holder.txt_amount.setText(context.getResources().getString(R.string.rs) + " " + data.get(position).getPriceExcludingTax());

        }
        else {

            holder.Tvactualprice.setVisibility(View.VISIBLE);
            holder.Tvactualprice.setText(context.getResources().getString(R.string.rs) + " " + data.get(position).getPriceExcludingTax());
            // ORing keeps the view's existing paint flags and adds a line through the regular
            // price.
            holder.Tvactualprice.setPaintFlags( holder.Tvactualprice.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            SpannableStringBuilder builder = new SpannableStringBuilder();


            builder.append(context.getResources().getString(R.string.rs) + " " + data.get(position).getSpecial());


            // start and end bracket only the appended " *", so the color span covers just those
            // two characters; if the price text is 6 characters long, the span runs from 6 to 8.
            int start = builder.length();
            builder.append(" *");
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            holder.txt_amount.setText(builder);


        }


            holder.txt_stock.setText(data.get(position).getStockStatus());
            // Status id 5 takes one text color and every other id the other; the color is set on
            // each bind because views are reused.
            if (data.get(position).getStockStatusId()==5)
                holder.txt_stock.setTextColor(Color.parseColor("#F7333C"));
            else
                holder.txt_stock.setTextColor(Color.parseColor("#29AF00"));
            holder.txt_product.setText(data.get(position).getName());
            // The placeholder shows while loading and on failure; DiskCacheStrategy.ALL keeps both
            // the fetched data and the resized result on disk, and dontAnimate skips the fade-in.
            Glide.with(context).load(new GlideUrl(data.get(position).getOriginalImage())).
                    placeholder(R.drawable.placeholder).error(R.drawable.placeholder).
                    centerCrop().
                    dontAnimate().
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.IVimg_gal);

        holder.onclickFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onClickLifeStyle.Onclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class LifeStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_amount)
        TextView txt_amount;
        @BindView(R.id.txt_product)
        TextView txt_product;
        @BindView(R.id.img_gal)
        ImageView IVimg_gal;
        @BindView(R.id.textView44)
        TextView Tvactualprice;
        @BindView(R.id.onclickFrame)
        FrameLayout onclickFrame;
        @BindView(R.id.txt_stocktxt)
        TextView txt_stocktxt;
        @BindView(R.id.txt_stock)
        TextView txt_stock;

        public LifeStyleViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);

            // Set once per holder, so it ignores the bound product and always opens the same
            // detail screen without extras.
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, LifestyleDetailActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }


}
