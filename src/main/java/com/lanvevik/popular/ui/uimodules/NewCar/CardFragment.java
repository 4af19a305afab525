/*
 * Builds one card page for a car variant. newInstance packs the variant, car name and two
 * positions into the fragment's arguments, and onCreateView inflates the card layout, reads those
 * arguments back and fills in the name, model, description, price and up to four highlight rows.
 * The CardView is kept in a field so a pager adapter can fetch it through getCardView once the
 * view exists.
 */
package com.lanvevik.popular.ui.uimodules.NewCar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.Newcar_Varient;

import java.util.ArrayList;
import java.util.List;

public class CardFragment extends Fragment {
    /**
     * Bundle key for the serialized variant; the other arguments use the literal keys carname,
     * position and selectedposition, which onCreateView reads back with the same strings.
     */
    private static final String ARG_PARAM1 = "param1";

    TextView txt_carName, txt_carModel, txt_descruption, txt_key_title, item_1, item_2, item_3, item_4, txt_price;
    ImageView tick_tag;
    Newcar_Varient newcar_varient;
    List<String> features = new ArrayList<>();
    LinearLayout item_1_layout, item_2_layout, item_3_layout, item_4_layout;
    int position, selectedposition = 0;
    String carname;
    CardView cardView;

    private Newcar_Varient mParam1;
    /**
     * Arguments travel in a Bundle so they stay with the fragment when the framework recreates it;
     * putSerializable requires the variant type to be Serializable.
     */
    public static CardFragment newInstance(Newcar_Varient varient, String carname, int pos, int selectedposition) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, varient);
        args.putString("carname", carname);
        args.putInt("position", pos);
        args.putInt("selectedposition", selectedposition);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_viewpager, container, false);

        item_4_layout = view.findViewById(R.id.item_4_layout);
        item_3_layout = view.findViewById(R.id.item_3_layout);
        item_2_layout = view.findViewById(R.id.item_2_layout);
        item_1_layout = view.findViewById(R.id.item_1_layout);
        tick_tag = (ImageView) view.findViewById(R.id.tick_tag);
        cardView = view.findViewById(R.id.cardView);
        txt_carName =  view.findViewById(R.id.txt_carName);
        txt_key_title =  view.findViewById(R.id.txt_key_title);
        txt_carModel =  view.findViewById(R.id.txt_carModel);
        txt_descruption =  view.findViewById(R.id.txt_descruption);
        txt_price =  view.findViewById(R.id.txt_price);
        item_1 =  view.findViewById(R.id.item_1);
        item_2 =  view.findViewById(R.id.item_2);
        item_3 =  view.findViewById(R.id.item_3);
        item_4 =  view.findViewById(R.id.item_4);

        // Max elevation is scaled from the card's own elevation, so a card elevation of 2 gives a
        // max of 16.
        cardView.setMaxCardElevation(cardView.getCardElevation()
                * CardAdapter.MAX_ELEVATION_FACTOR);

        if (getArguments() != null)
        {
            mParam1 = (Newcar_Varient) getArguments().getSerializable(ARG_PARAM1);
            carname = getArguments().getString("carname");
            position = getArguments().getInt("position");
            selectedposition = getArguments().getInt("selectedposition");
        }

        features = new ArrayList<>();

        txt_carName.setText(carname);
        // Concatenating with an empty string turns a null name or description into the text "null"
        // instead of passing null to setText.
        txt_carModel.setText(""+mParam1.getName());
        txt_descruption.setText(""+mParam1.getDescription());
        txt_price.setText(getResources().getString(R.string.Rs)+" "+mParam1.getPrice()+" Lakh");

        // Each of the four highlights fills its row only when it is non-null and non-empty;
        // otherwise the row is set GONE, so it takes no space and the rows after it close up.
        if(mParam1.getHighlight_0()!=null && !mParam1.getHighlight_0().equals("")){
            item_1.setText(mParam1.getHighlight_0());
        }else{
            item_1_layout.setVisibility(View.GONE);
        }
        if(mParam1.getHighlight_1()!=null && !mParam1.getHighlight_1().equals("")){
            item_2.setText(mParam1.getHighlight_1());
        }else{
            item_2_layout.setVisibility(View.GONE);
        }
        if(mParam1.getHighlight_2()!=null && !mParam1.getHighlight_2().equals("")){
            item_3.setText(mParam1.getHighlight_2());
        }else{
            item_3_layout.setVisibility(View.GONE);
        }
        if(mParam1.getHighlight_3()!=null && !mParam1.getHighlight_3().equals("")){
            item_4.setText(mParam1.getHighlight_3());
        }else{
            item_4_layout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Null until onCreateView has run on this instance.
     */
    public CardView getCardView()
    {
        return cardView;
    }


}
