/*
 * Feeds a list of strings to an adapter view that has a drop-down, inflating one text row per
 * entry for both the closed view and the drop-down list. Drop-down rows carry a click listener
 * that passes the row's position to OnitemSelectedListener. The caller then maps that position
 * back to its own list.
 */
package com.lanvevik.popular.ui.uimodules.userprofile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.userprofile.events.OnitemSelectedListener;

import java.util.List;

public class ModelAdapter extends BaseAdapter {

    Context context;
    List<String> models;
    OnitemSelectedListener onitemSelectedListener;
    String title;

    public ModelAdapter(String title, Context context, List<String> models,
                        OnitemSelectedListener onitemSelectedListener)
    {

        this.context = context;
        this.models = models;
        this.onitemSelectedListener = onitemSelectedListener;
        this.title = title;
    }

    @Override
    public int getCount() {
        // Reads the list on each call, so the caller's changes show once the view asks again.
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes and can't identify an
        // entry over time.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new row is inflated on every call, so rows are never
        // recycled.
        convertView = inflater.inflate(R.layout.layout_modeladapter,parent,false);
        TextView textView = (TextView) convertView.findViewById(R.id.textView_model);

        textView.setText(models.get(position));

        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.layout_modeladapter,parent,false);
        TextView textView = convertView.findViewById(R.id.textView_model);

        textView.setText(models.get(position));

        // Only drop-down rows report a selection; the listener gets the position, not the string.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onitemSelectedListener.getSelectedPosition(position);
            }
        });

        return convertView;
    }

}
