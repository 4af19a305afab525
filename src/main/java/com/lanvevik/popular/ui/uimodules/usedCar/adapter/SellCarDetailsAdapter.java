/*
 * Shows one used car for sale as a two-row RecyclerView, with row 0 a photo panel and row 1 a
 * details panel. The constructor takes the listing's detail data, which may be null, plus fallback
 * data, then takes the image URLs and fills cardet_arr through loadArray before any binding
 * happens. Row 0 shows a large photo and a horizontal thumbnail strip that swaps it, and tapping
 * the large photo opens a full-screen pager dialog. Row 1 shows the exchange yes/no state and
 * hands cardet_arr and the fallback data to a nested description list.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.GetSellCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.sellMycar.SellCarDetailsData;
import com.lanvevik.popular.ExternalClasses.ExtendedViewPager;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.viewholders.SellcarDetailsHolder;
import com.lanvevik.popular.ui.viewholders.SellcarImageHolder;

import java.util.ArrayList;

public  class SellCarDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and onBindViewHolder test
     * the literal 0, so header must stay equal to 0 for the three to agree.
     */
    public static final int header=0;
    public static final int middle=1;
    public static final int footer=2;
    /**
     * Image URLs for row 0; replaced by the detail data's own list when that data is non-null,
     * otherwise stays empty.
     */
    ArrayList<String> img_urls = new ArrayList<>();
    /**
     * Twelve values in a fixed slot order (brand, model, variant, registration number, year,
     * kilometer, exterior color, showroom, email, phone, exchange details, expected price) filled
     * by loadArray and passed to the description adapter.
     */
    ArrayList<String> cardet_arr=new ArrayList<>();
    SellCarDetailsData sellCarDetailsData;
    GetSellCarData getSellCarData;
    /**
     * Year slot value: empty until loadArray runs with null detail data, which stores the fallback
     * model year here; a later call with non-null data then puts that text in slot 4.
     */
    String year = "";
    Dialog dialog;
    ExtendedViewPager viewPager;
    TextView txt_num;
    /**
     * Last bound image holder; the thumbnail click callback loads into this field at click time,
     * so it targets the most recently bound row 0.
     */
    SellcarImageHolder sellcarImageHolder;
    FullScreenSellCarImgAdapter adapter;

    public SellCarDetailsAdapter(Context context, SellCarDetailsData sellCarDetailsData, GetSellCarData getSellCarData) {
        this.context = context;
        this.sellCarDetailsData = sellCarDetailsData;
        if (sellCarDetailsData!=null){
            img_urls = this.sellCarDetailsData.getImages();
        }
        this.getSellCarData=getSellCarData;
        // Must run after getSellCarData is assigned, because the null-data branch of loadArray
        // reads it.
        loadArray(this.sellCarDetailsData);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the photo panel; every other position, which with a count of 2 means
        // position 1, is the details panel.
        if(position==0){
            return header;
        }
        return middle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;

        if (i == 0) {
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sellcarimg, viewGroup, false);
            viewHolder = new SellcarImageHolder(v1);
        } else  {
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sellcar_description, viewGroup, false);
            viewHolder = new SellcarDetailsHolder(v1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if(viewHolder.getItemViewType()==0){
            sellcarImageHolder = (SellcarImageHolder) viewHolder;
            // With no image URLs the row 0 holder keeps its inflated state and gets no thumbnails
            // or click handlers.
            if (img_urls.size()>0){
                // Only position 0 has this view type, so the large view starts on the first image.
                Glide.with(context).load(img_urls.get(position)).placeholder(R.drawable.placeholder).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                        .into(sellcarImageHolder.getImg_large());

                sellcarImageHolder.getRec_sellcarimgs().setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
                // The thumbnail adapter receives the img_urls list itself; the callback's position
                // shadows the bind position and picks the image for the large view, e.g. tapping
                // the third thumbnail loads img_urls.get(2).
                sellcarImageHolder.getRec_sellcarimgs().setAdapter(new SellCarpartsAdapter(context, img_urls,new SellCarpartsAdapter.Onclickimageservice() {
                    @Override
                    public void clickimage(int position) {
                        Glide.with(context).load(img_urls.get(position)).placeholder(R.drawable.placeholder).dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                                .into(sellcarImageHolder.getImg_large());
                    }
                }));

                // Each tap on the large image builds a new full-screen dialog over the whole URL
                // list.
                sellcarImageHolder.getImg_large().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageSliderDialog(img_urls);
                    }
                });
           }

        }else {
            SellcarDetailsHolder holder_cardet = (SellcarDetailsHolder) viewHolder;

            // The bold font is read from assets on each bind of row 1.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Bold.ttf");
            holder_cardet.getCheckBox().setTypeface(typeface);
            holder_cardet.getTextView_exchange_title().setTypeface(typeface);
            holder_cardet.getTextView_exchange_ornot().setTypeface(typeface);

            // When the detail data is null the exchange widgets keep their layout defaults.
            if(sellCarDetailsData!=null) {
                if(sellCarDetailsData.getExchangeMyCar()!=null){
                    // Only the text "0" (ignoring case) means no exchange; any other non-null
                    // value, such as "1", shows the checked state in the accent color.
                    if (sellCarDetailsData.getExchangeMyCar().equalsIgnoreCase("0")) {
                        holder_cardet.getImg_check().setImageResource(R.drawable.ic_close_green);
                        holder_cardet.getTextView_exchange_ornot().setText("No");
                    } else {
                        holder_cardet.getCheckBox().setChecked(true);
                        holder_cardet.getCheckBox().setTextColor(Color.parseColor("#00ACB1"));
                        holder_cardet.getImg_check().setImageResource(R.drawable.ic_done_green);
                        holder_cardet.getTextView_exchange_ornot().setText("Yes");
                    }
                }else {
                    holder_cardet.getImg_check().setImageResource(R.drawable.ic_close_green);
                    holder_cardet.getTextView_exchange_ornot().setText("No");
                        }

            }

            // The checkbox only displays the exchange state; making it non-clickable stops the
            // user toggling it.
            holder_cardet.getCheckBox().setClickable(false);
            holder_cardet.getRec_cardetaildescription().setLayoutManager(new LinearLayoutManager(context));
            // A new layout manager and description adapter are attached on every bind, built from
            // the current cardet_arr.
            holder_cardet.getRec_cardetaildescription().setAdapter(new SellCarDescriptionAdapter(context,cardet_arr,getSellCarData));

        }

    }




    /**
     * Overwrites the dialog, viewPager, txt_num and adapter fields each time it opens; the back
     * image dismisses the dialog.
     */
    private void imageSliderDialog(final ArrayList<String> img_urls) {
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.view_sell_car_imges);
        viewPager = dialog.findViewById(R.id.view_pager);
        ImageView imgback = dialog.findViewById(R.id.img_back);
        txt_num = dialog.findViewById(R.id.txt_num);

        adapter = new FullScreenSellCarImgAdapter(context, img_urls);
        viewPager.setAdapter(adapter);
        // The counter starts as a bare "1" and switches to the "n of total" form only once the
        // pager scrolls.
        txt_num.setText(1+"");
        dialog.show();

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge, so dragging from the first to
                // the second of five images shows "1 of 5" until the second page settles, then "2
                // of 5".
                txt_num.setText((position+1)+" of "+img_urls.size());
                Log.e("on scrolled position: ",position+"");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("selected position: ",position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("state: ",state+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the data: one photo panel and one details panel.
        return 2;
    }

    /**
     * Rebuilds cardet_arr in place, keeping the same list object. Both branches add twelve entries
     * so slot positions match; the fallback branch fills only brand, model, variant and model year
     * and leaves the rest as empty strings.
     */
    public void loadArray(SellCarDetailsData sellarr){
        cardet_arr.clear();
        if (sellarr!=null){

            cardet_arr.add(sellarr.getBrand());
            cardet_arr.add(sellarr.getModel());
            cardet_arr.add(sellarr.getVariant());
            cardet_arr.add(sellarr.getRegNo());
            // Slot 4, the year, comes from the year field rather than from the detail data.
            cardet_arr.add(year);
            cardet_arr.add(sellarr.getKilometer());
            cardet_arr.add(sellarr.getExteriorcolor());
            cardet_arr.add(sellarr.getShowroom());
            cardet_arr.add(sellarr.getEmail());
            cardet_arr.add(sellarr.getPhone());
            cardet_arr.add(sellarr.getExchangeDetails());
            cardet_arr.add(sellarr.getExpectedprice());

        }else {
            cardet_arr.add(getSellCarData.getBrand());
            cardet_arr.add(getSellCarData.getModel());
            cardet_arr.add(getSellCarData.getVariant());
            cardet_arr.add("");
            // Remembers the model year as text for later calls with non-null data.
            year=getSellCarData.getModelYear()+"";
            cardet_arr.add(getSellCarData.getModelYear());
            cardet_arr.add("");
            cardet_arr.add("");
            cardet_arr.add("");
            cardet_arr.add("");
            cardet_arr.add("");
            cardet_arr.add("");
            cardet_arr.add("");
        }


    }
}
