/*
 * Shows one row per Filterlocation for a smart-search filter topic and lets the user toggle each
 * row on or off. The topic string picks the mode. "Body Type", "Fuel", "Features" and
 * "Transmission" show an icon tile whose drawable depends on the row position and the selected
 * flag. "Color" instead shows a swatch tinted from the item's hex code. A tap flips the item's
 * selected flag in common_arr and adds or removes its id (or, for colours, its name) in matching
 * lists from TmpSearchdetData and CommonFilterAttrs. It then rebinds all rows and calls the
 * listener so the host can refresh its car count.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvevik.popular.DataManager.Models.Filterlocation;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpSearchdetData;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class SmartsearchBodyTypeAdapter extends RecyclerView.Adapter<SmartsearchBodyTypeAdapter.Smarholder> {
    /**
     * Items shown, in display order. onBindViewHolder reads each item's selected flag and the
     * holder's click handlers flip it, so this list is state shared with the caller.
     */
    ArrayList<Filterlocation> common_arr;
    Context context;
    /**
     * Chooses the row mode and is compared, ignoring case, against "Body Type", "Fuel",
     * "Features", "Transmission" and "Color". Any other value leaves rows with only the label and
     * typeface applied, and taps do nothing beyond the whole-row callback.
     */
    String topic_name;
    /**
     * Called after every selection change, and on any tap on the row itself, so the host can
     * recount matching cars.
     */
    SmartSearchcountListener searchcountListener;

    /**
     * Carries no arguments; the changed selection lives only in common_arr and the shared filter
     * lists.
     */
    public interface SmartSearchcountListener {
        public void carCountCallback();
    }

    /**
     * Stores the caller's list reference itself, so toggling a selection here changes the caller's
     * items.
     */
    public SmartsearchBodyTypeAdapter(Context context, ArrayList<Filterlocation> common_arr, String topic_name, SmartSearchcountListener searchcountListener) {
        this.context = context;
        this.common_arr = common_arr;
        this.topic_name = topic_name;
        this.searchcountListener = searchcountListener;
    }

    @NonNull
    @Override
    public Smarholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int index) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_bodytypeitem, viewGroup, false);
        // This is a static, process-wide switch that lets vector drawables referenced from
        // resources load on older platforms. Setting it on every created row has the same effect
        // as setting it once.
        AppCompatDelegate
                .setCompatVectorFromResourcesEnabled(true);
        return new Smarholder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull Smarholder smarholder, int position) {
        // The typeface is loaded from assets again on every bind and is applied to the label
        // whatever the topic.
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        smarholder.txt_name.setTypeface(face);
        // getFilterloc supplies the label. For the Color topic the same text is the value stored
        // in the shared colour lists.
        String names = common_arr.get(position).getFilterloc();
        smarholder.txt_name.setText(names);
        // Icons are chosen by list position, so the item order must match the drawables below
        if (topic_name.equalsIgnoreCase("Body Type")) {
            // The icon-tile topics hide the colour swatch and show the tile container, while Color
            // does the reverse. Every branch sets both views, which undoes the state a recycled
            // row may carry.
            smarholder.color_card.setVisibility(View.GONE);
            smarholder.rel_layout_com.setVisibility(View.VISIBLE);
            // 0 means unselected and any other value counts as selected; the handlers here write
            // only 0 or 1.
            if (common_arr.get(position).getSelected() == 0) {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.ash_color));
                // setBackground exists only from API 16, so older platforms use
                // setBackgroundDrawable with the same drawable.
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                }
                // Five body types map to fixed icons. For example, position 3 shows ic_sedan when
                // unselected and ic_sedan_green once selected. A position above 4 sets no image,
                // so the view keeps whatever drawable it last showed.
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_muv);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_suv);
                } else if (position == 2) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_van);
                } else if (position == 3) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_sedan);
                } else if (position == 4) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.hatchback_grey);
                }
            } else {
                // Selected tiles get black text and the green background; unselected tiles get ash
                // text and the grey background.
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                }
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_muv_green);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_suv_green);
                } else if (position == 2) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_van_green);
                } else if (position == 3) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_sedan_green);
                } else if (position == 4) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_hatchback_greeen);
                }
            }
        } else if (topic_name.equalsIgnoreCase("Fuel")) {
            smarholder.color_card.setVisibility(View.GONE);
            smarholder.rel_layout_com.setVisibility(View.VISIBLE);
            if (common_arr.get(position).getSelected() == 0) {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.ash_color));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                }
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_diesel);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_petrol);
                }
            } else {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                }
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_diesel_green);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_petrol_green);
                }
            }
        } else if (topic_name.equalsIgnoreCase("Features")) {
            smarholder.color_card.setVisibility(View.GONE);
            smarholder.rel_layout_com.setVisibility(View.VISIBLE);
            if (common_arr.get(position).getSelected() == 0) {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.ash_color));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                }
                // Features map five positions to icons. The unselected set uses ash or plain
                // drawables and the selected set uses the green ones.
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_airconditioning_ash);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_navigation_consol);
                } else if (position == 2) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_music_system);

                } else if (position == 3) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_reverse_sensor);

                } else if (position == 4) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_alloy);

                }
            } else {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                }
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_air_conditioning);
                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_navigation_green);
                } else if (position == 2) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_music_system_green);

                } else if (position == 3) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_reverse_sensor_green);

                } else if (position == 4) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_alloy_green);

                }
            }
        } else if (topic_name.equalsIgnoreCase("Transmission")) {
            smarholder.color_card.setVisibility(View.GONE);
            smarholder.rel_layout_com.setVisibility(View.VISIBLE);
            if (common_arr.get(position).getSelected() == 0) {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.ash_color));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_grey_but_bg));
                }
                // For Transmission, position 0 is automatic and position 1 is manual, in both
                // states.
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_automatic);

                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_manual);

                }
            } else {
                smarholder.txt_name.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    smarholder.lin_img.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                } else {
                    smarholder.lin_img.setBackground(context.getResources().getDrawable(R.drawable.smart_search_green_but_bg));
                }
                if (position == 0) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_automatic_green);

                } else if (position == 1) {
                    smarholder.img_bodytpe.setImageResource(R.drawable.ic_manual_green);

                }
            }
        } else if (topic_name.equalsIgnoreCase("Color")) {
            // Colour rows show the swatch and hide the icon tile, the reverse of the other topics.
            smarholder.color_card.setVisibility(View.VISIBLE);
            smarholder.rel_layout_com.setVisibility(View.GONE);
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a small set of colour
            // names, and throws IllegalArgumentException on text it cannot parse. Each item's hex
            // code must therefore use one of those forms.
            int vl = Color.parseColor(common_arr.get(position).getHexcode());
            // The inner card carries the item's colour, while the outer color_card provides the
            // elevation and offset used for the selection effect.
            smarholder.color_change_card.setCardBackgroundColor(vl);

            if (common_arr.get(position).getSelected() == 0) {
                smarholder.iv_color_tick.setVisibility(View.GONE);
                // getDimension returns pixels as a float and the cast drops the fraction; for
                // example, 2.625 px becomes 2.
                int padding = (int) context.getResources().getDimension(R.dimen.dimen_1dp);
                smarholder.color_card.setCardElevation(padding);
                // Translations are reset to 0 because a recycled row may have been shifted by the
                // selected branch.
                smarholder.color_card.setTranslationX(0f);
                smarholder.color_card.setTranslationY(0f);
                // setTranslationZ exists only from API 21, so older platforms rely on card
                // elevation alone.
                if (Build.VERSION.SDK_INT >= 21) {
                    smarholder.color_card.setTranslationZ(0f);
                }

            } else {
                // Selected swatches are raised and shifted to stand out
                int padding = (int) context.getResources().getDimension(R.dimen.dimen_13dp);
                smarholder.color_card.setCardElevation(padding);
                // Shifts the selected swatch 5 px right and 2 px up; these values are raw pixels,
                // not dp.
                smarholder.color_card.setTranslationX(5f);
                smarholder.color_card.setTranslationY(-2f);
                if (Build.VERSION.SDK_INT >= 21) {
                    smarholder.color_card.setTranslationZ(10f);
                }
                // The tick marks the selection. The unselected branch hides it again, which
                // matters for recycled rows.
                smarholder.iv_color_tick.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    public int getItemCount() {
        // One row per item, with nothing filtered out.
        return common_arr.size();
    }

    /**
     * An inner, non-static class, so the click handlers can read the adapter's list, topic and
     * listener and can call notifyItemRangeChanged.
     */
    public class Smarholder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_bodytpe)
        ImageView img_bodytpe;
        @BindView(R.id.iv_color_tick)
        ImageView iv_color_tick;
        @BindView(R.id.lin_img)
        LinearLayout lin_img;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.color_card)
        CardView color_card;
        @BindView(R.id.color_change_card)
        CardView color_change_card;
        @BindView(R.id.layout_com)
        RelativeLayout rel_layout_com;

        public Smarholder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields and wires selectcolor and selectItem to their views; it
            // must run before any field is used.
            ButterKnife.bind(this, itemView);

            // Taps on the row outside its own clickable child views trigger a recount without
            // changing any selection.
            itemView.setOnClickListener(v -> {
                searchcountListener.carCountCallback();
            });
        }

        @OnClick({R.id.color_card, R.id.color_change_card})
        public void selectcolor() {
            // Taps are ignored unless the topic is Color, because both cards are bound in every
            // row even when they are hidden.
            if (topic_name.equalsIgnoreCase("Color")) {
                if (common_arr.get(getAdapterPosition()).getSelected() == 0) {
                    // Selecting stores the colour's name, not an id, in both shared colour lists,
                    // and neither add checks for an existing copy.
                    common_arr.get(getAdapterPosition()).setSelected(1);
                    iv_color_tick.setVisibility(View.VISIBLE);
                    TmpSearchdetData.getTmpsmart_color_arr().add(common_arr.get(getAdapterPosition()).getFilterloc());
                    CommonFilterAttrs.getTmp_color_arr().add(common_arr.get(getAdapterPosition()).getFilterloc());
                    // Every row is rebound, not just this one, so onBindViewHolder re-applies
                    // elevation, offsets and tick visibility from the new flag.
                    notifyItemRangeChanged(0, common_arr.size());
                } else {
                    common_arr.get(getAdapterPosition()).setSelected(0);
                    iv_color_tick.setVisibility(View.GONE);
                    // Unselecting removes entries whose text equals this item's name, ignoring
                    // case, first from the TmpSearchdetData list and then from the
                    // CommonFilterAttrs list.
                    for (int i = 0; i < TmpSearchdetData.getTmpsmart_color_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getFilterloc().equalsIgnoreCase(TmpSearchdetData.getTmpsmart_color_arr().get(i))) {
                            TmpSearchdetData.getTmpsmart_color_arr().remove(i);

                        }
                    }
                    for (int i = 0; i < CommonFilterAttrs.getTmp_color_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getFilterloc().equalsIgnoreCase(CommonFilterAttrs.getTmp_color_arr().get(i))) {
                            CommonFilterAttrs.getTmp_color_arr().remove(i);

                        }
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                }
                // Runs after both toggle directions, so the count follows every change.
                searchcountListener.carCountCallback();
            }


        }


        @OnClick({R.id.img_bodytpe, R.id.lin_img})
        public void selectItem() {
            // Color is not handled here. Each icon topic writes the item id to its own pair of
            // shared lists and ignores taps for any other topic.
            if (topic_name.equalsIgnoreCase("Fuel")) {
                if (common_arr.get(getAdapterPosition()).getSelected() == 0) {
                    common_arr.get(getAdapterPosition()).setSelected(1);

                    // Fuel, and Features below, add the id to both lists without checking for an
                    // existing copy.
                    TmpSearchdetData.getTmpsmart_fuelType_arr().add(common_arr.get(getAdapterPosition()).getId());
                    CommonFilterAttrs.getTmp_fuelType_arr().add(common_arr.get(getAdapterPosition()).getId());
                    notifyItemRangeChanged(0, common_arr.size());
                } else {
                    common_arr.get(getAdapterPosition()).setSelected(0);

                    // Removal compares the item's id with each stored value and removes matching
                    // entries from the TmpSearchdetData list, then from the CommonFilterAttrs
                    // list.
                    for (int i = 0; i < TmpSearchdetData.getTmpsmart_fuelType_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (TmpSearchdetData.getTmpsmart_fuelType_arr().get(i))) {
                            TmpSearchdetData.getTmpsmart_fuelType_arr().remove(i);

                        }
                    }
                    for (int i = 0; i < CommonFilterAttrs.getTmp_fuelType_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (CommonFilterAttrs.getTmp_fuelType_arr().get(i))) {
                            CommonFilterAttrs.getTmp_fuelType_arr().remove(i);

                        }
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                }
                // The listener runs after the toggle and the rebind request, in either direction.
                searchcountListener.carCountCallback();

            } else if (topic_name.equalsIgnoreCase("Features")) {
                if (common_arr.get(getAdapterPosition()).getSelected() == 0) {
                    common_arr.get(getAdapterPosition()).setSelected(1);
                    TmpSearchdetData.getTmpsmart_features_arr().add(common_arr.get(getAdapterPosition()).getId());
                    CommonFilterAttrs.getTmpsmart_features_arr().add(common_arr.get(getAdapterPosition()).getId());
                    notifyItemRangeChanged(0, common_arr.size());
                } else {
                    common_arr.get(getAdapterPosition()).setSelected(0);
                    for (int i = 0; i < TmpSearchdetData.getTmpsmart_features_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (TmpSearchdetData.getTmpsmart_features_arr().get(i))) {
                            TmpSearchdetData.getTmpsmart_features_arr().remove(i);

                        }
                    }
                    for (int i = 0; i < CommonFilterAttrs.getTmpsmart_features_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (CommonFilterAttrs.getTmpsmart_features_arr().get(i))) {
                            CommonFilterAttrs.getTmpsmart_features_arr().remove(i);

                        }
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                }
                searchcountListener.carCountCallback();
            } else if (topic_name.equalsIgnoreCase("Transmission")) {
                if (common_arr.get(getAdapterPosition()).getSelected() == 0) {
                    common_arr.get(getAdapterPosition()).setSelected(1);
                    TmpSearchdetData.getTmpsmart_transmission_arr().add(common_arr.get(getAdapterPosition()).getId());
                    // Only the CommonFilterAttrs list is checked before adding, so an id already
                    // present there is not added again. The TmpSearchdetData add is unconditional.
                    if (!CommonFilterAttrs.getTmp_transmission_arr().contains(common_arr.get(getAdapterPosition()).getId())) {
                        CommonFilterAttrs.getTmp_transmission_arr().add(common_arr.get(getAdapterPosition()).getId());
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                } else {
                    common_arr.get(getAdapterPosition()).setSelected(0);
                    for (int i = 0; i < TmpSearchdetData.getTmpsmart_transmission_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (TmpSearchdetData.getTmpsmart_transmission_arr().get(i))) {
                            TmpSearchdetData.getTmpsmart_transmission_arr().remove(i);

                        }
                    }
                    for (int i = 0; i < CommonFilterAttrs.getTmp_transmission_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (CommonFilterAttrs.getTmp_transmission_arr().get(i))) {
                            CommonFilterAttrs.getTmp_transmission_arr().remove(i);

                        }
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                }
                searchcountListener.carCountCallback();
            } else if (topic_name.equalsIgnoreCase("Body Type")) {
                // Body Type writes to the category lists. Like Transmission, it guards only the
                // CommonFilterAttrs add against duplicates.
                if (common_arr.get(getAdapterPosition()).getSelected() == 0) {
                    common_arr.get(getAdapterPosition()).setSelected(1);
                    TmpSearchdetData.getTmpsmart_category_arr().add(common_arr.get(getAdapterPosition()).getId());
                    if (!CommonFilterAttrs.getTmp_category_arr().contains(common_arr.get(getAdapterPosition()).getId())) {
                        CommonFilterAttrs.getTmp_category_arr().add(common_arr.get(getAdapterPosition()).getId());

                    }
                    notifyItemRangeChanged(0, common_arr.size());
                } else {
                    common_arr.get(getAdapterPosition()).setSelected(0);
                    for (int i = 0; i < TmpSearchdetData.getTmpsmart_category_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (TmpSearchdetData.getTmpsmart_category_arr().get(i))) {
                            TmpSearchdetData.getTmpsmart_category_arr().remove(i);

                        }
                    }
                    for (int i = 0; i < CommonFilterAttrs.getTmp_category_arr().size(); i++) {
                        if (common_arr.get(getAdapterPosition()).getId() == (CommonFilterAttrs.getTmp_category_arr().get(i))) {
                            CommonFilterAttrs.getTmp_category_arr().remove(i);

                        }
                    }
                    notifyItemRangeChanged(0, common_arr.size());
                }
                // As in every topic branch, the listener runs after the toggle and the rebind
                // request.
                searchcountListener.carCountCallback();
            }

        }
    }
}
