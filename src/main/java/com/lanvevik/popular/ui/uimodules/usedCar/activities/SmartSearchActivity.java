/*
 * Lets the user narrow a used-car search by price and kilometer ranges and by body type, color,
 * fuel, features and transmission, showing a live count of matching cars. onCreate creates the
 * presenter; through the SmartSearchView methods it delivers the filter catalogue to
 * loadSearchItems, car counts to SmartSeaarchCarcount and errors to onFailiture. The left list
 * switches the right panel between a vertical range seek bar and a grid of options. Each change is
 * written into the shared static stores CommonFilterAttrs and TmpSearchdetData, turned into a JSON
 * body by setFilterJson and sent for a fresh count. Apply, back and reset read those same stores,
 * so what this screen writes is visible to any other screen that reads them.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.Filterlocation;
import com.lanvevik.popular.DataManager.Models.SmartSearchMain;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Brand;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Carmodel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Category;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Color;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Feature;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FuelType;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.SmartCountData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpSearchdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Transmission;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.SmartSearchMainAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.SmartsearchBodyTypeAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.customviews.CustomRangeView;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.SmartSearchPresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.SmartSearchpresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.SmartSearchView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartSearchActivity extends BaseActivity implements CustomRangeView.OnRangeBarChangeListener, SmartSearchView, SmartsearchBodyTypeAdapter.SmartSearchcountListener,
        OnRangeChangedListener {
    @BindView(R.id.rec_filter_main)
    RecyclerView rec_filter_main;
    @BindView(R.id.rangevertical)
    CustomRangeView rangevertical;
    @BindView(R.id.tex_noOfCars)
    TextView tex_noOfCars;
    @BindView(R.id.rec_filter_result)
    RecyclerView rec_filter_result;
    @BindView(R.id.btn_apply_smasearch)
    Button btn_apply_smasearch;
    @BindView(R.id.btn_rsetall)
    Button btn_rsetall;
    @BindView(R.id.txt_carsListed)
    TextView txt_carsListed;
    @BindView(R.id.txt_min_range)
    TextView txt_min_range;
    @BindView(R.id.txt_max_range)
    TextView txt_max_range;
    @BindView(R.id.vertical_seekbar)
    VerticalRangeSeekBar vertical_seekbar;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rel_rght)
    RelativeLayout rel_rght;
    @BindView(R.id.car_count_lay)
    LinearLayout car_count_lay;
    @BindView(R.id.lin_result_recy)
    LinearLayout lin_result_recy;
    @BindView(R.id.layout_seekbar)
    RelativeLayout layout_seekbar;
    @BindView(R.id.imgbtn_back)
    ImageButton imgbtn_back;
    SmartSearchPresenter smartSearchPresenter;
    /**
     * Rows for whichever multi-select panel is open, rebuilt from scratch each time a panel opens
     * and handed straight to the grid adapter.
     */
    ArrayList<Filterlocation> common_arr = new ArrayList<>();
    /**
     * Option catalogues for each panel, replaced by the presenter's lists in loadSearchItems.
     */
    ArrayList<Brand> getBrand_arr = new ArrayList<>();
    ArrayList<Carmodel> getCarmodel_arr = new ArrayList<>();
    ArrayList<Color> getColor_arr = new ArrayList<>();
    ArrayList<Transmission> getTransmission_arr = new ArrayList<>();
    ArrayList<FuelType> getFuelType_arr = new ArrayList<>();
    ArrayList<Category> category_arr = new ArrayList<>();
    ArrayList<Feature> getFeaturs_arr=new ArrayList<>();
    /**
     * Local copies of the selections, refilled from CommonFilterAttrs when the matching panel
     * opens and used only to decide which grid rows start selected.
     */
    ArrayList<Integer> TmpSmart_brand_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_carmodel_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_location_arr = new ArrayList<>();
    /**
     * Colors are matched by name string rather than by id, so this list holds names compared
     * against Color.getColor().
     */
    ArrayList<String> TmpSmart_color_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_transmission_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_fuelType_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_category_arr = new ArrayList<>();
    ArrayList<Integer> TmpSmart_features_arr=new ArrayList<>();
    ArrayList<Integer> TmpSmart_ownership_arr = new ArrayList<>();

    SmartSearchMainAdapter smartSearchMainAdapter;

    /**
     * Full price bounds parsed in loadSearchItems; when a chosen range equals them exactly, it is
     * stored as 0..0, meaning "no price filter".
     */
    int def_min_price,def_max_price;
    /**
     * Last thumb values, either snapped to a step in onRangeChanged or taken raw in
     * onRangeBarChange; onStopTrackingTouch commits them to the shared stores.
     */
    int get_max=0;
    int get_min=0;
    /**
     * carCnt is the latest server count returned on apply; smart_searchCount is the number of
     * active criteria, recomputed by calculateFilterCount just before it is returned.
     */
    int carCnt = 0, smart_searchCount = 0;
    /**
     * smar_carcount_json holds the body last built by setFilterJson. selected_searchitem names the
     * open range panel and stays "" until one opens, which sends onRangeChanged into its kilometer
     * branch.
     */
    String smar_carcount_json, selected_searchitem = "";
    FilterdetData filterdetData_copy = new FilterdetData();
    BroadcastReceiver updateUIReciver = null;
    /**
     * Full kilometer bounds, used like the price bounds for step building, seek bar rules and the
     * reset-to-zero check.
     */
    int def_min_km,def_max_km;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound by ButterKnife after setContentView and before any styling, or the
        // annotated fields are still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_search);
        ButterKnife.bind(this);
        Typeface TvMedium = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface TvLight = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");

        Typeface TvBold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface TvBlack = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");

        Typeface TvRegular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");

        // Each createFromAsset call above reads a font file from the APK assets and throws if the
        // file is absent.
        tex_noOfCars.setTypeface(TvBold);
        btn_apply_smasearch.setTypeface(TvMedium);
        txt_carsListed.setTypeface(TvRegular);
        txt_title.setTypeface(TvMedium);
        btn_rsetall.setTypeface(TvMedium);

        // The format "0" makes the seek bar's indicator show whole numbers only.
        vertical_seekbar.setIndicatorTextDecimalFormat("0");
        vertical_seekbar.setOnRangeChangedListener(this);

        // The presenter is built with this activity as its view; initSmartSearch starts the load
        // whose result arrives in loadSearchItems, where the step lists and the first count
        // request are created.
        smartSearchPresenter = new SmartSearchpresenterimpl(this);
        smartSearchPresenter.initSmartSearch(this);

        txt_min_range.setTypeface(TvBold);
        txt_max_range.setTypeface(TvBold);


    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Snap both thumbs to the first step value at or above them
        if (selected_searchitem.equalsIgnoreCase("Price")) {
            for (int i=0;i<int_price.size();i++) {
                if(int_price.get(i)>=(int) leftValue ) {
                        get_min = int_price.get(i);
                        break;
                }
            }
            for (int i=0;i<int_price.size();i++) {
                if(int_price.get(i)>=(int) rightValue ) {
                    get_max = int_price.get(i);
                    break;
                }
            }
        }
        else {
            for (int i=0;i<int_kilometers.size();i++) {
                if(int_kilometers.get(i)>=(int) leftValue ) {
                    get_min = int_kilometers.get(i);
                    break;
                }
            }
            for (int i=0;i<int_kilometers.size();i++) {
                if(int_kilometers.get(i)>=(int) rightValue ) {
                    get_max = int_kilometers.get(i);
                    break;
                }
            }
        }

        setRangevaluesWithType(get_min, get_max, selected_searchitem);
    }

    @Override
    public void onRangeBarChange(int left, int right, boolean isFromUser) {
        get_min = left;
        get_max = right;
        Log.e("Min", "" + get_min);
        Log.e("Max", "" + get_max);
        if (isFromUser) {
            if (selected_searchitem.equalsIgnoreCase("Kilometers")) {
                // Both stores get the same bounds, because setFilterJson reads CommonFilterAttrs
                // while loadSearchItems checks TmpSearchdetData.
                TmpSearchdetData.getTmpSmart_Kilometer().setMax(get_max);
                TmpSearchdetData.getTmpSmart_Kilometer().setMin(get_min);
                CommonFilterAttrs.getTmp_kilometer().setMin(get_min);
                CommonFilterAttrs.getTmp_kilometer().setMax(get_max);
                callCarrcount();
            } else if (selected_searchitem.equalsIgnoreCase("Price")) {

                TmpSearchdetData.getTmpSmart_Price().setMax(get_max);
                TmpSearchdetData.getTmpSmart_Price().setMin(get_min);
                CommonFilterAttrs.getTmp_price().setMin(get_min);
                CommonFilterAttrs.getTmp_price().setMax(get_max);
                callCarrcount();
            }
        }
    }

    @Override
    public void loadSearchItems(String message, FilterdetData data) {
        filterdetData_copy=data;
        rec_filter_main.setVisibility(View.VISIBLE);
        rel_rght.setVisibility(View.VISIBLE);
        car_count_lay.setVisibility(View.VISIBLE);
        btn_apply_smasearch.setVisibility(View.VISIBLE);

        List<SmartSearchMain> list = new ArrayList<>();

        // clear() empties the list the field points to before the field is pointed at the list
        // from data.
        category_arr.clear();
        category_arr = filterdetData_copy.getCategory_arr();
        getBrand_arr.clear();
        getBrand_arr = filterdetData_copy.getBrand_arr();
        getCarmodel_arr.clear();
        getCarmodel_arr = filterdetData_copy.getCarmodel_arr();
        getColor_arr.clear();
        getColor_arr = filterdetData_copy.getColor_arr();
        getTransmission_arr.clear();
        getTransmission_arr = filterdetData_copy.getTransmission_arr();
        getFuelType_arr.clear();
        getFuelType_arr = filterdetData_copy.getFuelType_arr();
        getFeaturs_arr.clear();
        getFeaturs_arr=filterdetData_copy.getFeature_arr();
        // Bounds arrive as strings, and def_min_* and def_max_* are later passed as floats to the
        // seek bar.
        def_min_price=Integer.parseInt(filterdetData_copy.getPrice().getMin());
        def_max_price=Integer.parseInt(filterdetData_copy.getPrice().getMax());

        def_min_km=Integer.parseInt(filterdetData_copy.getKilometer().getMin());
        def_max_km=Integer.parseInt(filterdetData_copy.getKilometer().getMax());


        // Kilometer steps: rounded up to multiples of 5000, capped at the maximum
        int to_cal=5000;   int temp=def_min_km;
        int_kilometers.add(def_min_km) ;
        while (temp<def_max_km) {
            // Adds the distance to the next multiple of 5000. Example: min 1200 and max 12000 give
            // 5000, then 10000, then 15000, which is past the max, so 12000 is added and the loop
            // ends with [1200, 5000, 10000, 12000]. A value already on a multiple moves a full
            // 5000 further. The steps are appended to int_kilometers, which this method does not
            // clear first.
            temp=temp+(to_cal-temp%5000);
            if(temp<=def_max_km) {
                int_kilometers.add(temp);
            }
            else {
                int_kilometers.add(def_max_km);
            }
        }



        // Price steps: rounded up to multiples of 10000, capped at the maximum
        int price_cal=10000;   int tmp_price=def_min_price;
        int_price.add(def_min_price);

        while (tmp_price<def_max_price) {
            // Same scheme with 10000. Example: min 250000 already sits on a multiple, so the next
            // steps are 260000, 270000 and so on, up to the max.
            tmp_price=tmp_price+(price_cal-tmp_price%10000);
            if(tmp_price<=def_max_price) {
                int_price.add(tmp_price);
            }
            else {
                int_price.add(def_max_price);
            }
        }

        // The image id and title arrays in AppLiterals.SmartSearchData are read with the same
        // index, so title must be at least as long as imgid. The title strings must also match the
        // names tested in clickOnSmartSearch.
        for (int i = 0; i < AppLiterals.SmartSearchData.imgid.length; i++) {
            SmartSearchMain s = new SmartSearchMain();
            s.setImgid(AppLiterals.SmartSearchData.imgid[i]);
            s.setField(AppLiterals.SmartSearchData.title[i]);
            // Only the first menu entry starts selected, and building it triggers the first count
            // request. An unset stored price (min below 0 or max at 0) is first normalised to
            // 0..0; both branches then request a count.
            if (i == 0) {
                s.setSelected(1);

                int min = TmpSearchdetData.getTmpSmart_Price().getMin(), max = TmpSearchdetData.getTmpSmart_Price().getMax();
                if (min >= 0 && max > 0) {
                    callCarrcount();
                } else {
                    TmpSearchdetData.getTmpSmart_Price().setMax(0);
                    TmpSearchdetData.getTmpSmart_Price().setMin(0);
                    callCarrcount();
                }
            } else {
                s.setSelected(0);

            }
            list.add(s);
        }
        smartSearchMainAdapter = new SmartSearchMainAdapter(this, list, new SmartSearchMainAdapter.SmartSearchservice() {
            @Override
            public void clickOnSmartSearch(final String model) {
                if (model.equalsIgnoreCase("Kilometers") || model.equalsIgnoreCase("Price")) {
                    layout_seekbar.setVisibility(View.VISIBLE);
                    lin_result_recy.setVisibility(View.GONE);
                    if (model.equalsIgnoreCase("Kilometers")) {
                        int min = CommonFilterAttrs.getTmp_kilometer().getMin(), max = CommonFilterAttrs.getTmp_kilometer().getMax();
                        // The rules are set before setValue so that the stored values fall inside
                        // the new bounds. The labels are set to the defaults first, then
                        // overwritten when a range is stored; a stored range means min >= 0 and
                        // max > 0, and 0..0 is the reset value.
                        vertical_seekbar.setRangeRules(def_min_km, def_max_km, 100, 1);
                        selected_searchitem = "Kilometers";
                        setRangevaluesWithType((float) def_min_km, (float) def_max_km, selected_searchitem);
                        if (min >= 0 && max > 0) {

                            vertical_seekbar.setValue((float) min, (float) max);
                            setRangevaluesWithType((float) min, (float) max, selected_searchitem);
                        } else {
                            vertical_seekbar.setValue((float) def_min_km, (float) def_max_km);
                            setRangevaluesWithType((float) def_min_km, (float) def_max_km, selected_searchitem);
                        }
                    } else if (model.equalsIgnoreCase("Price")) {
                        int min = CommonFilterAttrs.getTmp_price().getMin(), max = CommonFilterAttrs.getTmp_price().getMax();
                        selected_searchitem = "Price";
                        // Price mirrors the kilometer branch but reads its stored range from
                        // CommonFilterAttrs.getTmp_price().
                        vertical_seekbar.setRangeRules(def_min_price,def_max_price, 100, 1);
                        setRangevaluesWithType((float) def_min_price, (float) def_max_price, selected_searchitem);
                        if (min >= 0 && max > 0) {

                            vertical_seekbar.setValue((float) min, (float) max);
                            setRangevaluesWithType((float) min, (float) max, selected_searchitem);
                        } else {
                            vertical_seekbar.setValue((float) def_min_price, (float) def_max_price);
                            setRangevaluesWithType((float) def_min_price, (float) def_max_price, selected_searchitem);
                        }

                    }
                } else {
                    if (model.equalsIgnoreCase("Body Type")) {
                        // Body Type always re-copies the shared category ids, whatever the applied
                        // flags. The colour, fuel, features and transmission branches below copy
                        // only after a filter or smart search has been applied, and clear their
                        // local list when the shared list is empty.
                        common_arr.clear();

                        if (CommonFilterAttrs.getTmp_category_arr().size() > 0) {
                            TmpSmart_category_arr.clear();
                            TmpSmart_category_arr.addAll(CommonFilterAttrs.getTmp_category_arr());
                        } else {
                            TmpSmart_category_arr.clear();

                        }

                        // Each category becomes a row that is selected only when its id is among
                        // the stored ids; an empty selection leaves every row unselected.
                        for (int i = 0; i < category_arr.size(); i++) {
                            Filterlocation f_s = new Filterlocation();
                            if (TmpSmart_category_arr.isEmpty()) {
                                f_s.setSelected(0);
                            } else if (TmpSmart_category_arr.contains(category_arr.get(i).getId())) {
                                f_s.setSelected(1);
                            } else {
                                f_s.setSelected(0);
                            }

                            f_s.setId(category_arr.get(i).getId());
                            f_s.setFilterloc(category_arr.get(i).getName());
                            common_arr.add(f_s);

                        }
                        rec_filter_result.setLayoutManager(new GridLayoutManager(SmartSearchActivity.this, 2));
                        // The adapter gets this activity as its count listener, so toggling a row
                        // leads to carCountCallback and a new count request.
                        rec_filter_result.setAdapter(new SmartsearchBodyTypeAdapter(SmartSearchActivity.this, common_arr, model, SmartSearchActivity.this));
                    } else if (model.equalsIgnoreCase("Color")) {
                        common_arr.clear();

                        if (CommonFilterAttrs.getTmp_color_arr().size() > 0) {
                            if (AppLiterals.BrowseCarLiterals.isapplied_filter || AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                                TmpSmart_color_arr.clear();
                                TmpSmart_color_arr.addAll(CommonFilterAttrs.getTmp_color_arr());
                            }
                        } else {
                            TmpSmart_color_arr.clear();
                        }
                        // Color rows carry the hex code for display and use the color name both as
                        // the label and as the value matched against the stored selection.
                        for (int i = 0; i < getColor_arr.size(); i++) {
                            Filterlocation f_s = new Filterlocation();
                            if (TmpSmart_color_arr.isEmpty()) {
                                f_s.setSelected(0);
                            } else if (TmpSmart_color_arr.contains(getColor_arr.get(i).getColor())) {
                                f_s.setSelected(1);
                            } else {
                                f_s.setSelected(0);
                            }
                            f_s.setHexcode(getColor_arr.get(i).getHexcode());
                            f_s.setFilterloc(getColor_arr.get(i).getColor());
                            common_arr.add(f_s);

                        }
                        // Colors use three grid columns; the other multi-select panels use two.
                        rec_filter_result.setLayoutManager(new GridLayoutManager(SmartSearchActivity.this, 3));
                        rec_filter_result.setAdapter(new SmartsearchBodyTypeAdapter(SmartSearchActivity.this, common_arr, model, SmartSearchActivity.this));
                    } else if (model.equalsIgnoreCase("Fuel")) {
                        common_arr.clear();
                        if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0) {
                            if (AppLiterals.BrowseCarLiterals.isapplied_filter || AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                                TmpSmart_fuelType_arr.clear();
                                TmpSmart_fuelType_arr.addAll(CommonFilterAttrs.getTmp_fuelType_arr());
                            }
                        } else {
                            TmpSmart_fuelType_arr.clear();
                        }
                        // Fuel rows are matched by FuelType id and labelled with its name.
                        for (int i = 0; i < getFuelType_arr.size(); i++) {
                            Filterlocation f_s = new Filterlocation();
                            if (TmpSmart_fuelType_arr.isEmpty()) {
                                f_s.setSelected(0);
                            } else if (TmpSmart_fuelType_arr.contains(getFuelType_arr.get(i).getId())) {
                                f_s.setSelected(1);
                            } else {
                                f_s.setSelected(0);
                            }
                            f_s.setId(getFuelType_arr.get(i).getId());
                            f_s.setFilterloc(getFuelType_arr.get(i).getName());
                            common_arr.add(f_s);

                        }
                        rec_filter_result.setLayoutManager(new GridLayoutManager(SmartSearchActivity.this, 2));
                        rec_filter_result.setAdapter(new SmartsearchBodyTypeAdapter(SmartSearchActivity.this, common_arr, model, SmartSearchActivity.this));
                    }
                    else if (model.equalsIgnoreCase("Features")) {
                        common_arr.clear();
                        if (CommonFilterAttrs.getTmpsmart_features_arr().size() > 0) {
                            if (AppLiterals.BrowseCarLiterals.isapplied_filter || AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                                TmpSmart_features_arr.clear();
                                TmpSmart_features_arr.addAll(CommonFilterAttrs.getTmpsmart_features_arr());
                            }
                        } else {
                            TmpSmart_features_arr.clear();
                        }
                        // Feature rows are matched by Feature id; their stored selection lives in
                        // CommonFilterAttrs.getTmpsmart_features_arr().
                        for (int i = 0; i < getFeaturs_arr.size(); i++) {
                            Filterlocation f_s = new Filterlocation();
                            if (TmpSmart_features_arr.isEmpty()) {
                                f_s.setSelected(0);
                            } else if (TmpSmart_features_arr.contains(getFeaturs_arr.get(i).getId())) {
                                f_s.setSelected(1);
                            } else {
                                f_s.setSelected(0);
                            }
                            f_s.setId(getFeaturs_arr.get(i).getId());
                            f_s.setFilterloc(getFeaturs_arr.get(i).getName());
                            common_arr.add(f_s);

                        }
                        rec_filter_result.setLayoutManager(new GridLayoutManager(SmartSearchActivity.this, 2));
                        rec_filter_result.setAdapter(new SmartsearchBodyTypeAdapter(SmartSearchActivity.this, common_arr, model, SmartSearchActivity.this));
                    }
                    else if (model.equalsIgnoreCase("Transmission")) {
                        common_arr.clear();
                        if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0) {
                            if (AppLiterals.BrowseCarLiterals.isapplied_filter || AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                                TmpSmart_transmission_arr.clear();
                                TmpSmart_transmission_arr.addAll(CommonFilterAttrs.getTmp_transmission_arr());
                            }
                        } else {
                            TmpSmart_transmission_arr.clear();
                        }
                        // Transmission rows are matched by id and labelled with getTransmission().
                        for (int i = 0; i < getTransmission_arr.size(); i++) {
                            Filterlocation f_s = new Filterlocation();
                            if (TmpSmart_transmission_arr.isEmpty()) {
                                f_s.setSelected(0);
                            } else if (TmpSmart_transmission_arr.contains(getTransmission_arr.get(i).getId())) {
                                f_s.setSelected(1);
                            } else {
                                f_s.setSelected(0);
                            }
                            f_s.setId(getTransmission_arr.get(i).getId());
                            f_s.setFilterloc(getTransmission_arr.get(i).getTransmission());
                            common_arr.add(f_s);

                        }
                        rec_filter_result.setLayoutManager(new GridLayoutManager(SmartSearchActivity.this, 2));
                        rec_filter_result.setAdapter(new SmartsearchBodyTypeAdapter(SmartSearchActivity.this, common_arr, model, SmartSearchActivity.this));
                    }


                    // Shared by every non-range entry: hides the seek bar and shows the grid.
                    layout_seekbar.setVisibility(View.GONE);
                    lin_result_recy.setVisibility(View.VISIBLE);
                }
            }
        });
        rec_filter_main.setLayoutManager(new LinearLayoutManager(this));

        rec_filter_main.setAdapter(smartSearchMainAdapter);

        // Select the first search item once the list has been laid out
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The 200 ms delay gives the RecyclerView time to bind row 0. If the row is still
                // unbound, findViewHolderForAdapterPosition returns null and no panel opens
                // automatically; performClick runs the same path as a user tap.
                if (rec_filter_main != null) {
                    if (rec_filter_main.findViewHolderForAdapterPosition(0) != null && rec_filter_main.findViewHolderForAdapterPosition(0).itemView != null) {
                        rec_filter_main.findViewHolderForAdapterPosition(0).itemView.performClick();
                    }
                }
            }
        }, 200);

    }

    /**
     * Ascending snap points for the seek bar, filled in loadSearchItems, where each starts at the
     * minimum bound and ends at the maximum.
     */
    List<Integer> int_kilometers=new ArrayList<Integer>();
    List<Integer> int_price=new ArrayList<Integer>();

    @Override
    public void onFailiture(String errorcode) {
        // Shows the presenter's error text in a snackbar; no state is changed or rolled back.
        Uipopuphelper.showSnackbar(errorcode, SmartSearchActivity.this);
    }

    @Override
    public void SmartSeaarchCarcount(String message, SmartCountData data) {
        carCnt = data.getCarscount();
        if (carCnt > 9) {
            tex_noOfCars.setText(carCnt + "");
        } else {
            tex_noOfCars.setText("0" + carCnt);
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        Log.e("Min", "" + get_min);
        Log.e("Max", "" + get_max);
        if (selected_searchitem.equalsIgnoreCase("Kilometers")) {
            TmpSearchdetData.getTmpSmart_Kilometer().setMax(get_max);
            TmpSearchdetData.getTmpSmart_Kilometer().setMin(get_min);
            CommonFilterAttrs.getTmp_kilometer().setMin(get_min);
            CommonFilterAttrs.getTmp_kilometer().setMax(get_max);
            if(CommonFilterAttrs.getTmp_kilometer().getMin()==def_min_km &&CommonFilterAttrs.getTmp_kilometer().getMax()==def_max_km) {
                CommonFilterAttrs.getTmp_kilometer().setMin(0);
                CommonFilterAttrs.getTmp_kilometer().setMax(0);
                TmpSearchdetData.getTmpSmart_Kilometer().setMax(0);
                TmpSearchdetData.getTmpSmart_Kilometer().setMin(0);
                if (smartSearchMainAdapter!=null) {
                    // Redraws the left menu after the range is cleared.
                    smartSearchMainAdapter.notifyDataSetChanged();
                }
            }
            callCarrcount();

        } else if (selected_searchitem.equalsIgnoreCase("Price")) {

            TmpSearchdetData.getTmpSmart_Price().setMax(get_max);
            TmpSearchdetData.getTmpSmart_Price().setMin(get_min);
            CommonFilterAttrs.getTmp_price().setMin(get_min);
            CommonFilterAttrs.getTmp_price().setMax(get_max);
            if(CommonFilterAttrs.getTmp_price().getMin()==def_min_price &&CommonFilterAttrs.getTmp_price().getMax()==def_max_price) {
                CommonFilterAttrs.getTmp_price().setMin(0);
                CommonFilterAttrs.getTmp_price().setMax(0);
                TmpSearchdetData.getTmpSmart_Price().setMin(0);
                TmpSearchdetData.getTmpSmart_Price().setMax(0);
                if (smartSearchMainAdapter!=null) {
                    smartSearchMainAdapter.notifyDataSetChanged();
                }
            }
            callCarrcount();

        }
    }

    @OnClick(R.id.imgbtn_back)
    public void goBack() {
        onBackPressed();
    }

    /**
     * Writes the two range labels. Price uses float division: 75000 shows as the currency string,
     * then "75.00 K"; 250000 shows as "2.50 lakhs", the switch happening above 100000. Kilometers
     * and any other item show the values cut to whole numbers.
     */
    public void setRangevaluesWithType(float min, float max, String selected_searchitem) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (selected_searchitem.equalsIgnoreCase("Price")) {

            if (min <= 100000) {
                txt_min_range.setText(getString(R.string.Rs) + " " + format.format(min/1000) + " K");
            } else {
                txt_min_range.setText(getString(R.string.Rs) + " " + format.format(min /100000)+ " lakhs");
            }
            if (max <= 100000) {
                txt_max_range.setText(getString(R.string.Rs) + " " + format.format(max/1000) + " K");
            } else {
                txt_max_range.setText(getString(R.string.Rs) + " " + format.format(max /100000) + " lakhs");
            }
        }
        else if (selected_searchitem.equalsIgnoreCase("Kilometers")) {
            txt_max_range.setText((int) max + " ");
            txt_min_range.setText((int)min + " ");

        }
        else {
            txt_max_range.setText((int) max + "");
            txt_min_range.setText((int) min + "");

        }
    }

    @Override
    public void onBackPressed() {
        // The count is recomputed first so the result reflects the current shared stores. Back
        // returns only smart_count, not vehicle_count, and still uses RESULT_OK.
        calculateFilterCount();
        Intent intent = new Intent();
        intent.putExtra("smart_count", smart_searchCount);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.btn_rsetall)
    public void ReSetAll() {
        if (AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
            AppLiterals.BrowseCarLiterals.isapplied_smart_search = false;
            AppLiterals.BrowseCarLiterals.iscleared_smart_search = true;
        }
        CommonFilterAttrs.getTmp_category_arr().clear();
        CommonFilterAttrs.getTmp_color_arr().clear();
        CommonFilterAttrs.getTmpsmart_features_arr().clear();
        CommonFilterAttrs.getTmp_fuelType_arr().clear();
        CommonFilterAttrs.getTmp_transmission_arr().clear();
        CommonFilterAttrs.getTmp_price().setMax(0);
        CommonFilterAttrs.getTmp_price().setMin(0);
        CommonFilterAttrs.getTmp_kilometer().setMin(0);
        CommonFilterAttrs.getTmp_kilometer().setMax(0);

        TmpSearchdetData.getTmpsmart_category_arr().clear();
        TmpSearchdetData.getTmpsmart_color_arr().clear();
        TmpSearchdetData.getTmpsmart_features_arr().clear();;
        TmpSearchdetData.getTmpsmart_fuelType_arr().clear();
        TmpSearchdetData.getTmpsmart_transmission_arr().clear();
        TmpSearchdetData.getTmpSmart_Price().setMax(0);
        TmpSearchdetData.getTmpSmart_Price().setMin(0);
        TmpSearchdetData.getTmpSmart_Kilometer().setMin(0);
        TmpSearchdetData.getTmpSmart_Kilometer().setMax(0);


        // The stored price ends at 0..0, since both values are reassigned to 0 before use.
        int min = def_min_price, max = def_max_price;
        min = 0;
        max = 0;
        TmpSearchdetData.getTmpSmart_Price().setMax(min);
        TmpSearchdetData.getTmpSmart_Price().setMin(max);
        // The count is refreshed for the cleared criteria, then the first menu row is clicked
        // again after 200 ms so the open panel redraws without the old selections.
        callCarrcount();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (rec_filter_main.findViewHolderForAdapterPosition(0) != null && rec_filter_main.findViewHolderForAdapterPosition(0).itemView != null) {
                    rec_filter_main.findViewHolderForAdapterPosition(0).itemView.performClick();
                }
            }
        }, 200);
    }


    @OnClick(R.id.btn_apply_smasearch)
    public void applySmartSearch() {
        setFilterJson();
        AppLiterals.BrowseCarLiterals.isapplied_smart_search = true;
        AppLiterals.BrowseCarLiterals.iscleared_smart_search = false;
        calculateFilterCount();
        Intent intent = new Intent();
        intent.putExtra("smart_count", smart_searchCount);
        intent.putExtra("vehicle_count", carCnt);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void calculateFilterCount() {
        // Counts each criterion group with a selection. Lists count when non-empty; ranges count
        // when min >= 0 and max > 0, and price counts only while smart search is applied. Example:
        // two categories and kilometers 5000..10000, with nothing else set, give 2.
        smart_searchCount = 0;
        if (CommonFilterAttrs.getTmpbrand_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_category_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_color_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_location_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_carmodel_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_listing_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_ownership_arr().size() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {
            if (AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                smart_searchCount++;
            }
        }
        if (CommonFilterAttrs.getYear().getMin()>= 0 && CommonFilterAttrs.getYear().getMax() > 0)
            smart_searchCount++;
        if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0)
            smart_searchCount++;
    }

    @Override
    public void carCountCallback() {
        setFilterJson();
        smartSearchPresenter.callCarNumber(smar_carcount_json, SmartSearchActivity.this);
    }

    public void callCarrcount() {
        // setFilterJson must run first, because callCarNumber is passed the smar_carcount_json
        // field that it fills.
        setFilterJson();
        smartSearchPresenter.callCarNumber(smar_carcount_json, SmartSearchActivity.this);
    }


    public void setFilterJson() {
        // Builds the request body from CommonFilterAttrs only. The seven keys always appear, and
        // an unused criterion is sent as an empty array.
        JSONArray cat_arr, col_arr, feature_arr, trans_arr, fuel_arr, price_arr, kilometers_arr;
        ArrayList<Integer> price = new ArrayList<Integer>();
        ArrayList<Integer> kilometers = new ArrayList<Integer>();
        JSONObject obj;

        cat_arr = CommonFilterAttrs.getTmp_category_arr().size() > 0 ? new JSONArray(CommonFilterAttrs.getTmp_category_arr()) : new JSONArray();
        col_arr = CommonFilterAttrs.getTmp_color_arr().size() > 0 ? new JSONArray(CommonFilterAttrs.getTmp_color_arr()) : new JSONArray();
        feature_arr = CommonFilterAttrs.getTmpsmart_features_arr().size() > 0 ? new JSONArray(CommonFilterAttrs.getTmpsmart_features_arr()) : new JSONArray();
        trans_arr = CommonFilterAttrs.getTmp_transmission_arr().size() > 0 ? new JSONArray(CommonFilterAttrs.getTmp_transmission_arr()) : new JSONArray();
        fuel_arr = CommonFilterAttrs.getTmp_fuelType_arr().size() > 0 ? new JSONArray(CommonFilterAttrs.getTmp_fuelType_arr()) : new JSONArray();
        // A range is sent as [min, max] only when max > 0 and min >= 0, so the 0..0 reset value
        // becomes []. Example: kilometers 5000..10000 give "kilometers":[5000,10000].
        if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {
            price.clear();
            price.add(CommonFilterAttrs.getTmp_price().getMin());
            price.add(CommonFilterAttrs.getTmp_price().getMax());
            price_arr = new JSONArray(price);
        } else {
            price_arr = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0) {
            kilometers.clear();
            kilometers.add(CommonFilterAttrs.getTmp_kilometer().getMin());
            kilometers.add(CommonFilterAttrs.getTmp_kilometer().getMax());
            kilometers_arr = new JSONArray(kilometers);
        } else {
            kilometers_arr = new JSONArray();
        }
        obj = new JSONObject();

        try {
            obj.put("price", price_arr);
            obj.put("kilometers", kilometers_arr);
            obj.put("colors", col_arr);
            obj.put("categories", cat_arr);
            obj.put("fueltypes", fuel_arr);
            obj.put("transmissions", trans_arr);
            obj.put("features",feature_arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        smar_carcount_json = obj.toString();
        Log.e("setFilterJson: ", smar_carcount_json);
    }
}
