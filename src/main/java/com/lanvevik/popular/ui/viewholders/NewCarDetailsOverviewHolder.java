/*
 * Holds the views of one new-car overview row in a RecyclerView: vehicle images, a favourite icon,
 * card containers, a nested list of colours, and text views for the name, prices and the engine,
 * transmission, fuel and mileage details. The constructor hands itemView to ButterKnife, which
 * fills all nineteen @BindView fields at once, so every getter returns a live view from then on.
 * Binding code reads the views through the getters to fill them, and each setter only replaces the
 * reference kept in the holder.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

/**
 * RecyclerView reuses holders across rows, so any text, image or listener set on these views stays
 * in place for the next row bound here unless the binding code overwrites it.
 */
public class NewCarDetailsOverviewHolder extends RecyclerView.ViewHolder {

    /**
     * Every id bound below must be present in the inflated row layout and belong to a view of the
     * declared class, or construction throws.
     */
    @BindView(R.id.card_carimg)
    CardView card_carimg;
    @BindView(R.id.img_favourite)
    AppCompatImageView img_favourite;
    /**
     * A nested list that shows nothing until an adapter and a layout manager are set on it through
     * getRecyle_colors.
     */
    @BindView(R.id.recyle_colors)
    RecyclerView recyle_colors;
    @BindView(R.id.txt_vehicle_name)
    TextView txt_vehicle_name;
    @BindView(R.id.txt_frm_price)
    TextView txt_frm_price;
    @BindView(R.id.txt_showroom_price)
    TextView txt_showroom_price;

    @BindView(R.id.txt_poweredBY)
    TextView txt_poweredBY;
    @BindView(R.id.img_nexa_pow)
    ImageView img_nexa_pow;
    @BindView(R.id.img_vehicle)
    ImageView img_vehicle;
    @BindView(R.id.img_vehicle_sub)
    ImageView img_vehicle_sub;
    @BindView(R.id.color_card)
    CardView color_card;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.txt_engine_unit)
    TextView txt_engine_unit;
    @BindView(R.id.txt_millage)
    TextView txt_millage;
    @BindView(R.id.txt_engine_value)
    TextView txt_engine_value;

    @BindView(R.id.txt_engine_tit)
    TextView txt_engine_tit;
    @BindView(R.id.txt_transm)
    TextView txt_transm;
    @BindView(R.id.txt_transm_tit)
    TextView txt_transm_tit;
    @BindView(R.id.txt_fuel_typ)
    TextView txt_fuel_typ;

    public ImageView getImg_vehicle_sub() {
        return img_vehicle_sub;
    }

    /**
     * Swaps only the stored reference: the old view stays in the layout and the new one is not
     * attached to it, so later writes through this holder reach the new view instead.
     */
    public void setImg_vehicle_sub(ImageView img_vehicle_sub) {
        this.img_vehicle_sub = img_vehicle_sub;
    }

    public TextView getTxt_millage() {
        return txt_millage;
    }

    public void setTxt_millage(TextView txt_millage) {
        this.txt_millage = txt_millage;
    }

    /**
     * img_nexa_pow is also read and written by getTxt_nexa_pow and setTxt_nexa_pow, so both pairs
     * see the same view.
     */
    public ImageView getImg_nexa_pow() {
        return img_nexa_pow;
    }

    public void setImg_nexa_pow(ImageView img_nexa_pow) {
        this.img_nexa_pow = img_nexa_pow;
    }

    public CardView getCard_view() {
        return card_view;
    }

    public void setCard_view(CardView card_view) {
        this.card_view = card_view;
    }

    public TextView getTxt_engine_unit() {
        return txt_engine_unit;
    }

    public void setTxt_engine_unit(TextView txt_engine_unit) {
        this.txt_engine_unit = txt_engine_unit;
    }

    public TextView getTxt_engine_value() {
        return txt_engine_value;
    }

    public void setTxt_engine_value(TextView txt_engine_value) {
        this.txt_engine_value = txt_engine_value;
    }

    public TextView getTxt_engine_tit() {
        return txt_engine_tit;
    }

    public void setTxt_engine_tit(TextView txt_engine_tit) {
        this.txt_engine_tit = txt_engine_tit;
    }

    public TextView getTxt_transm() {
        return txt_transm;
    }

    public void setTxt_transm(TextView txt_transm) {
        this.txt_transm = txt_transm;
    }

    public TextView getTxt_transm_tit() {
        return txt_transm_tit;
    }

    public void setTxt_transm_tit(TextView txt_transm_tit) {
        this.txt_transm_tit = txt_transm_tit;
    }

    public TextView getTxt_fuel_typ() {
        return txt_fuel_typ;
    }

    public void setTxt_fuel_typ(TextView txt_fuel_typ) {
        this.txt_fuel_typ = txt_fuel_typ;
    }

    public CardView getColor_card() {
        return color_card;
    }

    public void setColor_card(CardView color_card) {
        this.color_card = color_card;
    }

    /**
     * super must run first so that itemView is set; ButterKnife.bind then runs
     * NewCarDetailsOverviewHolder_ViewBinding against itemView to assign every field.
     */
    public NewCarDetailsOverviewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public ImageView getImg_vehicle() {
        return img_vehicle;
    }

    public void setImg_vehicle(ImageView img_vehicle) {
        this.img_vehicle = img_vehicle;
    }
    public AppCompatImageView getImg_favourite() {
        return img_favourite;
    }

    public void setImg_favourite(AppCompatImageView img_favourite) {
        this.img_favourite = img_favourite;
    }

    public RecyclerView getRecyle_colors() {
        return recyle_colors;
    }

    public void setRecyle_colors(RecyclerView recyle_colors) {
        this.recyle_colors = recyle_colors;
    }

    public TextView getTxt_vehicle_name() {
        return txt_vehicle_name;
    }

    public void setTxt_vehicle_name(TextView txt_vehicle_name) {
        this.txt_vehicle_name = txt_vehicle_name;
    }

    public TextView getTxt_frm_price() {
        return txt_frm_price;
    }

    public void setTxt_frm_price(TextView txt_frm_price) {
        this.txt_frm_price = txt_frm_price;
    }

    public CardView getCard_carimg() {
        return card_carimg;
    }

    public void setCard_carimg(CardView card_carimg) {
        this.card_carimg = card_carimg;
    }


    public TextView getTxt_showroom_price() {
        return txt_showroom_price;
    }

    public void setTxt_showroom_price(TextView txt_showroom_price) {
        this.txt_showroom_price = txt_showroom_price;
    }
    public TextView getTxt_poweredBY() {
        return txt_poweredBY;
    }

    public void setTxt_poweredBY(TextView txt_poweredBY) {
        this.txt_poweredBY = txt_poweredBY;
    }

    /**
     * Returns img_nexa_pow, the same ImageView that getImg_nexa_pow returns.
     */
    public ImageView getTxt_nexa_pow() {
        return img_nexa_pow;
    }

    /**
     * Assigns img_nexa_pow, so it has the same effect as setImg_nexa_pow.
     */
    public void setTxt_nexa_pow(ImageView txt_nexa_pow) {
        this.img_nexa_pow = txt_nexa_pow;
    }
}
