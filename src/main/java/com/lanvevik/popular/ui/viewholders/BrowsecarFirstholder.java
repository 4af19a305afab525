/*
 * Holds the views of one vehicle-detail list row: a photo flipper with tabs, price, location,
 * name, year, distance and fuel-type texts, favourite, certified, compare and share controls, a
 * vehicle image and a progress bar. The constructor binds every field through ButterKnife and then
 * sizes the vehicle image to the screen width at a 3:2 ratio. The getters give callers such as an
 * adapter access to each bound view so they can fill it for a data item.
 */
package com.lanvevik.popular.ui.viewholders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

/**
 * One instance is created per inflated row view; the fields keep pointing at that row's views for
 * as long as the holder lives.
 */
public class BrowsecarFirstholder extends RecyclerView.ViewHolder {

    /**
     * Fields stay non-private and non-final because the generated BrowsecarFirstholder_ViewBinding
     * assigns them directly from the same package; making one private would break that assignment.
     */
    @BindView(R.id.viewpager_vehicle)
    ViewFlipper viewpager_vehicle;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.txt_photocount)
    TextView txt_photocount;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.img_favourite)
    AppCompatImageView img_favourite;

    @BindView(R.id.img_popular_certified)
    AppCompatImageView img_popular_certified;

    @BindView(R.id.txt_vehicle_name)
    TextView txt_vehicle_name;

    @BindView(R.id.img_compare)
    CardView img_compare;

    @BindView(R.id.img_share)
    CardView img_share;

    @BindView(R.id.year_tit)
    TextView year_tit;

    @BindView(R.id.txt_year)
    TextView txt_year;

    @BindView(R.id.txt_distance_tit)
    TextView txt_distance_tit;

    @BindView(R.id.txt_distance)
    TextView txt_distance;

    @BindView(R.id.txt_fuel_tit)
    TextView txt_fuel_tit;

    @BindView(R.id.txt_fueltype)
    TextView txt_fueltype;

    @BindView(R.id.img_vehicle)
    ImageView img_vehicle;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    public BrowsecarFirstholder(View itemView) {
        super(itemView);
        // Binding must come first, because img_vehicle is null until ButterKnife assigns it and
        // the sizing below reads its layout params.
        ButterKnife.bind(this, itemView);

        // The full display width in pixels drives the image size, not the width of the row's
        // parent.
        Display display = ((WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        itemView.getContext().getResources();
        // getDimension returns the dimension already converted to pixels as a float; the int cast
        // drops any fraction, so 4dp at density 2.625 gives 10.5 and becomes 10.
        int margin=(int) itemView.getContext().getResources().getDimension(R.dimen.dimen_4dp);

        // Example: with a 1080 px wide screen and a 12 px margin, width is 1068 and height is 1068
        // / 1.5 = 712, a 3:2 landscape box.
        float width = displayMetrics.widthPixels - margin;
        double height = width / 1.5;

        // The cast only succeeds when img_vehicle sits directly inside a FrameLayout; any other
        // parent makes this line throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_vehicle.getLayoutParams();
        layoutParams.width = (int) width;
        // Both sizes are truncated toward zero, so a height of 712.67 is set as 712 px.
        layoutParams.height = (int) height;

    }

    /**
     * Every getter returns the view found at bind time; every setter only replaces the field
     * reference and leaves the layout itself untouched.
     */
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public ImageView getImg_vehicle() {
        return img_vehicle;
    }

    public void setImg_vehicle(ImageView img_vehicle) {
        this.img_vehicle = img_vehicle;
    }

    public TextView getTxt_photocount() {
        return txt_photocount;
    }

    public void setTxt_photocount(TextView txt_photocount) {
        this.txt_photocount = txt_photocount;
    }

    public TextView getTxt_price() {
        return txt_price;
    }

    public void setTxt_price(TextView txt_price) {
        this.txt_price = txt_price;
    }

    public ViewFlipper getViewpager_vehicle() {
        return viewpager_vehicle;
    }

    public void setViewpager_vehicle(ViewFlipper viewpager_vehicle) {
        this.viewpager_vehicle = viewpager_vehicle;
    }

    public TabLayout getTablayout() {
        return tablayout;
    }

    public void setTablayout(TabLayout tablayout) {
        this.tablayout = tablayout;
    }

    public TextView getTxt_location() {
        return txt_location;
    }

    public void setTxt_location(TextView txt_location) {
        this.txt_location = txt_location;
    }

    public AppCompatImageView getImg_favourite() {
        return img_favourite;
    }

    public void setImg_favourite(AppCompatImageView img_favourite) {
        this.img_favourite = img_favourite;
    }

    public TextView getTxt_vehicle_name() {
        return txt_vehicle_name;
    }

    public void setTxt_vehicle_name(TextView txt_vehicle_name) {
        this.txt_vehicle_name = txt_vehicle_name;
    }

    public CardView getImg_compare() {
        return img_compare;
    }

    public void setImg_compare(CardView img_compare) {
        this.img_compare = img_compare;
    }

    public CardView getImg_share() {
        return img_share;
    }

    public void setImg_share(CardView img_share) {
        this.img_share = img_share;
    }

    public TextView getYear_tit() {
        return year_tit;
    }

    public void setYear_tit(TextView year_tit) {
        this.year_tit = year_tit;
    }

    public TextView getTxt_year() {
        return txt_year;
    }

    public void setTxt_year(TextView txt_year) {
        this.txt_year = txt_year;
    }

    public TextView getTxt_distance_tit() {
        return txt_distance_tit;
    }

    public void setTxt_distance_tit(TextView txt_distance_tit) {
        this.txt_distance_tit = txt_distance_tit;
    }

    public TextView getTxt_distance() {
        return txt_distance;
    }

    public void setTxt_distance(TextView txt_distance) {
        this.txt_distance = txt_distance;
    }

    public TextView getTxt_fuel_tit() {
        return txt_fuel_tit;
    }

    public void setTxt_fuel_tit(TextView txt_fuel_tit) {
        this.txt_fuel_tit = txt_fuel_tit;
    }

    public TextView getTxt_fueltype() {
        return txt_fueltype;
    }

    public void setTxt_fueltype(TextView txt_fueltype) {
        this.txt_fueltype = txt_fueltype;
    }

    public AppCompatImageView getImg_popular_certified() {
        return img_popular_certified;
    }

    public void setImg_popular_certified(AppCompatImageView img_popular_certified) {
        this.img_popular_certified = img_popular_certified;
    }
}
