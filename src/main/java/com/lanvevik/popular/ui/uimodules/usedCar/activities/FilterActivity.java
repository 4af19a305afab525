/*
 * Drives the used-car filter screen: a left list of filter titles, and a right pane that shows
 * either a checkable option list or a vertical range seekbar. onCreate starts the presenter. Its
 * FilterView callback loadFilterDatas stores the option lists, works out the range bounds and snap
 * steps, and builds the title adapter, whose click handler fills the right pane. Selections live
 * outside the activity, in the static stores TmpFilterdetData and CommonFilterAttrs plus
 * AppLiterals flags, so reopening the screen can restore them. Apply, back and clear read or reset
 * those stores, and apply and back hand a filter count to the caller through setResult.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Brand;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Carmodel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Category;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Color;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterTitlesData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.FuelType;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Listing;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Location;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpFilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpSearchdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.Transmission;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.ownership;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.FilterMainDataAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.FilterlocationAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.customviews.CustomRangeView;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Filterpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.Filterpresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.FilterView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseActivity implements  OnRangeChangedListener, FilterView, CustomRangeView.OnRangeBarChangeListener {

    /**
     * Name of the range filter now on the seekbar: "Price", "Kilometers" or "Year" once such a
     * title is clicked. Before that it is "", so the range callbacks match none of their named
     * branches. It keeps the last range name while a list filter is shown.
     */
    String selected_filtertype = "";



    /**
     * Left list of filter titles, filled by setMainAdapter.
     */
    @BindView(R.id.rec_filter_main)
    RecyclerView rec_filter_main;


    /**
     * Right-pane option list for multi-select filters; it is hidden while the seekbar layout is
     * visible, and the other way round.
     */
    @BindView(R.id.rec_filter_result)
    RecyclerView rec_filter_result;

    /**
     * Guide text above the seekbar, set per range type when a range title is clicked.
     */
    @BindView(R.id.textView_start)
    TextView seek_guide_txt;


    @BindView(R.id.layout_seekbar)
    FrameLayout layout_seekbar;

    /**
     * Minimum label, written only by setRangevaluesWithType.
     */
    @BindView(R.id.txt_min_range)
    TextView txt_min_range;

    /**
     * Maximum label, written only by setRangevaluesWithType.
     */
    @BindView(R.id.txt_max_range)
    TextView txt_max_range;

    /**
     * Range seekbar shared by Price, Kilometers and Year; its drag callbacks arrive in
     * onRangeChanged and onStopTrackingTouch.
     */
    @BindView(R.id.vertical_seekbar)
    VerticalRangeSeekBar vertical_seekbar;

    @BindView(R.id.rangevertical)
    CustomRangeView rangevertical;

    @BindView(R.id.btn_clear)
    Button btn_clear;

    @BindView(R.id.bt_apply)
    Button bt_apply;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.imgbtn_back)
    ImageButton imgbtn_back;

    /**
     * Title adapter created in setMainAdapter. It is null until loadFilterDatas runs, which is why
     * onStopTrackingTouch checks it before notifying.
     */
    FilterMainDataAdapter filterMainDataAdapter;
    /**
     * Rows for the right-pane list, rebuilt as a new list on every non-range title click and
     * handed to a fresh FilterlocationAdapter.
     */
    ArrayList<Filterlocation> common_arr;

    /**
     * Option lists for each filter type. loadFilterDatas replaces these references with the lists
     * held by the FilterdetData it receives, so the empty lists created here serve only until
     * then.
     */
    ArrayList<Brand> getBrand_arr = new ArrayList<>();
    ArrayList<Carmodel> getCarmodel_arr = new ArrayList<>();
    ArrayList<Location> getLocation_arr = new ArrayList<>();
    ArrayList<Color> getColor_arr = new ArrayList<>();
    ArrayList<Transmission> getTransmission_arr = new ArrayList<>();
    ArrayList<FuelType> getFuelType_arr = new ArrayList<>();
    ArrayList<Category> category_arr = new ArrayList<>();
    ArrayList<String> Owner_arr = new ArrayList<>();


    /**
     * Working copies of the selected ids (color names for Tmpcolor_arr) for the option list being
     * built. Each click on a list title refills the matching copy from TmpFilterdetData or
     * CommonFilterAttrs before rows are marked selected.
     */
    ArrayList<Integer> Tmpbrand_arr = new ArrayList<>();
    ArrayList<Integer> Tmpcarmodel_arr = new ArrayList<>();
    ArrayList<Integer> Tmplocation_arr = new ArrayList<>();
    ArrayList<String> Tmpcolor_arr = new ArrayList<>();
    ArrayList<Integer> Tmptransmission_arr = new ArrayList<>();
    ArrayList<Integer> TmpfuelType_arr = new ArrayList<>();
    ArrayList<Integer> Tmpcategory_arr = new ArrayList<>();
    ArrayList<Integer> Tmplisting_arr = new ArrayList<>();
    ArrayList<Integer> Tmpownership_arr = new ArrayList<>();




    /**
     * Presenter that loads filter data and reports back through loadFilterDatas or onFailiture.
     */
    Filterpresenter filterpresenter;

    /**
     * Snap points for the kilometer and price seekbars, built in loadFilterDatas from the default
     * bounds. onRangeChanged moves a dragged value up to the first point at or above it.
     */
    List<Integer> int_kilometers = new ArrayList<>();
    List<Integer> int_price= new ArrayList<>();
    /**
     * Full ranges parsed from FilterdetData; a chosen range equal to one of these is stored as
     * 0..0, meaning no filter.
     */
    int def_min_year,def_max_year,def_min_km,def_max_km,def_min_price,def_max_price;

    /**
     * Last range picked on the seekbar; it is written while dragging and copied into the static
     * stores when the drag stops.
     */
    int get_max=0,get_min=0;
    /**
     * Number of active filter groups, recomputed by calculateFilterCount before it is returned to
     * the caller.
     */
    int filterCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);

        // Typefaces are loaded from the app's asset folder; Typeface.createFromAsset throws at
        // runtime if a path does not exist there.
        Typeface tf_med = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tf_light = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
        Typeface tf_bold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface tf_black = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Black.ttf");
        Typeface tf_reg = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");


        txt_title.setTypeface(tf_reg);
        btn_clear.setTypeface(tf_med);
        bt_apply.setTypeface(tf_med);
        seek_guide_txt.setTypeface(tf_reg);


        // The presenter gets this activity as its FilterView. The data it loads arrives later in
        // loadFilterDatas, so the adapters and range bounds are not ready when onCreate returns.
        filterpresenter=new Filterpresenterimpl(this);
        filterpresenter.initFilterAttributes(this);

        // The seekbar indicator shows whole numbers with no decimals.
        vertical_seekbar.setIndicatorTextDecimalFormat("0");
        // Drag events now go to onRangeChanged, onStartTrackingTouch and onStopTrackingTouch.
        vertical_seekbar.setOnRangeChangedListener(FilterActivity.this);;

    }


    /**
     * Handles changes from the CustomRangeView, storing only the ones the user made. The new
     * bounds go into both TmpFilterdetData and CommonFilterAttrs for the current range type.
     * Unlike onStopTrackingTouch, there is no reset to 0 when the full range is chosen. Year is
     * written through CommonFilterAttrs.getYear rather than a getTmp_ accessor.
     */
    @Override
    public void onRangeBarChange(int min, int max, boolean fromUser) {


        if(fromUser){
            get_min=min;
            get_max=max;
            if(selected_filtertype.equalsIgnoreCase("Price")){
                TmpFilterdetData.getTmp_price().setMax(get_max);
                TmpFilterdetData.getTmp_price().setMin(get_min);
                CommonFilterAttrs.getTmp_price().setMax(get_max);
                CommonFilterAttrs.getTmp_price().setMin(get_min);
            }
            else if(selected_filtertype.equalsIgnoreCase("Kilometers")){
                TmpFilterdetData.getTmp_kilometer().setMax(get_max);
                TmpFilterdetData.getTmp_kilometer().setMin(get_min);
                CommonFilterAttrs.getTmp_kilometer().setMax(get_max);
                CommonFilterAttrs.getTmp_kilometer().setMin(get_min);

            }
            else if(selected_filtertype.equalsIgnoreCase("Year")){
                TmpFilterdetData.getTmp_Year().setMax(get_max);
                TmpFilterdetData.getTmp_Year().setMin(get_min);
                CommonFilterAttrs.getYear().setMax(get_max);
                CommonFilterAttrs.getYear().setMin(get_min);
            }
        }

    }



    /**
     * Runs while the seekbar thumbs move. It updates only get_min, get_max and the labels, and
     * leaves the stores to onStopTrackingTouch.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

        // Price and kilometers snap to the next step value; other types use the raw values
        if(selected_filtertype.equalsIgnoreCase("Price")){

            // Example with int_price = [150000, 160000, 170000]: a left value of 153200 picks
            // 160000, the first step not below it. The float is cast to int before comparing,
            // which drops any fraction. If no step reaches the value, get_min keeps its previous
            // value.
            for(int i=0;i<int_price.size();i++){

                if(int_price.get(i)>=(int)leftValue)
                {
                    get_min =int_price.get(i);
                    break;
                }
            }

            // The right thumb uses the same upward scan, so both ends always land on a step when
            // one is at or above the value.
            for(int i=0;i<int_price.size();i++){
                if(int_price.get(i)>=(int)rightValue)
                {
                    get_max =int_price.get(i);
                    break;
                }
            }

        }
        else if(selected_filtertype.equalsIgnoreCase("Kilometers")){

            // Same snapping over int_kilometers; for example, steps [3200, 5000, 10000, 12000]
            // turn a right value of 7400 into 10000.
            for(int i=0;i<int_kilometers.size();i++){

                if(int_kilometers.get(i)>=(int)leftValue)
                {
                    get_min=int_kilometers.get(i);
                    break;
                }
            }

            for(int i=0;i<int_kilometers.size();i++){
                if(int_kilometers.get(i)>=(int)rightValue)
                {
                    get_max =int_kilometers.get(i);
                    break;
                }
            }

        }
        else{
            // Year and any other type take the values the seekbar reports, truncated to int.
            get_min=(int)leftValue;
            get_max=(int)rightValue;
        }

        // Refreshes the two labels with the snapped values, so they match what will be stored when
        // the thumb is released.
        setRangevaluesWithType(get_min,get_max,selected_filtertype);
    }

    /**
     * Nothing needs doing when a drag begins.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    /**
     * Saves the dragged range when a thumb is released. The range goes into TmpFilterdetData and
     * CommonFilterAttrs for the selected type. If it equals the full default range, stored bounds
     * are set back to 0 and the title list is refreshed. Because calculateFilterCount needs a max
     * above 0, the full range is then not counted as a filter.
     */
    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        if(selected_filtertype.equalsIgnoreCase("Price")){
            TmpFilterdetData.getTmp_price().setMax(get_max);
            TmpFilterdetData.getTmp_price().setMin(get_min);
            CommonFilterAttrs.getTmp_price().setMax(get_max);
            CommonFilterAttrs.getTmp_price().setMin(get_min);

        // Full price range: CommonFilterAttrs and the smart-search price in TmpSearchdetData are
        // zeroed, while TmpFilterdetData keeps the full bounds.
        if(CommonFilterAttrs.getTmp_price().getMin()==def_min_price && CommonFilterAttrs.getTmp_price().getMax()==def_max_price){

                CommonFilterAttrs.getTmp_price().setMin(0);
                CommonFilterAttrs.getTmp_price().setMax(0);

                TmpSearchdetData.getTmpSmart_Price().setMin(0);
                TmpSearchdetData.getTmpSmart_Price().setMax(0);

                if(filterMainDataAdapter!=null){
                    filterMainDataAdapter.notifyDataSetChanged();
                }

            }

        }
        else if(selected_filtertype.equalsIgnoreCase("Kilometers")){
            TmpFilterdetData.getTmp_kilometer().setMax(get_max);
            TmpFilterdetData.getTmp_kilometer().setMin(get_min);
            CommonFilterAttrs.getTmp_kilometer().setMax(get_max);
            CommonFilterAttrs.getTmp_kilometer().setMin(get_min);
            // Full kilometer range: both CommonFilterAttrs and TmpFilterdetData are zeroed.
            if(CommonFilterAttrs.getTmp_kilometer().getMin()==def_min_km && CommonFilterAttrs.getTmp_kilometer().getMax()==def_max_km){
                CommonFilterAttrs.getTmp_kilometer().setMin(0);
                CommonFilterAttrs.getTmp_kilometer().setMax(0);
                TmpFilterdetData.getTmp_kilometer().setMin(0);
                TmpFilterdetData.getTmp_kilometer().setMax(0);

                if(filterMainDataAdapter!=null){
                    filterMainDataAdapter.notifyDataSetChanged();
                }

            }


        }
        else if(selected_filtertype.equalsIgnoreCase("Year")){
            TmpFilterdetData.getTmp_Year().setMax(get_max);
            TmpFilterdetData.getTmp_Year().setMin(get_min);
            CommonFilterAttrs.getYear().setMax(get_max);
            CommonFilterAttrs.getYear().setMin(get_min);
            // Full year range: only CommonFilterAttrs is zeroed, and TmpFilterdetData keeps the
            // bounds.
            if(CommonFilterAttrs.getYear().getMin()==def_min_year && CommonFilterAttrs.getYear().getMax()==def_max_year){
                CommonFilterAttrs.getYear().setMin(0);
                CommonFilterAttrs.getYear().setMax(0);

                if(filterMainDataAdapter!=null){
                    filterMainDataAdapter.notifyDataSetChanged();
                }

            }
        }
    }



    /**
     * FilterView callback carrying the titles, a selected filter name and the option data. It
     * copies the option lists, parses the default bounds and builds the snap steps. It then drops
     * the Model title and hands the titles to setMainAdapter.
     */
    @Override
    public void  loadFilterDatas(ArrayList<FilterTitlesData> Filtertitles_arr, String selected_filtername, FilterdetData filterdetails){

        rec_filter_main.setLayoutManager(new LinearLayoutManager(FilterActivity.this));

        // Each clear() empties the list the field held before. The field then points at the list
        // from filterdetails, so the screen works on those same list objects.
        getBrand_arr.clear();
        getBrand_arr = filterdetails.getBrand_arr();
        getCarmodel_arr.clear();
        getCarmodel_arr = filterdetails.getCarmodel_arr();
        getLocation_arr.clear();
        getLocation_arr = filterdetails.getLocation_arr();
        getColor_arr.clear();
        getColor_arr = filterdetails.getColor_arr();
        getTransmission_arr.clear();
        getTransmission_arr = filterdetails.getTransmission_arr();
        getFuelType_arr.clear();
        getFuelType_arr = filterdetails.getFuelType_arr();
        category_arr.clear();

        category_arr = filterdetails.getCategory_arr();

        Owner_arr.clear();
        Owner_arr = filterdetails.getOwnership_arr();


        // Bounds arrive as strings. Integer.parseInt throws NumberFormatException if any is empty
        // or not a whole number, and that happens before any adapter is set.
        def_min_price=Integer.parseInt(filterdetails.getPrice().getMin());
        def_max_price=Integer.parseInt(filterdetails.getPrice().getMax());
        def_min_year=Integer.parseInt(filterdetails.getYear().getMin());
        def_max_year=Integer.parseInt(filterdetails.getYear().getMax());
        def_min_km=Integer.parseInt(filterdetails.getKilometer().getMin());
        def_max_km=Integer.parseInt(filterdetails.getKilometer().getMax());
        // The step counters start at the minimum values.
        int val_km=def_min_km;
        int val_price=def_min_price;


        // Kilometer steps of 5000 and price steps of 10000, capped at the maximum
        int_kilometers.add(val_km);
        // After the first entry, each value is rounded up to the next multiple of 5000, and the
        // list ends at the maximum. Example: min 3200 and max 12000 give 3200, 5000, 10000; the
        // next value, 15000, exceeds 12000, so 12000 is added and the loop stops. With max 10000
        // the loop ends on 10000 with no extra entry; if min equals max the list holds only the
        // minimum.
        while(val_km<def_max_km){
            val_km =val_km+5000 - (val_km%5000);
            if(val_km<=def_max_km)
                int_kilometers.add(val_km);
            else{
                int_kilometers.add(def_max_km);
                break;
            }
        }

        int_price.add(def_min_price);
        // Same rule for price with steps of 10000: min 150000 and max 175500 give 150000, 160000,
        // 170000, 175500.
        while(val_price<def_max_price){
            val_price =val_price+10000 - (val_price%10000);
            if(val_price<=def_max_price)
                int_price.add(val_price);
            else{
                int_price.add(def_max_price);
                break;
            }
        }

        // Removes only the first title whose field contains "Model" anywhere (case-sensitive), so
        // the model filter gets no entry in the left list. The break ends the loop right after the
        // removal, before any shifted index is visited.
        if(Filtertitles_arr.size()>0){
            for(int i=0;i<Filtertitles_arr.size();i++){

                if(Filtertitles_arr.get(i).getFilterfield().contains("Model")){
                    Filtertitles_arr.remove(i);
                    break;
                }
            }

        }

        // The title adapter is built last, once the option lists and bounds its click handler
        // reads are in place.
        setMainAdapter(Filtertitles_arr,filterdetails);

    }

    /**
     * Writes the min and max labels for the given type. Price shows the R.string.Rs text, a space,
     * and two decimals: thousands with a K suffix up to and including 100000, and units of 100000
     * with a lakhs suffix above that. For example, 85000 shows 85.00K, 100000 shows 100.00K, and
     * 150000 shows 1.50lakhs.
     */
    public void setRangevaluesWithType(float min, float max, String type){

        DecimalFormat format = new DecimalFormat("0.00");

        if(type.equalsIgnoreCase("Price")) {

            if(min<=100000)
            {
                String min_price = getString(R.string.Rs);
                String display_min_price = min_price+" " + format.format(min / 1000.0F) + "K";
                txt_min_range.setText(display_min_price);
            }
            else{
                String min_price = getString(R.string.Rs);

                String display_min_price = min_price+" " +format.format(min / 100000.0F) + "lakhs";
                txt_min_range.setText(display_min_price);



            }

            if(max<=100000)
            {
                String max_price = getString(R.string.Rs);
                String display_max_price = max_price+" " +format.format(max / 1000.0F) + "K";
                txt_max_range.setText(display_max_price);
            }
            else{
                String max_price = getString(R.string.Rs);
                String display_max_price = max_price+" " +format.format(max / 100000.0F) + "lakhs";
                txt_max_range.setText(display_max_price);
            }
        }
        else if(type.equalsIgnoreCase("Kilometers")) {
            // Kilometers and every other type show the value truncated to an int, with no unit.
            String display_max_km = "" + (int)max;
            txt_max_range.setText(display_max_km);
            String display_min_km = "" + (int)min;
            txt_min_range.setText(display_min_km);
        }
        else{

            String display_max_km = "" + (int)max;
            txt_max_range.setText(display_max_km);
            String display_min_km = "" + (int)min;
            txt_min_range.setText(display_min_km);
        }
    }



    /**
     * Creates the title adapter, sets it on the left list, and then auto-clicks the first row. Its
     * click callback fills the right pane for the clicked title. Range titles show the seekbar at
     * a stored or default range, and every other title builds selectable rows from the option
     * lists and the saved selection.
     */
    private void setMainAdapter(ArrayList<FilterTitlesData> arr, FilterdetData filterdetails) {


        filterMainDataAdapter= new FilterMainDataAdapter(FilterActivity.this, arr, new FilterMainDataAdapter.FilterMainservice() {
            @Override
            public void clickOnFilter(String imgname) {

                // The three range titles are matched with equals here, so their case must be
                // exact, even though the inner checks ignore case.
                if(imgname.equals("Kilometers") || imgname.equals("Year")|| imgname.equals("Price")){
                    rec_filter_result.setVisibility(View.GONE);
                    layout_seekbar.setVisibility(View.VISIBLE);

                    if(imgname.equalsIgnoreCase("Kilometers")) {
                        selected_filtertype="Kilometers";
                        // On each click the seekbar rules are reset to the full default bounds,
                        // before any stored range is applied.
                        vertical_seekbar.setRangeRules(def_min_km,def_max_km,100,1);
                        setRangevaluesWithType(def_min_km,def_max_km,selected_filtertype);
                        // A stored range is restored only when both bounds are above 0 and a smart
                        // search or filter has been applied; otherwise the seekbar shows the full
                        // range. Zero bounds are what onStopTrackingTouch and clearFilter store
                        // for no filter.
                        if(CommonFilterAttrs.getTmp_kilometer().getMin()>0 && CommonFilterAttrs.getTmp_kilometer().getMax()>0){
                            if(AppLiterals.BrowseCarLiterals.isapplied_smart_search) {


                                vertical_seekbar.setValue(CommonFilterAttrs.getTmp_kilometer().getMin(), CommonFilterAttrs.getTmp_kilometer().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getTmp_kilometer().getMin(), CommonFilterAttrs.getTmp_kilometer().getMax(), selected_filtertype);
                            }
                            else if(AppLiterals.BrowseCarLiterals.isapplied_filter) {
                                vertical_seekbar.setValue(CommonFilterAttrs.getTmp_kilometer().getMin(), CommonFilterAttrs.getTmp_kilometer().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getTmp_kilometer().getMin(), CommonFilterAttrs.getTmp_kilometer().getMax(), selected_filtertype);
                            }
                            else{

                                vertical_seekbar.setValue(def_min_km, def_max_km);
                                setRangevaluesWithType(def_min_km, def_max_km, selected_filtertype);

                            }

                        }
                        else{

                            vertical_seekbar.setValue(def_min_km, def_max_km);
                            setRangevaluesWithType(def_min_km, def_max_km, selected_filtertype);
                        }
                        seek_guide_txt.setText(getResources().getString(R.string.seek_kilometer_txt));

                    }
                    else if(imgname.equalsIgnoreCase("Year")) {
                        selected_filtertype="Year";

                        vertical_seekbar.setRangeRules(def_min_year,def_max_year,5,1);
                        // This label uses the minimum year for both ends, and each branch below
                        // overwrites it.
                        setRangevaluesWithType(def_min_year,def_min_year,selected_filtertype);

                        if(CommonFilterAttrs.getYear().getMin()>0 && CommonFilterAttrs.getYear().getMax()>0){
                            if(AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                                vertical_seekbar.setValue(CommonFilterAttrs.getYear().getMin(), CommonFilterAttrs.getYear().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getYear().getMin(), CommonFilterAttrs.getYear().getMax(), selected_filtertype);
                            }
                            else if(AppLiterals.BrowseCarLiterals.isapplied_filter) {
                                vertical_seekbar.setValue(CommonFilterAttrs.getYear().getMin(), CommonFilterAttrs.getYear().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getYear().getMin(), CommonFilterAttrs.getYear().getMax(), selected_filtertype);
                            }
                            else{

                                vertical_seekbar.setValue(def_min_year, def_max_year);
                                setRangevaluesWithType(def_min_year, def_max_year, selected_filtertype);

                            }

                        }
                        else{

                            vertical_seekbar.setValue(def_min_year, def_max_year);
                            setRangevaluesWithType(def_min_year, def_max_year, selected_filtertype);
                        }
                        seek_guide_txt.setText(getResources().getString(R.string.seek_year_txt));
                    }

                    else if(imgname.equalsIgnoreCase("Price")) {

                        selected_filtertype="Price";
                        // Price follows the same restore rules as kilometers and year. No guide
                        // text is set in this branch, so seek_guide_txt keeps whatever it last
                        // showed.
                        vertical_seekbar.setRangeRules(def_min_price,def_max_price,100,1);
                        setRangevaluesWithType(def_min_price,def_max_price,selected_filtertype);
                        if(CommonFilterAttrs.getTmp_price().getMin()>0 && CommonFilterAttrs.getTmp_price().getMax()>0){
                            if(AppLiterals.BrowseCarLiterals.isapplied_smart_search) {

                                vertical_seekbar.setValue(CommonFilterAttrs.getTmp_price().getMin(), CommonFilterAttrs.getTmp_price().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getTmp_price().getMin(), CommonFilterAttrs.getTmp_price().getMax(), selected_filtertype);
                            }
                            else if(AppLiterals.BrowseCarLiterals.isapplied_filter) {
                                vertical_seekbar.setValue(CommonFilterAttrs.getTmp_price().getMin(), CommonFilterAttrs.getTmp_price().getMax());
                                setRangevaluesWithType(CommonFilterAttrs.getTmp_price().getMin(), CommonFilterAttrs.getTmp_price().getMax(), selected_filtertype);
                            }
                            else{

                                vertical_seekbar.setValue(def_min_price, def_max_price);
                                setRangevaluesWithType(def_min_price, def_max_price, selected_filtertype);

                            }

                        }
                        else{

                            vertical_seekbar.setValue(def_min_price, def_max_price);
                            setRangevaluesWithType(def_min_price, def_max_price, selected_filtertype);
                        }

                    }

                }
                else{

                    // New row list for the clicked title. Each branch marks a row 1 when its id is
                    // in the working selection copy, otherwise 0.
                    common_arr=new ArrayList<>();
                    if(imgname.equalsIgnoreCase("Brand")) {
                        common_arr.clear();




                        // Brand, Model, Location, List Type and Ownership restore their selection
                        // from TmpFilterdetData without checking the applied flags.
                        if(TmpFilterdetData.getTmpbrand_arr().size()>0){

                            Tmpbrand_arr.clear();

                                Tmpbrand_arr.addAll(TmpFilterdetData.getTmpbrand_arr());
                        }
                        else{
                            Tmpbrand_arr.clear();
                        }
                        for(int i = 0; i< getBrand_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            // An empty selection means every row is unselected, with no contains
                            // lookup.
                            if(Tmpbrand_arr.isEmpty()){

                                filterlocation.setSelected(0);
                            }
                            else if(Tmpbrand_arr.contains( getBrand_arr.get(i).getId())){
                                filterlocation.setSelected(1);

                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(getBrand_arr.get(i).getId());
                            filterlocation.setFilterloc(getBrand_arr.get(i).getName());
                            common_arr.add(filterlocation);
                        }
                    }

                    else if(imgname.equalsIgnoreCase("Model")) {
                        common_arr.clear();
                        if(TmpFilterdetData.getTmp_carmodel_arr().size()>0){

                            Tmpcarmodel_arr.clear();
                            Tmpcarmodel_arr.addAll(TmpFilterdetData.getTmp_carmodel_arr());
                        }
                        else{
                            Tmpcarmodel_arr.clear();
                        }
                        for(int i = 0; i< getCarmodel_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmpcarmodel_arr.isEmpty()){
                                filterlocation.setSelected(0);
                            }
                            else if(Tmpcarmodel_arr.contains(Integer.parseInt(getCarmodel_arr.get(i).getModelid()))){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(Integer.parseInt(getCarmodel_arr.get(i).getModelid()));
                            filterlocation.setFilterloc(getCarmodel_arr.get(i).getModel());
                            common_arr.add(filterlocation);
                        }
                    }

                    else if(imgname.equalsIgnoreCase("Location")) {
                        common_arr.clear();
                        if( TmpFilterdetData.getTmp_location_arr().size()>0){
                            Tmplocation_arr.clear();
                            Tmplocation_arr.addAll(TmpFilterdetData.getTmp_location_arr());
                        }
                        else{
                            Tmplocation_arr.clear();
                        }
                        for(int i = 0; i< getLocation_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmplocation_arr.isEmpty()){

                                filterlocation.setSelected(0);
                            }
                            else if(Tmplocation_arr.contains(getLocation_arr.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(getLocation_arr.get(i).getId());
                            filterlocation.setFilterloc(getLocation_arr.get(i).getName());
                            common_arr.add(filterlocation);
                        }
                    }

                    else if(imgname.equalsIgnoreCase("Exterior Color")) {

                        common_arr.clear();
                        Tmpcolor_arr.clear();

                        // Colors are matched by name, not id, and are restored from
                        // CommonFilterAttrs only when a smart search or filter has been applied.
                        if(CommonFilterAttrs.getTmp_color_arr().size()>0 && (AppLiterals.BrowseCarLiterals.isapplied_smart_search || AppLiterals.BrowseCarLiterals.isapplied_filter)){
                                Tmpcolor_arr.addAll(CommonFilterAttrs.getTmp_color_arr());
                        }



                        for(int i = 0; i< getColor_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmpcolor_arr.isEmpty()){

                                filterlocation.setSelected(0);
                            }
                            else if(Tmpcolor_arr.contains(getColor_arr.get(i).getColor())){
                                filterlocation.setSelected(1);
                                // Each matched color name is also appended to TmpFilterdetData's
                                // color list on every visit to this title, whether or not it is
                                // already there.
                                TmpFilterdetData.getTmp_color_arr().add(getColor_arr.get(i).getColor());
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(Integer.parseInt(getColor_arr.get(i).getColorId()));
                            filterlocation.setFilterloc(getColor_arr.get(i).getColor());
                            common_arr.add(filterlocation);
                        }
                    }

                    else if(imgname.equalsIgnoreCase("Transmission")) {
                        common_arr.clear();
                        // Transmission, Fuel Type and Category restore from CommonFilterAttrs only
                        // when a smart search or filter has been applied. For Transmission and
                        // Fuel Type the working copy is cleared first, so with those flags off no
                        // row is marked.
                        if(CommonFilterAttrs.getTmp_transmission_arr().size()>0){

                            Tmptransmission_arr.clear();
                            if(AppLiterals.BrowseCarLiterals.isapplied_smart_search || AppLiterals.BrowseCarLiterals.isapplied_filter){
                                Tmptransmission_arr.addAll(CommonFilterAttrs.getTmp_transmission_arr());
                            }
                        }
                        else{
                            Tmptransmission_arr.clear();
                        }

                        for(int i = 0; i< getTransmission_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmptransmission_arr.isEmpty()){
                                filterlocation.setSelected(0);
                            }
                            else if(Tmptransmission_arr.contains(getTransmission_arr.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(getTransmission_arr.get(i).getId());
                            filterlocation.setFilterloc(getTransmission_arr.get(i).getTransmission());
                            common_arr.add(filterlocation);
                        }
                    }

                    if(imgname.equalsIgnoreCase("Fuel Type")) {
                        common_arr.clear();
                        if( CommonFilterAttrs.getTmp_fuelType_arr().size()>0){
                            TmpfuelType_arr.clear();
                            if(AppLiterals.BrowseCarLiterals.isapplied_smart_search || AppLiterals.BrowseCarLiterals.isapplied_filter){
                                TmpfuelType_arr.addAll(CommonFilterAttrs.getTmp_fuelType_arr());
                            }
                        }
                        else{
                            TmpfuelType_arr.clear();
                        }
                        for(int i = 0; i< getFuelType_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(TmpfuelType_arr.isEmpty()){
                               filterlocation.setSelected(0);
                            }
                            else if(TmpfuelType_arr.contains(getFuelType_arr.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(getFuelType_arr.get(i).getId());
                            filterlocation.setFilterloc(getFuelType_arr.get(i).getName());
                            common_arr.add(filterlocation);
                        }
                    }
                    if(imgname.equalsIgnoreCase("Category")) {
                        common_arr.clear();
                        if(CommonFilterAttrs.getTmp_category_arr().size()>0){


                            // Here the working copy is cleared only inside the flag check. When
                            // the flags are off and CommonFilterAttrs has entries, Tmpcategory_arr
                            // keeps what it held from an earlier click.
                            if(AppLiterals.BrowseCarLiterals.isapplied_filter ||AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                                Tmpcategory_arr.clear();
                                Tmpcategory_arr.addAll(CommonFilterAttrs.getTmp_category_arr());

                            }
                        }
                        else{
                            Tmpcategory_arr.clear();
                        }

                        for(int i = 0; i< category_arr.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmpcategory_arr.isEmpty()){

                               filterlocation.setSelected(0);
                            }
                            else if(Tmpcategory_arr.contains(category_arr.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(category_arr.get(i).getId() );
                            filterlocation.setFilterloc(category_arr.get(i).getName());

                            common_arr.add(filterlocation);
                        }
                    }
                    else if(imgname.equalsIgnoreCase("List Type")) {
                        common_arr.clear();

                        if(TmpFilterdetData.getTmp_listing_arr().size()>0){

                            Tmplisting_arr.clear();
                            Tmplisting_arr.addAll(TmpFilterdetData.getTmp_listing_arr());
                        }
                        else{
                            Tmplisting_arr.clear();
                        }
                        // The listing choices are fixed in code with ids 0 and 1, and the stored
                        // listing selection is matched against these ids.
                        ArrayList<Listing> list= new ArrayList<>();

                        list.clear();
                        Listing l_popular = new Listing();
                        l_popular.setName("Popular Assured List");
                        l_popular.setId(0);
                        list.add(l_popular);
                        Listing l_seller = new Listing();
                        l_seller.setName("Seller’s List");
                        l_seller.setId(1);
                        list.add(l_seller);

                        for(int i = 0; i< list.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmplisting_arr.isEmpty()){
                                filterlocation.setSelected(0);
                            }
                            else if(Tmplisting_arr.contains(list.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(list.get(i).getId());
                            filterlocation.setFilterloc(list.get(i).getName());

                            common_arr.add(filterlocation);
                        }
                    }


                    else if(imgname.equalsIgnoreCase("Ownership")) {
                        common_arr.clear();

                        if(TmpFilterdetData.getTmp_ownership_arr().size()>0){

                            Tmpownership_arr.clear();
                            Tmpownership_arr.addAll(TmpFilterdetData.getTmp_ownership_arr());
                        }
                        else{
                            Tmpownership_arr.clear();
                        }
                        ArrayList<ownership> list= new ArrayList<>();

                        list.clear();

                        // Ownership ids are positions in Owner_arr plus one, so the first label
                        // gets id 1. Reordering that list changes which stored ids match which
                        // label.
                        for(int i=0;i<Owner_arr.size();i++){
                            ownership owner = new ownership();
                            owner.setName(Owner_arr.get(i));;
                            owner.setId(i+1);
                            list.add(owner);
                        }


                        for(int i = 0; i< list.size(); i++){
                            Filterlocation filterlocation = new Filterlocation();
                            if(Tmpownership_arr.isEmpty()){
                                filterlocation.setSelected(0);
                            }
                            else if(Tmpownership_arr.contains(list.get(i).getId())){
                                filterlocation.setSelected(1);
                            }
                            else{
                                filterlocation.setSelected(0);
                            }
                            filterlocation.setId(list.get(i).getId());
                            filterlocation.setFilterloc(list.get(i).getName());

                            common_arr.add(filterlocation);
                        }
                    }

                    // A new FilterlocationAdapter gets the rows and the title name on each click,
                    // and the list then replaces the seekbar in the right pane.
                    rec_filter_result.setLayoutManager(new LinearLayoutManager(FilterActivity.this));
                    rec_filter_result.setAdapter(new FilterlocationAdapter(common_arr,FilterActivity.this,imgname));
                    rec_filter_result.setVisibility(View.VISIBLE);
                    layout_seekbar.setVisibility(View.GONE);
                }

            }
        });

        rec_filter_main.setLayoutManager(new LinearLayoutManager(FilterActivity.this));
        rec_filter_main.setAdapter(filterMainDataAdapter);

        // The Handler is created on the main thread here, so the runnable runs there after 100 ms,
        // which gives the list time to lay out its first row. findViewHolderForAdapterPosition
        // returns null if that row is not laid out, and then nothing is clicked.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                RecyclerView.ViewHolder holder = rec_filter_main.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    // performClick runs the row's click listener, if the adapter set one, so the
                    // first filter opens without user input.
                    holder.itemView.performClick();
                }

            }
        }, 100);

    }

    @Override
    public void onFailiture(String message) {
        // Shows the presenter's error message in a snackbar.
        Uipopuphelper.showSnackbar(message,this);
    }

    /**btn_clear*/
    @OnClick(R.id.btn_clear)
    public void clearFilter() {

        // The applied flag turns false, and iscleared_filter turns true, only if a filter had been
        // applied.
        if(AppLiterals.BrowseCarLiterals.isapplied_filter){
            AppLiterals.BrowseCarLiterals.isapplied_filter=false;
            AppLiterals.BrowseCarLiterals.iscleared_filter=true;
        }

        // Every selection list in both stores is emptied, and AppLiterals.filtercount drops to 0.
        TmpFilterdetData.getTmpbrand_arr().clear();
        TmpFilterdetData.getTmp_category_arr().clear();
        TmpFilterdetData.getTmp_color_arr().clear();
        TmpFilterdetData.getTmp_location_arr().clear();
        TmpFilterdetData.getTmp_carmodel_arr().clear();
        TmpFilterdetData.getTmp_transmission_arr().clear();
        TmpFilterdetData.getTmp_fuelType_arr().clear();
        TmpFilterdetData.getTmp_listing_arr().clear();
        TmpFilterdetData.getTmp_ownership_arr().clear();

        AppLiterals.is_applied_filtersearch=false;
        AppLiterals.isresetfilter=true;
        AppLiterals.filtercount=0;
        // Zero bounds mean no range filter, both for calculateFilterCount and for seekbar
        // restoring in the title click handler.
        TmpFilterdetData.getTmp_price().setMax(0);
        TmpFilterdetData.getTmp_price().setMin(0);
        TmpFilterdetData.getTmp_Year().setMin(0);
        TmpFilterdetData.getTmp_Year().setMax(0);
        TmpFilterdetData.getTmp_kilometer().setMin(0);
        TmpFilterdetData.getTmp_kilometer().setMax(0);

        CommonFilterAttrs.getTmpbrand_arr().clear();
        CommonFilterAttrs.getTmp_category_arr().clear();
        CommonFilterAttrs.getTmp_color_arr().clear();
        CommonFilterAttrs.getTmp_location_arr().clear();
        CommonFilterAttrs.getTmp_carmodel_arr().clear();
        CommonFilterAttrs.getTmp_transmission_arr().clear();
        CommonFilterAttrs.getTmp_fuelType_arr().clear();
        CommonFilterAttrs.getTmp_listing_arr().clear();
        CommonFilterAttrs.getTmp_ownership_arr().clear();

        AppLiterals.is_applied_filtersearch=false;
        AppLiterals.isresetfilter=true;
        CommonFilterAttrs.getTmp_price().setMax(0);
        CommonFilterAttrs.getTmp_price().setMin(0);
        CommonFilterAttrs.getYear().setMin(0);
        CommonFilterAttrs.getYear().setMax(0);
        CommonFilterAttrs.getTmp_kilometer().setMin(0);
        CommonFilterAttrs.getTmp_kilometer().setMax(0);



        // After 200 ms the first title is clicked again, so the right pane is rebuilt from the now
        // empty stores.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                RecyclerView.ViewHolder holder = rec_filter_main.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    holder.itemView.performClick();
                }

            }
        }, 200);

        // Refreshes the title list at once, before the delayed click.
        if (rec_filter_main.getAdapter() != null) {
            rec_filter_main.getAdapter().notifyDataSetChanged();
        }

    }


    @OnClick(R.id.imgbtn_back)
    public void goBack() {

        // The layout's back button goes through onBackPressed, so the same count check runs.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With no active filter, this returns RESULT_OK with filter_count 0 and filter_api 0 and
        // finishes. With at least one, the default back handling finishes without calling
        // setResult here, so the caller gets RESULT_CANCELED unless a result was set earlier.
        calculateFilterCount();

        if(filterCount<=0){
            Intent sendBack = new Intent();
            sendBack.putExtra("filter_count",filterCount);
            sendBack.putExtra("filter_api",0);
            setResult(RESULT_OK, sendBack);

            finish();
        }
        else{
            super.onBackPressed();
        }


    }

    @OnClick(R.id.bt_apply)
    public void applyFilter() {


        // Returns RESULT_OK with the counted filters and filter_api 1, records the count in
        // AppLiterals, and marks the filter applied. Later visits check that flag before restoring
        // Transmission, Fuel Type, Category, Color and range values.
        calculateFilterCount();
        Intent sendBack = new Intent();
        sendBack.putExtra("filter_count",filterCount);
        sendBack.putExtra("filter_api",1);
        setResult(RESULT_OK, sendBack);


        AppLiterals.filtercount=filterCount;
        AppLiterals.BrowseCarLiterals.iscleared_filter=false;
        AppLiterals.BrowseCarLiterals.isapplied_filter=true;

       finish();

    }

    /**
     * Counts filter groups in CommonFilterAttrs only, one per group rather than one per selected
     * value. Each of nine lists counts when non-empty; price, year and kilometers count when min
     * is at least 0 and max is above 0, giving at most 12. Example: two brands, one color and a
     * price of 200000..500000 give 3, and a full range saved as 0..0 adds nothing.
     */
    public void calculateFilterCount(){
        filterCount=0;
        if (CommonFilterAttrs.getTmpbrand_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_category_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_color_arr().size()>0) {
            filterCount++;

        }
        if (CommonFilterAttrs.getTmp_location_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_carmodel_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_transmission_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_fuelType_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_listing_arr().size()>0)
            filterCount++;
        if (CommonFilterAttrs.getTmp_ownership_arr().size()>0)
            filterCount++;
        if ( CommonFilterAttrs.getTmp_price().getMin()>=0 && CommonFilterAttrs.getTmp_price().getMax()>0)
            filterCount++;
        if ( CommonFilterAttrs.getYear().getMin()>=0 &&CommonFilterAttrs.getYear().getMax()>0)
            filterCount++;
        if ( CommonFilterAttrs.getTmp_kilometer().getMin()>=0 && CommonFilterAttrs.getTmp_kilometer().getMax()>0)
            filterCount++;
    }

}
