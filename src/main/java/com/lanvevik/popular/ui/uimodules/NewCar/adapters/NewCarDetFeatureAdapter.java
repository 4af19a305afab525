/*
 * Shows a list of car feature groups, with each row a card holding a heading and an arrow that
 * expands into a nested list of key/value pairs. Tapping a row header flips that feature's
 * selected flag between 0 and 1 and rebinds every row. onBindViewHolder then rebuilds each row
 * from its flag: collapsed, a flat list read from the parent entries, or two toggle buttons that
 * switch the nested list between the first and second parent entry's details. Each nested list is
 * drawn by a fresh NewCarDetFeatureItemAdapter given parallel title and value lists.
 */
package com.lanvevik.popular.ui.uimodules.NewCar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.NewCar.newcar_pojo.NewCarfeature_;

import java.util.ArrayList;
import java.util.List;

public class NewCarDetFeatureAdapter extends RecyclerView.Adapter<NewCarDetFeatureAdapter.ItemRowHolder> {
	Context context;
	/**
	 * Held by reference, so setSelected calls in clickToCompare change the objects the caller
	 * passed in.
	 */
	List<NewCarfeature_> features = new ArrayList<>();

	int selected = 0;
	/**
	 * Handed to every nested adapter as its last argument; this class only ever sets it to 0.
	 */
	int tick;
	/**
	 * Time of the last accepted header tap, read from SystemClock.elapsedRealtime. It lives on the
	 * adapter, so the one-second guard applies across all rows, not per row.
	 */
	private long mLastClickTime = 0;

	public NewCarDetFeatureAdapter(Context context, List<NewCarfeature_> features) {


		this.context = context;
		this.features = features;
	}



