/*
 * RecyclerView holder that exposes one CardView and seven TextViews from its item view, all filled
 * by ButterKnife.bind in the constructor. The getters and setters only read or replace the
 * holder's references. Assigning through a setter does not change what the layout shows, and a
 * later bind would overwrite it. The fields are package-visible, so the binding class in this
 * package assigns them directly.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class NewCarDetSpecificationHolder extends RecyclerView.ViewHolder{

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

    /**
     * Like the other getters, returns the view bound in the constructor or whatever a setter last
     * stored, which can be null.
     */
    public TextView getTxt_millage() {
        return txt_millage;
    }

    /**
     * Changes only this reference; the TextView inside itemView keeps showing whatever was set on
     * it before.
     */
    public void setTxt_millage(TextView txt_millage) {
        this.txt_millage = txt_millage;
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

    public NewCarDetSpecificationHolder(@NonNull View itemView) {
        super(itemView);
        // All eight ids must exist in itemView with a compatible type. Otherwise construction
        // fails before the holder can be used.
        ButterKnife.bind(this,itemView);
    }

    public CardView getCard_view() {
        return card_view;
    }

    public void setCard_view(CardView card_view) {
        this.card_view = card_view;
    }
}
