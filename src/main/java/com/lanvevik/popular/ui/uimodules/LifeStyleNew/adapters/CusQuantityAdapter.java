/*
 * Supplies eleven rows numbered 0 to 10 for a list widget, each a fresh quqntity_spin_layout view
 * showing its position padded with three spaces on each side, for example "   3   " at position 3.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.Product;

import java.util.List;

public class CusQuantityAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    List<Product> qunty_arr;

    public CusQuantityAdapter(Context context,List<Product> qunty_arr) {
        this.context = context;
        this.qunty_arr = qunty_arr;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return 11;
    }

    @Override
    public Object getItem(int i) {
        // Reads from qunty_arr, so the list must hold an entry at i, even though getView never
        // reads the list.
        return qunty_arr.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call instead of reusing the passed one, and no parent is
        // given to the inflater.
        view = inflter.inflate(R.layout.quqntity_spin_layout, null);
        TextView language = (TextView) view.findViewById(R.id.txt_quantity);
        language.setText("   "+i+"   ");

        return view;
    }
}
