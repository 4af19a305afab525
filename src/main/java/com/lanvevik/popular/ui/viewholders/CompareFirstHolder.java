/*
 * Holds the views of a two-slot comparison row: each slot has a price, a car name, a model year,
 * an image and two delete-related views, and each of the two floating buttons is also bound. The
 * constructor binds all fields through ButterKnife, and the getters and setters let callers read
 * or replace each reference. Fields come in matching pairs suffixed 1/2 or one/two, so any change
 * to one slot usually needs the same change to its partner.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvevik.popular.R;

/**
 * The row layout passed to the constructor must contain every id bound below; the generated
 * binding fails at construction otherwise.
 */
public class CompareFirstHolder extends RecyclerView.ViewHolder {

    /**
     * layout_delete1 and layout_delete2 are LinearLayouts, while float_delete_one and
     * float_delete_two are CardViews, so code handling a slot's delete views must use the right
     * type for each pair.
     */
    @BindView(R.id.layout_delete1)
    LinearLayout layout_delete1;

    @BindView(R.id.layout_delete2)
    LinearLayout layout_delete2;

    @BindView(R.id.txt_price1)
    TextView txt_price1;

    @BindView(R.id.txt_price2)
    TextView txt_price2;

    /**
     * The two floating action buttons differ only by the _one suffix; float_btn__add has a double
     * underscore, and its getter and setter keep that spelling.
     */
    @BindView(R.id.float_btn__add)
    FloatingActionButton float_btn__add;

    @BindView(R.id.float_btn__add_one)
    FloatingActionButton float_btn__add_one;

    /**
     * Declared as CardView, so getFloat_delete_one and getFloat_delete_two return the card itself
     * rather than any child view inside it.
     */
    @BindView(R.id.float_delete_one)
    CardView float_delete_one;

    @BindView(R.id.float_delete_two)
    CardView float_delete_two;

    @BindView(R.id.model_year_one)
    TextView model_year_one;

    @BindView(R.id.txt_carname_one)
    TextView txt_carname_one;

    @BindView(R.id.model_year_two)
    TextView model_year_two;

    @BindView(R.id.txt_carname_two)
    TextView txt_carname_two;

    @BindView(R.id.img_carfirst)
    ImageView img_carfirst;

    @BindView(R.id.img_carsecond)
    ImageView img_carsecond;

    public CompareFirstHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means each holder resolves its views once, and later binds of
        // new data reuse the same references.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Each setter only swaps the stored reference and leaves the view hierarchy alone; a
     * replacement view must already be attached elsewhere to appear on screen.
     */
    public LinearLayout getLayout_delete2() {
        return layout_delete2;
    }

    public void setLayout_delete2(LinearLayout layout_delete2) {
        this.layout_delete2 = layout_delete2;
    }

    public LinearLayout getLayout_delete1() {
        return layout_delete1;
    }

    public void setLayout_delete1(LinearLayout layout_delete1) {
        this.layout_delete1 = layout_delete1;
    }

    public TextView getTxt_price1() {
        return txt_price1;
    }

    public void setTxt_price1(TextView txt_price1) {
        this.txt_price1 = txt_price1;
    }

    public TextView getTxt_price2() {
        return txt_price2;
    }

    public void setTxt_price2(TextView txt_price2) {
        this.txt_price2 = txt_price2;
    }

    public ImageView getImg_carfirst() {
        return img_carfirst;
    }

    public void setImg_carfirst(ImageView img_carfirst) {
        this.img_carfirst = img_carfirst;
    }

    public ImageView getImg_carsecond() {
        return img_carsecond;
    }

    public void setImg_carsecond(ImageView img_carsecond) {
        this.img_carsecond = img_carsecond;
    }

    public TextView getTxt_carname_one() {
        return txt_carname_one;
    }

    public void setTxt_carname_one(TextView txt_carname_one) {
        this.txt_carname_one = txt_carname_one;
    }

    public TextView getModel_year_one() {
        return model_year_one;
    }

    public void setModel_year_one(TextView model_year_one) {
        this.model_year_one = model_year_one;
    }

    public TextView getTxt_carname_two() {
        return txt_carname_two;
    }

    public void setTxt_carname_two(TextView txt_carname_two) {
        this.txt_carname_two = txt_carname_two;
    }

    public TextView getModel_year_two() {
        return model_year_two;
    }

    public void setModel_year_two(TextView model_year_two) {
        this.model_year_two = model_year_two;
    }

    public CardView getFloat_delete_one() {
        return float_delete_one;
    }

    public void setFloat_delete_one(CardView float_delete_one) {
        this.float_delete_one = float_delete_one;
    }

    public CardView getFloat_delete_two() {
        return float_delete_two;
    }

    public void setFloat_delete_two(CardView float_delete_two) {
        this.float_delete_two = float_delete_two;
    }

    /**
     * The getter returns the FloatingActionButton type, so callers can use its button-specific
     * methods without casting.
     */
    public FloatingActionButton getFloat_btn__add() {
        return float_btn__add;
    }

    public void setFloat_btn__add(FloatingActionButton float_btn__add) {
        this.float_btn__add = float_btn__add;
    }

    public FloatingActionButton getFloat_btn__add_one() {
        return float_btn__add_one;
    }

    public void setFloat_btn__add_one(FloatingActionButton float_btn__add_one) {
        this.float_btn__add_one = float_btn__add_one;
    }
}
