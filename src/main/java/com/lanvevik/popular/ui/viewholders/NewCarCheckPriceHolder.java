/*
 * RecyclerView holder that exposes two LinearLayout sections and one TextView from its item view.
 * The constructor calls ButterKnife.bind, which fills the three annotated fields. The getters
 * therefore return non-null views once construction finishes, unless a setter has replaced them.
 */
package com.lanvevik.popular.ui.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

public class NewCarCheckPriceHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.lin_roadPrice)
    LinearLayout lin_roadPrice;
    @BindView(R.id.lin_exnd_warranty)
    LinearLayout lin_exnd_warranty;

    @BindView(R.id.metalic_TV)
    TextView metalic_TV;

    public TextView getMetalic_TV() {
        return metalic_TV;
    }

    public void setMetalic_TV(TextView metalic_TV) {
        this.metalic_TV = metalic_TV;
    }

    public NewCarCheckPriceHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to happen here, after super has stored itemView. A layout missing any of the
        // three ids makes construction throw.
        ButterKnife.bind(this,itemView);
    }

    public LinearLayout getLin_roadPrice() {
        return lin_roadPrice;
    }

    public void setLin_roadPrice(LinearLayout lin_roadPrice) {
        this.lin_roadPrice = lin_roadPrice;
    }

    public LinearLayout getLin_exnd_warranty() {
        return lin_exnd_warranty;
    }

    public void setLin_exnd_warranty(LinearLayout lin_exnd_warranty) {
        this.lin_exnd_warranty = lin_exnd_warranty;
    }
}
