/*
 * Lists the key/value pairs of one feature, one row each, from two parallel string lists handed in
 * by the outer feature adapter. Each row shows the key as its title. The value appears either as
 * text or, when it reads "yes" in any letter case, as a tick image in place of the text.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;

import java.util.ArrayList;
import java.util.List;

public class NewCarDetFeatureItemAdapter extends RecyclerView.Adapter<NewCarDetFeatureItemAdapter.ItemRowHolder> {
	Context context;
	/**
	 * Row i pairs title.get(i) with value.get(i). The row count comes from title, so value needs
	 * at least as many entries, or binding throws.
	 */
	List<String> title = new ArrayList<>();
	List<String> value = new ArrayList<>();

	int tick;


	public NewCarDetFeatureItemAdapter(Context context, List<String> title, List<String> value, int tick) {
		this.context = context;
		this.title = title;
		this.value = value;
		this.tick = tick;



	}

	boolean[] arr_data_value_boolean;

	@Override
	public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.layout_newcar_features_item, parent, false);
		ItemRowHolder mh = new ItemRowHolder(v);
		return mh;
	}

	@Override
	public void onBindViewHolder(ItemRowHolder holder, final int position) {

		holder.textView_title.setText(title.get(position));

		// Fonts are read from assets on every bind; the title is set in Roboto Medium and the
		// value in Roboto Bold.
		Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
		Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
		Typeface robotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
		Typeface typeface3 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
		holder.textView_title.setTypeface(typeface2);

		holder.txt_value1.setTypeface(robotoBold);

		// Both branches set the visibility of both views, which a recycled row needs, since it may
		// still carry the state of the pair it showed before. For example, "Yes" hides the text
		// and shows the tick, while "No" shows the text "No" and hides the tick. A null value
		// throws here.
		if (value.get(position).equalsIgnoreCase("yes")) {

			holder.txt_value1.setVisibility(View.GONE);
			holder.img_tick.setVisibility(View.VISIBLE);
		} else {

			holder.txt_value1.setVisibility(View.VISIBLE);
			holder.txt_value1.setText(value.get(position));
			holder.img_tick.setVisibility(View.GONE);
		}


	}

	@Override
	public int getItemCount() {
		return title.size();
	}

	/**
	 * The holder's fields are filled by ButterKnife.bind in the constructor through the matching
	 * binding class.
	 */
	class ItemRowHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.textView_title)
		TextView textView_title;

		@BindView(R.id.txt_value1)
		TextView txt_value1;

		@BindView(R.id.img_tick)
		ImageView img_tick;

		public ItemRowHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}


}