	@Override
	public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with attachToRoot false lets the RecyclerView attach the row itself.
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.new_car_details_features_list_item, parent, false);
		ItemRowHolder mh = new ItemRowHolder(v);
		return mh;


	}



	@Override
	public void onBindViewHolder(ItemRowHolder holder, int position) {


		holder.txt_feature_head.setText(features.get(position).getName());
		// The bold font is read from assets again on every bind.
		Typeface robotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
		holder.txt_feature_head.setTypeface(robotoBold);


		// A selected value of 1 shows the expand-more arrow; any other value shows the right
		// chevron. Both are tinted black.
		if (features.get(position).getSelected() == 1) {
			holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
			holder.imgbtn_expand.setColorFilter(Color.BLACK);
		} else {

			holder.imgbtn_expand.setImageResource(R.drawable.ic_chevron_right_black);
			holder.imgbtn_expand.setColorFilter(Color.BLACK);
		}


		// With parent_details 0, keys and values are read straight from the parent entries and the
		// toggle bar stays hidden. Any other value reads them from a parent entry's details list
		// and shows the two buttons.
		if (features.get(position).getParent_details() == 0) {

			if (features.get(position).getSelected() == 0) {

				holder.layout_toggle_feat.setVisibility(View.GONE);
				holder.rec_features_item.setVisibility(View.GONE);
			} else {

				tick = 0;
				holder.layout_toggle_feat.setVisibility(View.GONE);
				holder.rec_features_item.setVisibility(View.VISIBLE);

				List<String> title = new ArrayList<>();
				List<String> value = new ArrayList<>();
				// The lists grow by one entry per pass, and each pass sets a new nested adapter
				// and layout manager. All of these adapters share the same two lists, so the one
				// left after the loop shows every entry; for example, three parent entries give
				// three adapters, and the last one shows three rows.
				for (int i = 0; i < features.get(position).getParent().size(); i++) {
					title.add(features.get(position).getParent().get(i).getKei());
					value.add(features.get(position).getParent().get(i).getValues());

					NewCarDetFeatureItemAdapter itemAdapter = new NewCarDetFeatureItemAdapter(context, title, value, tick);
					holder.rec_features_item.setLayoutManager(new LinearLayoutManager(context));
					holder.rec_features_item.setAdapter(itemAdapter);

				}

			}

		} else {

			if (features.get(position).getSelected() == 0) {


				holder.layout_toggle_feat.setVisibility(View.GONE);
				holder.rec_features_item.setVisibility(View.GONE);
			} else {

				holder.layout_toggle_feat.setVisibility(View.VISIBLE);
				holder.rec_features_item.setVisibility(View.VISIBLE);

				// This needs at least two parent entries; getParent().get(1) throws
				// IndexOutOfBoundsException when there is only one.
				holder.btn_tog_feature_one.setText(features.get(position).getParent().get(0).getName());

				holder.btn_tog_feature_two.setText(features.get(position).getParent().get(1).getName());

				List<String> title = new ArrayList<>();
				List<String> value = new ArrayList<>();

				// Each bind shows the first parent entry's details and highlights button one. A
				// choice made with button two is therefore reset whenever the row is rebound, for
				// example after any header tap.
				for (int i = 0; i < features.get(position).getParent().get(0).getDetails().size(); i++) {
					title.add(features.get(position).getParent().get(0).getDetails().get(i).getKei());
					value.add(features.get(position).getParent().get(0).getDetails().get(i).getValues());

				}

				holder.btn_tog_feature_two.setBackgroundResource(R.drawable.drawable_overspec_bg);
				holder.btn_tog_feature_two.setTextColor(Color.GRAY);
				holder.btn_tog_feature_one.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
				holder.btn_tog_feature_one.setTextColor(Color.WHITE);
				holder.rec_features_item.setVisibility(View.VISIBLE);
				NewCarDetFeatureItemAdapter itemAdapter = new NewCarDetFeatureItemAdapter(context, title, value,tick);
				holder.rec_features_item.setLayoutManager(new LinearLayoutManager(context));
				holder.rec_features_item.setAdapter(itemAdapter);
				tick = 0;


			}

		}


	}

	@Override
	public int getItemCount() {
		return features.size();
	}

	/**
	 * An inner, non-static class, so its click methods can read features, mLastClickTime, context
	 * and tick, and can call notifyItemRangeChanged on the outer adapter.
	 */
	public class ItemRowHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.card)
		CardView card;

		@BindView(R.id.txt_feature_head)
		TextView txt_feature_head;

		@BindView(R.id.imgbtn_expand)
		AppCompatImageButton imgbtn_expand;

		@BindView(R.id.layout_toggle_feat)
		LinearLayout layout_toggle_feat;

		@BindView(R.id.btn_tog_feature_one)
		Button btn_tog_feature_one;

		@BindView(R.id.btn_tog_feature_two)
		Button btn_tog_feature_two;

		@BindView(R.id.rec_features_item)
		RecyclerView rec_features_item;

		public ItemRowHolder(View itemView) {
			super(itemView);
			// Fills the annotated fields and hooks up the OnClick methods; every bound view must
			// exist in the row layout, or binding fails.
			ButterKnife.bind(this, itemView);
		}

		@OnClick({R.id.card, R.id.txt_feature_head, R.id.imgbtn_expand})
		public void clickToCompare() {

			// Preventing multiple clicks, using threshold of 1 second
			if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
				return;
			}
			mLastClickTime = SystemClock.elapsedRealtime();

			// Flips the flag: 0 becomes 1, and any other value becomes 0. Every row is then
			// rebound, not just this one, and each redraws its arrow and nested list from its own
			// flag; tapping row 2 of 5, for example, rebinds rows 0 through 4.
			if (features.get(getAdapterPosition()).getSelected() == 0) {
				features.get(getAdapterPosition()).setSelected(1);
				notifyItemRangeChanged(0, features.size());
			} else {
				features.get(getAdapterPosition()).setSelected(0);
				notifyItemRangeChanged(0, features.size());
			}

		}

		@OnClick(R.id.btn_tog_feature_one)
		public void clickTohighlight_butOne() {
			// Rebuilds the nested list from the first parent entry's details and moves the
			// highlight to button one. Nothing is stored, so the choice lasts only until the row
			// is bound again.
			List<String> title = new ArrayList<>();
			List<String> value = new ArrayList<>();

			for (int i = 0; i < features.get(getAdapterPosition()).getParent().get(0).getDetails().size(); i++) {
				title.add(features.get(getAdapterPosition()).getParent().get(0).getDetails().get(i).getKei());
				value.add(features.get(getAdapterPosition()).getParent().get(0).getDetails().get(i).getValues());

			}
			btn_tog_feature_one.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
			btn_tog_feature_one.setTextColor(Color.WHITE);
			btn_tog_feature_two.setBackgroundResource(R.drawable.drawable_overspec_bg);
			btn_tog_feature_two.setTextColor(Color.GRAY);
			rec_features_item.setVisibility(View.VISIBLE);
			NewCarDetFeatureItemAdapter itemAdapter = new NewCarDetFeatureItemAdapter(context, title, value,tick);
			rec_features_item.setLayoutManager(new LinearLayoutManager(context));
			rec_features_item.setAdapter(itemAdapter);
		}

		@OnClick(R.id.btn_tog_feature_two)
		public void clickTohighlight_butTwo() {
			// Works like button one, but uses the second parent entry's details and highlights
			// button two.
			List<String> title = new ArrayList<>();
			List<String> value = new ArrayList<>();

			for (int i = 0; i < features.get(getAdapterPosition()).getParent().get(1).getDetails().size(); i++) {
				title.add(features.get(getAdapterPosition()).getParent().get(1).getDetails().get(i).getKei());
				value.add(features.get(getAdapterPosition()).getParent().get(1).getDetails().get(i).getValues());

			}
			btn_tog_feature_two.setBackgroundResource(R.drawable.drawable_overspec_color_bg);
			btn_tog_feature_two.setTextColor(Color.WHITE);
			btn_tog_feature_one.setBackgroundResource(R.drawable.drawable_overspec_bg);
			btn_tog_feature_one.setTextColor(Color.GRAY);
			rec_features_item.setVisibility(View.VISIBLE);
			NewCarDetFeatureItemAdapter itemAdapter = new NewCarDetFeatureItemAdapter(context, title, value,tick);
			rec_features_item.setLayoutManager(new LinearLayoutManager(context));
			rec_features_item.setAdapter(itemAdapter);
		}
	}


}
