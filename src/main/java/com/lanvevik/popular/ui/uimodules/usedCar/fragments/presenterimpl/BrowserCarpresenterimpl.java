/*
 * Routes the browse-cars view's requests to a Browsercarinteractorimpl, passing itself as the
 * callback target, and forwards each result or failure back to the BrowseCarview. Listing data
 * goes to loadBrowserCarsandBanners, smart-search data to loadBrowserCarsfromSearch, and failures
 * to onFailure. The sort bottom sheet is built here instead of by the interactor. Its options come
 * from AppLiterals.SortData.arr_sort and their selection state from SaveSortData, and a tap hands
 * the chosen field to the view and closes the sheet.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.SaveSortData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.Sort;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.SortAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.BrowseCarview;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactor.Browsercarinteractor;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.interactorimpl.Browsercarinteractorimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browsercarpresenter;

import java.util.ArrayList;
import java.util.List;

public class BrowserCarpresenterimpl implements Browsercarpresenter {

    BrowseCarview browseCarview;
    /**
     * Used only by initBottomSortdialog for the dialog, the fonts and the layout manager; each
     * request method takes its own Context argument instead.
     */
    Context context;
    /**
     * Created in the constructor, so each presenter instance owns a separate interactor.
     */
    Browsercarinteractor browsercarinteractor;

    public BrowserCarpresenterimpl(Context context, BrowseCarview browseCarview) {

        this.context = context;
        this.browseCarview = browseCarview;
        browsercarinteractor = new Browsercarinteractorimpl();
    }

    @Override
    public void initBrowserCars(Context mContext, String brnad_name,
                                String model_name, String city_code, int no_cars_added, boolean pull_to_refresh) {

        // The interactor takes pull_to_refresh first and this presenter last, so the argument
        // order here differs from this method's own.
        browsercarinteractor.getBrowsercars(pull_to_refresh,mContext,brnad_name,model_name,city_code,no_cars_added,this);
    }

    @Override
    public void loadBrowserCars(String message, UsedCarModel usedCarModel, int totalCount) {

        // Passes the message, model and total count to the view unchanged.
        browseCarview.loadBrowserCarsandBanners(message, usedCarModel,totalCount);
    }

    @Override
    public void initBottomSortdialog() {

        // Built on the construction context; it is not shown here, only handed to the view at the
        // end.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(R.layout.layout_bottom_sortcar);

        Typeface typeFaceMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeFaceLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeFaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeFaceBlack = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface typeFaceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        // Views are looked up on the dialog, so setContentView must run first or findViewById
        // returns null.
        TextView txt_sort = mBottomSheetDialog.findViewById(R.id.txt_sort);
        txt_sort.setTypeface(typeFaceRegular);
        RecyclerView recycler_sort = mBottomSheetDialog.findViewById(R.id.recycler_sort);

        List<Sort> sortList = new ArrayList<>();

        // Build the sort options; saved selections are marked, otherwise the first option is selected by default
        for (int i = 0; i < AppLiterals.SortData.arr_sort.length; i++) {

            Sort sort = new Sort();
            sort.setSortfield(AppLiterals.SortData.arr_sort[i]);
            // Ids are 1-based: index 0 gets id 1, and saved ids are compared against these values.
            sort.setSort_id(i + 1);
            // With three options and saved ids [2], the flags come out 0, 1, 0; with no saved ids
            // they come out 1, 0, 0, so more than one option can be marked only through saved
            // data.
            if(SaveSortData.getSaveSort_id_arr().size()>0){

                if(SaveSortData.getSaveSort_id_arr().contains(sort.getSort_id()))
                    sort.setSelected(1);
                else
                    sort.setSelected(0);
            }else{

                if (i == 0)
                    sort.setSelected(1);
                else
                    sort.setSelected(0);
            }
            sortList.add(sort);
        }

        // The listener reaches mBottomSheetDialog from the enclosing method, which is why the
        // dialog is declared final.
        SortAdapter sortAdapter = new SortAdapter(context, sortList, new SortAdapter.SortClickservice() {
            @Override
            public void clickonSort(String sortField) {

                // pass the chosen sort field to the view and close the dialog
                browseCarview.getSortField(sortField);
                mBottomSheetDialog.dismiss();
            }
        });
        // A default LinearLayoutManager stacks the options vertically, one per row.
        recycler_sort.setLayoutManager(new LinearLayoutManager(context));
        recycler_sort.setAdapter(sortAdapter);
        // Display is left to the view, which receives the fully built dialog.
        browseCarview.showSortDialog(mBottomSheetDialog);
    }

    @Override
    public void onFailureCallback(String message) {

        // Hands the failure message to the view unchanged.
        browseCarview.onFailure(message);
    }

    @Override
    public void onCompareSuccessCallback(String message) {

        // notify the view that the car was added to compare
        browseCarview.onCompareSuccess();
    }

    @Override
    public void callAddFavourite(Context context, int carId, String recordType, String computedFields, String priceData, int position) {

        // This presenter goes in as the third argument so the interactor can call back; position
        // is passed through as given.
        browsercarinteractor.RequestAddtoFav(context,carId,this,recordType,computedFields,priceData,position);
    }

    @Override
    public void callDeleteFavourite(Context context, int carId, String keyword, String recordTypeId, String fields, int position) {

        // Same call shape as adding: the presenter third, then the keyword, record type id, fields
        // and position.
        browsercarinteractor.RequestDeletetoFav(context,carId,this,keyword,recordTypeId,fields,position);
    }

    @Override
    public void callAddToCompare(Context context, int compare_id,
                                 String recommended_cars, String search_data, String search_data_type, int position) {

        // Here the presenter is the last argument, after the position.
        browsercarinteractor.rqstAddToCompare(context,compare_id,recommended_cars,search_data,search_data_type,position,this);
    }

    @Override
    public void initSmartSearch(Context context, String search_data) {

        // Passes only the search text and this presenter; initCallbackSmartSearch is the method
        // that routes a returned model to the view.
        browsercarinteractor.rqstSmarSearch(context,search_data,this);
    }

    @Override
    public void initCallbackSmartSearch(String data, UsedCarModel model) {
        // Search results use a different view method from loadBrowserCars, so the view can handle
        // them apart from the normal listing.
        browseCarview. loadBrowserCarsfromSearch(data, model);
    }
}
