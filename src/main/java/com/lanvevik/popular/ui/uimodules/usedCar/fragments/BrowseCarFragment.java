/*
 * Shows a paged list of used cars under a banner slider and lets the user search by text, filter,
 * smart-search and sort it. Each of those actions sets the static query state (filter, sort,
 * search, page) and calls the presenter's initBrowserCars. The presenter answers through the view
 * callbacks, which fill either the fragment's own list or the shared AppLiterals lists and then
 * put a new UsedCarAdapter on the recycler. Views and query state are held in static fields so the
 * static helpers, which sync favourite and compare flags or clear search and filter, can reach
 * them from other screens. Those helpers therefore need onCreateView to have run first. Filter
 * selections are turned into one shared JSON body, whose string form is sent as the filter.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpFilterdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.TmpSearchdetData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.SaveSortData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarModel;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.FilterActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.SmartSearchActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedCarAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.Views.BrowseCarview;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenter.Browsercarpresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.presenterimpl.BrowserCarpresenterimpl;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import popular.imagehelper.GlideImageBuilder;

/**
 * Acts as the presenter's view, the app bar offset listener that swaps the banner header for the
 * toolbar, and the adapter's callback target for favourite, compare and login actions.
 */
public class BrowseCarFragment extends Fragment implements BrowseCarview, AppBarLayout.OnOffsetChangedListener, UsedCarAdapter.callbackActivity {

    /**
     * Car id of the add-to-compare request in flight; 0 means none. onFailure and onCompareSuccess
     * read it to find the car and set it back to 0.
     */
    static int compcarid;
    /**
     * Moved up or down by one each time a favourite add or delete request is sent.
     */
    static int fav_count;
    /**
     * Placeholder text shown instead of the recycler when a response brings no cars.
     */
    static TextView nodata;
    Typeface typeface_med;
    /**
     * Badge on the filter button, driven only by setFilterCount.
     */
    static TextView txt_filter_count;
    static TextView txt_smart_search;
    Typeface typeface_bold;
    Typeface typeface_black;
    Typeface typeface_reg;
    Typeface typeface_light;
    /**
     * Last count passed to setFilterCount; reloadUsedCarFilter tests it before falling back to
     * calculateFilterCount.
     */
    static int filt_count;
    /**
     * Single request body shared by setFilterJson and setSmartSearchJson; both write the same
     * thirteen keys, and filter holds its string form.
     */
    static JSONObject jsonObject = new JSONObject();
    /**
     * Login state read again from preferences just before each adapter is created, so the adapter
     * gets the current value.
     */
    static boolean islog;
    /**
     * Result holder of calculateFilterCount, set back to 0 at the start of each call.
     */
    static int filterCount = 0;
    /**
     * Direction of the pending favourite request: true for add, false for delete. onFailure uses
     * it to undo the right way.
     */
    static boolean isforFavourite = false;
    /**
     * Replaced by a new adapter each time a list is shown, so notifyDataSetChanged calls on it
     * refresh whichever list was last attached.
     */
    static UsedCarAdapter usedCarAdapter;
    /**
     * Last model received in loadBrowserCarsandBanners; its car list is read again in each branch
     * there.
     */
    static UsedCarModel usedCarDataModel_cpy = new UsedCarModel();
    /**
     * Banner image addresses from the latest response; the slider is built from it only once.
     */
    static ArrayList<String> banner_arr = new ArrayList<>();
    /**
     * The fragment's own car list. Search results replace it, plain pages append to it, and
     * onFailure only scans this list when undoing a flag.
     */
    static ArrayList<UsedCarData> usedCarData_arr = new ArrayList<>();
    static NestedScrollView nested_scroll;
    static Browsercarpresenter browsercarpresenter;
    static FrameLayout frame_pager;
    static ShimmerRecyclerView rec_usedcars;
    /**
     * Car id of the favourite request in flight; 0 means none, and onFailure checks it before
     * compcarid.
     */
    static int favouritecarid;
    static LinearLayoutCompat layout_smartsearch_bg;
    /**
     * Value handed in by loadUsedCarSmarSearch and set back to 0 when search or filter is cleared.
     */
    static int vh_count = 0;
    static CoordinatorLayout cordinator;
    static Toolbar toolbar;
    static AppBarLayout app_bar;
    /**
     * Host activity captured in onCreateView; the static helpers pass it to the presenter because
     * they have no fragment instance.
     */
    static private Context context = null;
    /**
     * Created in onCreateView for posting delayed work such as input_finish_checker.
     */
    Handler handler;
    /**
     * These fields are bound by ButterKnife in onCreateView and are null before it.
     */
    @BindView(R.id.txt_sort)
    TextView txt_sort;
    @BindView(R.id.txt_filter)
    TextView txt_filter;
    @BindView(R.id.lin_filter)
    LinearLayout lin_filter;
    @BindView(R.id.lin_sort)
    LinearLayout lin_sort;
    @BindView(R.id.tab_indicator)
    TabLayout tab_indicator;
    @BindView(R.id.viewpager)
    ViewFlipper viewpager;
    @BindView(R.id.edtx_search1)
    EditText edtx_search1;
    @BindView(R.id.edtx_search2)
    EditText edtx_search2;
    @BindView(R.id.fab_search)
    FloatingActionButton fab_search;
    @BindView(R.id.card_sort)
    CardView card_sort;
    @BindView(R.id.img_search1)
    ImageView img_search1;
    @BindView(R.id.img_search2)
    ImageView img_search2;

    /**
     * Dots shown at the bottom while the next page is loading; response callbacks hide them again.
     */
    DilatingDotsProgressBar progress_dots;
    static CardView card_search;
    static CardView card_smart_search;

    /**
     * JSON string of the active filter. An empty string means no filter, and most callbacks choose
     * between the filtered list and the full list by testing it.
     */
    static String filter = "";
    /**
     * Sort key sent to the server; getSortField sets one of three values, and it is empty until a
     * sort is picked.
     */
    static String sort = "";
    /**
     * Text typed in the first search field, copied on every change.
     */
    static String search = "";
    /**
     * 1-based page sent with each request. Endless scrolling adds one; new queries set it back to
     * 1 or to a saved page.
     */
    static int page = 1;
    static int searchpage = 1;
    /**
     * Stays 0 until the first successful response has built the banner slider, so the tabs and
     * slides are never added twice.
     */
    int first = 0;
    View view;

    /**
     * Holds only the current text-search result, so it is cleared before each fill.
     */
    ArrayList<UsedCarData> usedCarData_arr_temp = new ArrayList<>();
    /**
     * Car list from the most recent response, before it is copied or appended into a display list.
     */
    ArrayList<UsedCarData> usedCarData_arr_pagination = new ArrayList<>();
    int scrollDist = 0;
    /**
     * True from the moment endless scroll asks for a page until a callback answers, so further
     * scroll events in that window send no duplicate requests.
     */
    boolean is_loading_more = false;
    boolean isVisible = true;
    int fabMargin = 70;
    boolean isforcompare = false;
    /**
     * Passed to each new adapter; goes up by one on each accepted compare request.
     */
    static int comp_count;

    static final float MINIMUM = 25;
    int lastpage = 0;
    boolean is_logged_in;

    /**
     * Milliseconds used with last_text_edit to decide whether typing has paused.
     */
    long delay = 1000;
    long last_text_edit = 0;
    /**
     * Total result count from the last response; it becomes the smart search result label.
     */
    int totalcount_from_server = 0;

    // Runs the search once typing has paused long enough
    Runnable input_finish_checker = new Runnable() {

        @Override
        public void run() {

            // With delay 1000, the check passes once more than 500 ms have passed since
            // last_text_edit; for example an edit at 10000 ms lets the search run after 10500 ms.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {

                callapisearch();

            }
        }
    };

    /**
     * Starts a fresh text search from page 1. The list is cleared and shimmer shown only when
     * search text exists, so an empty query only resets the visibility of the list and placeholder
     * and sends nothing.
     */
    private void callapisearch() {
        Popular_Utils.hideKeyboard(getActivity());
        page = 1;
        rec_usedcars.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
        if (search.length() > 0) {
            rec_usedcars.showShimmerAdapter();
            usedCarData_arr.clear();

            browsercarpresenter.initBrowserCars(getActivity(), filter, sort, search, page, false);
        }
    }


    /**
     * Static reload of the whole list. It empties the shared and local car lists and the banner
     * lists, shows the shimmer, and then requests with the current filter, sort, search and page.
     * The page is not reset here, so callers that want page 1 must set it first. Both branches
     * send the same request.
     */
    public static void getFullcarlist() {
        Log.e("TAG", "cleared for usedcarlist1");
        AppLiterals.usedCarData_arr.clear();
        usedCarData_arr.clear();
        AppLiterals.strings_bannerarray_usedcarr.clear();
        banner_arr.clear();
        rec_usedcars.setVisibility(View.VISIBLE);
        nodata.setVisibility(View.GONE);
            rec_usedcars.showShimmerAdapter();
            if(filter.length()>0)
            {
                browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
            }
            else
            {
                filter="";
                browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
            }




    }


    /**
     * Copies a favourite mark made on the detail screen into the list data. It finds
     * AppLiterals.selected_car_id in filtered_data and then in usedCarData_arr, but only while
     * isfavourite_fromdetail is set. The flag is cleared at the first match, so the second list is
     * only marked when the first held no match. It ends by refreshing whatever adapter the
     * recycler holds.
     */
    public static void checkifFavouritesAdded() {
        if (AppLiterals.filtered_data.size() > 0) {
            for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                if (AppLiterals.filtered_data.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.isfavourite_fromdetail) {
                        AppLiterals.filtered_data.get(i).setIsfavourite(true);
                        AppLiterals.isfavourite_fromdetail = false;
                        break;
                    }
                }
            }
        }
        if (AppLiterals.usedCarData_arr.size() > 0) {
            for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                if (AppLiterals.usedCarData_arr.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.isfavourite_fromdetail) {
                        AppLiterals.usedCarData_arr.get(i).setIsfavourite(true);
                        AppLiterals.isfavourite_fromdetail = false;
                        break;

                    }
                }
            }
        }
        rec_usedcars.getAdapter().notifyDataSetChanged();
    }

    /**
     * Mirror of checkifFavouritesAdded for an unmark made on the detail screen, driven by
     * is_not_favourite_fromdetail. Since the flag is cleared on the first match, a car found in
     * filtered_data stops the later search of usedCarData_arr.
     */
    public static void checkifRemovefromFav() {
        if (AppLiterals.filtered_data.size() > 0) {
            for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                if (AppLiterals.filtered_data.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_not_favourite_fromdetail) {
                        AppLiterals.filtered_data.get(i).setIsfavourite(false);
                        AppLiterals.is_not_favourite_fromdetail = false;
                        break;
                    }
                }
            }
        }
        if (AppLiterals.usedCarData_arr.size() > 0) {
            for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                if (AppLiterals.usedCarData_arr.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_not_favourite_fromdetail) {
                        AppLiterals.usedCarData_arr.get(i).setIsfavourite(false);
                        AppLiterals.is_not_favourite_fromdetail = false;
                        break;

                    }
                }
            }
        }
        rec_usedcars.getAdapter().notifyDataSetChanged();
    }

    /**
     * Marks the selected car as in the compare list when is_addedtocompare is set. This one
     * searches usedCarData_arr before filtered_data, and the flag is cleared at the first match,
     * so at most one list changes per call.
     */
    public static void checkifaddedtoCompare() {
        if (AppLiterals.usedCarData_arr.size() > 0) {
            for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                if (AppLiterals.usedCarData_arr.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_addedtocompare) {
                        AppLiterals.usedCarData_arr.get(i).setIscomparelist(true);
                        AppLiterals.is_addedtocompare = false;
                        break;

                    }
                }
            }
        }

        if (AppLiterals.filtered_data.size() > 0) {
            for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                if (AppLiterals.filtered_data.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_addedtocompare) {
                        AppLiterals.filtered_data.get(i).setIscomparelist(true);
                        AppLiterals.is_addedtocompare = false;
                        break;

                    }
                }
            }
        }


        rec_usedcars.getAdapter().notifyDataSetChanged();
    }

    /**
     * Brings favourite marks in line with changes made on the favourites screen, in two
     * independent steps. If clear_allfavouritelist is set, every car in both shared lists is
     * unmarked and the flag is cleared. Then each id in usedcarlist_favourite_delete is unmarked
     * in both lists with no early exit, so a car listed twice is unmarked everywhere. The id list
     * is emptied afterwards, so the same ids are not applied again on the next call.
     */
    public static void clearAllFavourites() {
        if (AppLiterals.clear_allfavouritelist) {
            if (AppLiterals.usedCarData_arr.size() > 0) {
                for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                    AppLiterals.usedCarData_arr.get(i).setIsfavourite(false);
                }
            }
            if (AppLiterals.filtered_data.size() > 0) {
                for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                    AppLiterals.filtered_data.get(i).setIsfavourite(false);
                }
            }
            rec_usedcars.getAdapter().notifyDataSetChanged();
            AppLiterals.clear_allfavouritelist = false;

        }
        if (AppLiterals.usedcarlist_favourite_delete.size() > 0) {
            if (AppLiterals.usedCarData_arr.size() > 0) {
                // Nested loops cost ids times cars; with 3 deleted ids and 40 cars that is 120
                // comparisons per list.
                for (int ids : AppLiterals.usedcarlist_favourite_delete) {
                    int id = ids;
                    for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                        if (id == AppLiterals.usedCarData_arr.get(i).getUsedcarid()) {
                            AppLiterals.usedCarData_arr.get(i).setIsfavourite(false);
                        }
                    }
                }

            }
            if (AppLiterals.filtered_data.size() > 0) {
                for (int ids : AppLiterals.usedcarlist_favourite_delete) {
                    int id = ids;
                    for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                        if (id == AppLiterals.filtered_data.get(i).getUsedcarid()) {
                            AppLiterals.filtered_data.get(i).setIsfavourite(false);
                        }
                    }

                }

            }

            AppLiterals.usedcarlist_favourite_delete.clear();

            rec_usedcars.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes the compare mark for up to two cars dropped on the compare screen,
     * deletedCaridfromcmp1 and deletedCaridfromcmp2. Each id is set back to 0 at its first match,
     * so the filtered_data pass only handles ids that were not found in usedCarData_arr. This
     * method changes flags only and does not notify the adapter.
     */
    public static void checkandDeletefromcompare() {
        if (AppLiterals.usedCarData_arr.size() > 0) {
            if (AppLiterals.deletedCaridfromcmp1 != 0) {
                for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                    if (AppLiterals.usedCarData_arr.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp1) {
                        AppLiterals.usedCarData_arr.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp1 = 0;
                        break;

                    }

                }
            }

            if (AppLiterals.deletedCaridfromcmp2 != 0) {
                for (int i = 0; i < AppLiterals.usedCarData_arr.size(); i++) {
                    if (AppLiterals.usedCarData_arr.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp2) {
                        AppLiterals.usedCarData_arr.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp2 = 0;
                        break;

                    }

                }
            }
        }
        if (AppLiterals.filtered_data.size() > 0) {
            if (AppLiterals.deletedCaridfromcmp1 != 0) {
                for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                    if (AppLiterals.filtered_data.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp1) {
                        AppLiterals.filtered_data.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp1 = 0;
                        break;

                    }

                }
            }

            if (AppLiterals.deletedCaridfromcmp2 != 0) {
                for (int i = 0; i < AppLiterals.filtered_data.size(); i++) {
                    if (AppLiterals.filtered_data.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp2) {
                        AppLiterals.filtered_data.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp2 = 0;
                        break;

                    }

                }
            }
        }
    }

    /**
     * Clears the text search and the filter when isresetsearch is set and no smart search is
     * applied. It reloads page 1 only if the shared full list is empty; otherwise it just clears
     * the strings and the local list. In that case the normal header layout is brought back: smart
     * search views hidden, toolbar and search card shown, app bar collapsed.
     */
    public static void clearAllSearch() {
        if (!AppLiterals.is_applied_smartsearch) {
            if (AppLiterals.isresetsearch) {
                AppLiterals.filtering_data = "";
                AppLiterals.isresetsearch = false;
                search = "";
                filter = "";
                usedCarData_arr.clear();
                if (AppLiterals.usedCarData_arr.size() == 0) {

                    vh_count = 0;
                    page = 1;
                    layout_smartsearch_bg.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);

                    card_search.setVisibility(View.VISIBLE);
                    app_bar.setVisibility(View.VISIBLE);
                    app_bar.setExpanded(false, true);
                    // Putting back the scrolling behaviour and a zero top margin undoes the null
                    // behaviour and 70dp margin that filtered mode puts on the scroll view.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    nested_scroll.requestLayout();
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.showShimmerAdapter();

                    browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
                }
            }
        }
    }

    /**
     * Same reload path as clearAllSearch but for isresetfilter. It also sets the shared filter
     * count to 0 and hides the badge through setFilterCount, and leaves the search text as it is.
     */
    public static void clearAllFilter() {
        if (!AppLiterals.is_applied_smartsearch) {
            if (AppLiterals.isresetfilter) {
                AppLiterals.isresetfilter = false;
                AppLiterals.filtering_data = "";
                filter = "";
                AppLiterals.filtercount = 0;
                setFilterCount(AppLiterals.filtercount);
                if (AppLiterals.usedCarData_arr.size() == 0) {

                    vh_count = 0;
                    page = 1;
                    layout_smartsearch_bg.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);

                    card_search.setVisibility(View.VISIBLE);
                    app_bar.setVisibility(View.VISIBLE);
                    app_bar.setExpanded(false, true);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    nested_scroll.requestLayout();
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.showShimmerAdapter();

                    browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
                }
            }
        }
    }

    /**
     * Counts how many filter groups in CommonFilterAttrs are in use. Each of the ten selection
     * lists that is non-empty adds one. Each of the three ranges (price, year, kilometers) adds
     * one when min is at least 0 and max is above 0, so the result is between 0 and 13. For
     * example, one brand picked plus a price range 0 to 500000 gives 2.
     */
    public static int calculateFilterCount() {
        filterCount = 0;
        if (CommonFilterAttrs.getTmpbrand_arr().size() > 0) {
            filterCount = filterCount + 1;
        }

        if (CommonFilterAttrs.getTmp_category_arr().size() > 0) {
            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getTmp_color_arr().size() > 0) {
            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getTmp_location_arr().size() > 0) {
            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getTmp_carmodel_arr().size() > 0) {
            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0) {
            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0) {
            filterCount = filterCount + 1;

        }
        if (CommonFilterAttrs.getTmp_listing_arr().size() > 0) {
            filterCount = filterCount + 1;

        }
        if (CommonFilterAttrs.getTmp_ownership_arr().size() > 0) {
            filterCount = filterCount + 1;

        }
        if (CommonFilterAttrs.getTmpsmart_features_arr().size() > 0) {
            filterCount = filterCount + 1;

        }

        // A range whose max is 0 counts as unset, so a cleared range of (0, 0) adds nothing even
        // though its min passes the test.
        if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {

            filterCount = filterCount + 1;
        }
        if (CommonFilterAttrs.getYear().getMin() >= 0 && CommonFilterAttrs.getYear().getMax() > 0) {

            filterCount = filterCount + 1;
        }

        if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0) {

            filterCount = filterCount + 1;
        }

        return filterCount;
    }

    /**
     * Builds the request filter from CommonFilterAttrs. Every selection list becomes a JSON array
     * (empty when nothing is picked). Every range becomes a two-element [min, max] array when it
     * passes the same test as calculateFilterCount, or an empty array otherwise. All thirteen keys
     * are written into the shared jsonObject, which is then serialized into filter and
     * AppLiterals.filtering_data, so both hold the same string.
     */
    public static void setFilterJson() {
        JSONArray jsonArray_brandid;
        JSONArray jsonArray_color;
        JSONArray jsonArray_transmission;
        JSONArray jsonArray_fueltype;
        JSONArray jsonArray_model;
        JSONArray jsonArray_price = null;
        JSONArray jsonArray_category;
        JSONArray jsonArray_location;
        JSONArray jsonArray_year = null;
        JSONArray jsonArray_km = null;
        JSONArray jsonArray_listing;
        JSONArray jsonArray_ownership;
        JSONArray jsonArray_features;

        if (CommonFilterAttrs.getTmpbrand_arr().size() > 0) {
            jsonArray_brandid = new JSONArray((CommonFilterAttrs.getTmpbrand_arr()));
        } else {
            jsonArray_brandid = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_category_arr().size() > 0) {
            jsonArray_category = new JSONArray((CommonFilterAttrs.getTmp_category_arr()));
        } else {
            jsonArray_category = new JSONArray();
        }
        if (CommonFilterAttrs.getTmp_color_arr().size() > 0) {
            jsonArray_color = new JSONArray((CommonFilterAttrs.getTmp_color_arr()));
        } else {
            jsonArray_color = new JSONArray();
        }
        if (CommonFilterAttrs.getTmp_location_arr().size() > 0) {
            jsonArray_location = new JSONArray((CommonFilterAttrs.getTmp_location_arr()));
        } else {
            jsonArray_location = new JSONArray();
        }
        if (CommonFilterAttrs.getTmp_carmodel_arr().size() > 0) {
            jsonArray_model = new JSONArray((CommonFilterAttrs.getTmp_carmodel_arr()));
        } else {
            jsonArray_model = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0) {
            jsonArray_transmission = new JSONArray((CommonFilterAttrs.getTmp_transmission_arr()));
        } else {
            jsonArray_transmission = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0) {
            jsonArray_fueltype = new JSONArray((CommonFilterAttrs.getTmp_fuelType_arr()));
        } else {
            jsonArray_fueltype = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_listing_arr().size() > 0) {
            jsonArray_listing = new JSONArray((CommonFilterAttrs.getTmp_listing_arr()));
        } else {
            jsonArray_listing = new JSONArray();
        }

        if (CommonFilterAttrs.getTmp_ownership_arr().size() > 0) {
            jsonArray_ownership = new JSONArray((CommonFilterAttrs.getTmp_ownership_arr()));
        } else {
            jsonArray_ownership = new JSONArray();
        }

        // For example, a price range of min 0 and max 500000 is sent as "price":[0,500000], while
        // max 0 gives "price":[].
        if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {
            ArrayList<Integer> pricearr = new ArrayList<>();
            pricearr.clear();
            pricearr.add(CommonFilterAttrs.getTmp_price().getMin());
            pricearr.add(CommonFilterAttrs.getTmp_price().getMax());
            jsonArray_price = new JSONArray((pricearr));

        }
        else
        {
            jsonArray_price = new JSONArray();
        }

        if (CommonFilterAttrs.getYear().getMin() >= 0 && CommonFilterAttrs.getYear().getMax() > 0) {
            ArrayList<Integer> yeararr = new ArrayList<>();
            yeararr.clear();
            yeararr.add(CommonFilterAttrs.getYear().getMin());
            yeararr.add(CommonFilterAttrs.getYear().getMax());
            jsonArray_year = new JSONArray((yeararr));

        }
        else
        {
            jsonArray_year = new JSONArray();
        }
        if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0) {
            ArrayList<Integer> kmarr = new ArrayList<>();
            kmarr.clear();
            kmarr.add(CommonFilterAttrs.getTmp_kilometer().getMin());
            kmarr.add(CommonFilterAttrs.getTmp_kilometer().getMax());
            jsonArray_km = new JSONArray((kmarr));

        }
        else {
            jsonArray_km = new JSONArray();
        }


        if (CommonFilterAttrs.getTmpsmart_features_arr().size() > 0) {
            jsonArray_features = new JSONArray((CommonFilterAttrs.getTmpsmart_features_arr()));

        } else {
            jsonArray_features = new JSONArray();
        }
        // If a put fails, the exception is only printed and the string is still built from
        // whatever keys were written.
        try {
            jsonObject.put("brands", jsonArray_brandid);
            jsonObject.put("models", jsonArray_model);
            jsonObject.put("locations", jsonArray_location);
            jsonObject.put("fueltypes", jsonArray_fueltype);
            jsonObject.put("transmissions", jsonArray_transmission);
            jsonObject.put("categories", jsonArray_category);
            jsonObject.put("listtypes", jsonArray_listing);
            jsonObject.put("price", jsonArray_price);
            jsonObject.put("year", jsonArray_year);
            jsonObject.put("kilometers", jsonArray_km);
            jsonObject.put("ownership", jsonArray_ownership);
            jsonObject.put("colors", jsonArray_color);
            jsonObject.put("features", jsonArray_features);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        filter = jsonObject.toString();
        AppLiterals.filtering_data = filter;
        Log.e("setFilterJson: ", filter);

    }

    public static void setupSmartFilterJson() {
    }


    /**
     * Builds the same thirteen-key body for smart search from two sources. Listing type, brand,
     * model, location, ownership and year come from TmpFilterdetData. Category, color, features,
     * transmission, fuel type, price and kilometers come from TmpSearchdetData. Ranges follow the
     * same rule as setFilterJson: [min, max] only when min is at least 0 and max is above 0. The
     * result replaces filter and AppLiterals.filtering_data.
     */
    public static void setSmartSearchJson() {
        JSONArray jsonArray_price;
        JSONArray jsonArray_category;
        JSONArray jsonArray_listing;
        JSONArray jsonArray_city;
        JSONArray jsonArray_brand;
        JSONArray jsonArray_model;
        JSONArray jsonArray_transmission;
        JSONArray jsonArray_fueltype;
        JSONArray jsonArray_ownership;
        JSONArray jsonArray_kilometer;
        JSONArray jsonArray_color;
        JSONArray jsonArray_features;
        JSONArray jsonArray_year;



        if (TmpFilterdetData.getTmp_listing_arr().size() > 0) {
            jsonArray_listing = new JSONArray((TmpFilterdetData.getTmp_listing_arr()));
        } else {
            jsonArray_listing = new JSONArray();
        }

        if (TmpFilterdetData.getTmpbrand_arr().size() > 0) {
            jsonArray_brand = new JSONArray((TmpFilterdetData.getTmpbrand_arr()));
        } else {
            jsonArray_brand = new JSONArray();
        }

        if (TmpFilterdetData.getTmp_carmodel_arr().size() > 0) {
            jsonArray_model = new JSONArray((TmpFilterdetData.getTmp_carmodel_arr()));
        } else {
            jsonArray_model = new JSONArray();
        }
        if (TmpFilterdetData.getTmp_location_arr().size() > 0) {
            jsonArray_city = new JSONArray((TmpFilterdetData.getTmp_location_arr()));
        } else {
            jsonArray_city = new JSONArray();
        }
        if (TmpSearchdetData.getTmpsmart_category_arr().size() > 0) {
            jsonArray_category = new JSONArray((TmpSearchdetData.getTmpsmart_category_arr()));
        } else {
            jsonArray_category = new JSONArray();
        }

        if (TmpSearchdetData.getTmpsmart_color_arr().size() > 0) {
            jsonArray_color = new JSONArray((TmpSearchdetData.getTmpsmart_color_arr()));
        } else {
            jsonArray_color = new JSONArray();
        }

        if (TmpSearchdetData.getTmpsmart_features_arr().size() > 0) {
            jsonArray_features = new JSONArray((TmpSearchdetData.getTmpsmart_features_arr()));
        } else {
            jsonArray_features = new JSONArray();
        }

        if (TmpSearchdetData.getTmpsmart_transmission_arr().size() > 0) {
            jsonArray_transmission = new JSONArray((TmpSearchdetData.getTmpsmart_transmission_arr()));
        } else {
            jsonArray_transmission = new JSONArray();
        }

        if (TmpSearchdetData.getTmpsmart_fuelType_arr().size() > 0) {
            jsonArray_fueltype = new JSONArray((TmpSearchdetData.getTmpsmart_fuelType_arr()));
        } else {
            jsonArray_fueltype = new JSONArray();
        }
        if (TmpSearchdetData.getTmpSmart_Price().getMin() >= 0 && TmpSearchdetData.getTmpSmart_Price().getMax() > 0) {
            ArrayList<Integer> tmppricearr = new ArrayList<>();
            tmppricearr.clear();
            tmppricearr.add(TmpSearchdetData.getTmpSmart_Price().getMin());
            tmppricearr.add(TmpSearchdetData.getTmpSmart_Price().getMax());
            jsonArray_price = new JSONArray((tmppricearr));

        } else {
            jsonArray_price = new JSONArray();
        }
        if (TmpSearchdetData.getTmpSmart_Kilometer().getMin() >= 0 && TmpSearchdetData.getTmpSmart_Kilometer().getMax() > 0) {
            ArrayList<Integer> tmpkmarr = new ArrayList<>();
            tmpkmarr.clear();
            tmpkmarr.add(TmpSearchdetData.getTmpSmart_Kilometer().getMin());
            tmpkmarr.add(TmpSearchdetData.getTmpSmart_Kilometer().getMax());
            jsonArray_kilometer = new JSONArray((tmpkmarr));

        } else {
            jsonArray_kilometer = new JSONArray();
        }
        if (TmpFilterdetData.getTmp_ownership_arr().size() > 0) {
            jsonArray_ownership = new JSONArray((TmpFilterdetData.getTmp_ownership_arr()));
        } else {
            jsonArray_ownership = new JSONArray();
        }
        if (TmpFilterdetData.getTmp_Year().getMin() >= 0 && TmpFilterdetData.getTmp_Year().getMax() > 0) {
            ArrayList<Integer> yeararr = new ArrayList<>();
            yeararr.clear();
            yeararr.add(TmpFilterdetData.getTmp_Year().getMin());
            yeararr.add(TmpFilterdetData.getTmp_Year().getMax());
            jsonArray_year = new JSONArray((yeararr));

        } else {
            jsonArray_year = new JSONArray();
        }

        try {

            // Every key is written here, so no value left by an earlier setFilterJson call stays
            // in the body.
            jsonObject.put("brands", jsonArray_brand);
            jsonObject.put("models", jsonArray_model);
            // The location selection is sent under the locations key, the same key setFilterJson
            // uses.
            jsonObject.put("locations", jsonArray_city);
            jsonObject.put("fueltypes", jsonArray_fueltype);
            jsonObject.put("transmissions", jsonArray_transmission);
            jsonObject.put("categories", jsonArray_category);
            jsonObject.put("listtypes", jsonArray_listing);
            jsonObject.put("price", jsonArray_price);
            jsonObject.put("year", jsonArray_year);
            jsonObject.put("kilometers", jsonArray_kilometer);
            jsonObject.put("ownership", jsonArray_ownership);
            jsonObject.put("colors", jsonArray_color);
            jsonObject.put("features", jsonArray_features);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        filter = jsonObject.toString();
        AppLiterals.filtering_data = filter;
        Log.e("smarSearchJson: ", filter);

    }




    /**
     * Stores the count and updates the badge. Counts above 9 show "9+", counts 1 to 9 show with a
     * leading space such as " 3", and 0 or below hides the badge.
     */
    public static void setFilterCount(int filtercount) {
        filt_count = filtercount;
        if (filt_count > 0) {
            txt_filter_count.setVisibility(View.VISIBLE);
            if (filtercount > 9) {
                txt_filter_count.setText("9+");
            } else {
                txt_filter_count.setText(" " + filtercount);
            }


        } else {
            txt_filter_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the screen in a fixed order. Inflate and bind, store the views in static fields,
     * capture the activity as context, reset the query state, create the presenter, then call
     * loadSavedDatas for the first request. The presenter must exist before that request, and
     * context must be set before the font loading that reads its assets.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_scrolling, container, false);
        ButterKnife.bind(this, view);
        handler = new Handler();
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        nodata = (TextView) view.findViewById(R.id.nodata);
        frame_pager = (FrameLayout) view.findViewById(R.id.frame_pager);
        txt_smart_search = (TextView) view.findViewById(R.id.txt_smart_search);
        layout_smartsearch_bg = (LinearLayoutCompat) view.findViewById(R.id.layout_smartsearch_bg);
        card_search = (CardView) view.findViewById(R.id.card_search);
        card_smart_search = (CardView) view.findViewById(R.id.card_smart_search);
        rec_usedcars = (ShimmerRecyclerView) view.findViewById(R.id.rec_usedcars);
        txt_filter_count = (TextView) view.findViewById(R.id.txt_filter_count);
        rec_usedcars.showShimmerAdapter();
        nested_scroll = (NestedScrollView) view.findViewById(R.id.nested_scroll);
        cordinator = (CoordinatorLayout) view.findViewById(R.id.cordinator);
        app_bar = (AppBarLayout) view.findViewById(R.id.app_bar);

        progress_dots = (DilatingDotsProgressBar) view.findViewById(R.id.progress_dots);

        // The static helpers and adapter creation read this context, so it has to be set before
        // any of them run.
        context = getActivity();
        // Static query state outlives the fragment instance, so a recreated fragment starts from
        // an empty search, filter and sort on page 1.
        search = "";
        filter = "";
        page = 1;
        sort = "";

        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");


        edtx_search1.setTypeface(typeface_med);
        edtx_search2.setTypeface(typeface_med);


        is_logged_in = new SharedPreferenceHelper(getActivity()).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

        // The presenter is held statically so that static helpers such as getFullcarlist can send
        // requests.
        browsercarpresenter = new BrowserCarpresenterimpl(getActivity(), this);
        loadSavedDatas();


        // Registers onOffsetChanged, which swaps the banner header and toolbar as the app bar
        // scrolls.
        app_bar.addOnOffsetChangedListener(this);


        final Typeface typeface_medium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
        final Typeface typeface_light4 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        final Typeface typeface_bold5 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Bold.ttf");
        final Typeface typeface_black6 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Black.ttf");

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");


        txt_filter.setTypeface(typeface);

        txt_sort.setTypeface(typeface);


        // Each change copies the text into search. If the text is non-empty, the list already
        // cached for the current mode is shown again without a request: filtered_data when a
        // filter is set, the shared full list otherwise. Nothing is narrowed here; the search
        // request is sent only from the keyboard search action. Clearing the text changes nothing.
        edtx_search1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = edtx_search1.getText().toString();

                if (!search.equalsIgnoreCase("")) {
                    if (!filter.equalsIgnoreCase("")) {
                        if (AppLiterals.filtered_data.size() > 0) {

                            rec_usedcars.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                            // Restoring the saved filtered page lets the next endless scroll ask
                            // for the page after the last one already loaded.
                            page = AppLiterals.filteredpage;
                            rec_usedcars.setLayoutManager(new LinearLayoutManager(context));
                            islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                            usedCarAdapter = new UsedCarAdapter(getActivity(), AppLiterals.filtered_data, BrowseCarFragment.this, comp_count, islog);
                            rec_usedcars.setAdapter(usedCarAdapter);


                        }
                    } else {

                        if (AppLiterals.usedCarData_arr.size() > 0) {

                            rec_usedcars.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                            page = AppLiterals.fulldatapage;
                            rec_usedcars.setLayoutManager(new LinearLayoutManager(context));
                            islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                            usedCarAdapter = new UsedCarAdapter(getActivity(), AppLiterals.usedCarData_arr, BrowseCarFragment.this, comp_count, islog);
                            rec_usedcars.setAdapter(usedCarAdapter);
                        }
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Both search fields send their query through callapisearch on the keyboard search action.
        // Returning false lets the default editor handling continue.
        edtx_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    callapisearch();
                }
                return false;
            }
        });
        edtx_search1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    callapisearch();
                }
                return false;
            }
        });


        // Touching the toolbar search field collapses the app bar. Returning false keeps the
        // normal touch handling, so the field still takes focus.
        edtx_search2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                app_bar.setExpanded(false, true);

                return false;
            }
        });

        // Endless scrolling: a next page is requested when the scroll reaches the bottom while
        // moving down. The bottom is the last child's height minus the view's height; with content
        // 3000 px tall and a 1200 px view, that is scrollY 1800 or more. is_loading_more blocks
        // repeat requests until a callback clears it.
        nested_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (!is_loading_more && (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        Log.e("endless", "scroll: ");
                        // While the page loads, the dots are shown and the sort card and search
                        // button are hidden; loadBrowserCarsandBanners shows them again on a
                        // plain-list response.
                        progress_dots.setVisibility(View.VISIBLE);
                        card_sort.setVisibility(View.GONE);
                        fab_search.hide();
                        page++;
                        is_loading_more = true;


                        progress_dots.showNow();

                        browsercarpresenter.initBrowserCars(getActivity(), filter, sort, search, page, false);
                    }

                }
            }
        });
        return view;
    }

    /**
     * Sends the first request with the values reset in onCreateView: empty filter, sort and search
     * on page 1.
     */
    public void loadSavedDatas() {

        browsercarpresenter.initBrowserCars(getActivity(), filter, sort, search, page, false);


    }


    /**
     * Sort taps ask the presenter for the sort sheet; showSortDialog is the view callback that
     * displays the BottomSheetDialog it passes back.
     */
    @OnClick({R.id.lin_sort, R.id.txt_sort, R.id.card_sort})
    public void sortAllVehicles() {

        browsercarpresenter.initBottomSortdialog();

    }


    /**
     * Filter screen is started by the host activity with request code 8, so its result goes to the
     * activity's onActivityResult and not to this fragment.
     */
    @OnClick({R.id.lin_filter, R.id.txt_filter, R.id.card_search})
    public void gotoFilter() {
        Intent filter = new Intent(getActivity(), FilterActivity.class);
        getActivity().startActivityForResult(filter, 8);
    }

    /**
     * Smart search screen is started by the host activity with request code 9, and its result goes
     * to that activity.
     */
    @OnClick(R.id.card_smart_search)
    public void setSmartSearch() {

        Intent smartsearch = new Intent(getActivity(), SmartSearchActivity.class);
        getActivity().startActivityForResult(smartsearch, 9);
    }


    @Override
    public void showSortDialog(BottomSheetDialog sortFilterDialog) {
        sortFilterDialog.show();
    }

    /**
     * Handles a text-search response. It clears is_loading_more and replaces the local list with
     * the returned cars, with no appending, then sets page back to 1 and records it as
     * AppLiterals.lastpage. An empty response shows the placeholder only when page is 1.
     */
    @Override
    public void loadBrowserCarsfromSearch(String TAG, UsedCarModel usedCarModel) {
        is_loading_more = false;
        usedCarData_arr_pagination = usedCarModel.getUsedCarDataArrayList();
        if (usedCarData_arr_pagination.size() == 0) {
            if (page == 1) {
                nodata.setVisibility(View.VISIBLE);
                rec_usedcars.setVisibility(View.GONE);
            }
        } else if (usedCarData_arr_pagination.size() > 0) {
            usedCarData_arr.clear();
            usedCarData_arr.addAll(usedCarData_arr_pagination);
            page = 1;
            AppLiterals.lastpage = page;
            progress_dots.setVisibility(View.GONE);
            fab_search.setVisibility(View.VISIBLE);
            if (usedCarData_arr.size() > 0) {
                nodata.setVisibility(View.GONE);
                rec_usedcars.setVisibility(View.VISIBLE);
                rec_usedcars.setLayoutManager(new LinearLayoutManager(getActivity()));
                islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                usedCarAdapter = new UsedCarAdapter(getActivity(), usedCarData_arr, BrowseCarFragment.this, comp_count, islog);
                rec_usedcars.setAdapter(usedCarAdapter);

            }
        }

    }

    /**
     * Main response handler. It does nothing once the fragment has no view. On the first response
     * it builds the banner slider. It then takes one of three branches: filter set, search text
     * set, or plain list. The plain list appends pages, the filtered list appends to
     * AppLiterals.filtered_data, and search shows only this response. Finally it updates the
     * result count label.
     */
    @Override
    public void loadBrowserCarsandBanners(String TAG, UsedCarModel usedCarModel, int totalcount_from_server) {
        is_loading_more = false;
        if (getView() != null) {
            banner_arr = usedCarModel.getBanner_arr();
            this.totalcount_from_server = totalcount_from_server;
            usedCarDataModel_cpy = usedCarModel;

            // Guarded by first, so banners from later pages or reloads never add extra tabs or
            // slides.
            if (first == 0) {

                if (banner_arr.size() > 0) {
                    AppLiterals.strings_bannerarray_usedcarr.clear();
                    AppLiterals.strings_bannerarray_usedcarr.addAll(banner_arr);
                    // One tab per banner acts as the page indicator, so tab i always matches slide
                    // i.
                    for (int i = 0; i < banner_arr.size(); i++) {
                        tab_indicator.addTab(tab_indicator.newTab());
                    }

                    for (int i = 0; i < banner_arr.size(); i++) {
                        View view = getLayoutInflater().inflate(R.layout.layout_imageslider, null);
                        ImageView img = view.findViewById(R.id.img);
                        new GlideImageBuilder(getActivity(), banner_arr.get(i), img)
                                .loadImagefromurl();

                        viewpager.addView(view);
                    }
                    // set the animation type's to ViewFlipper
                    viewpager.startFlipping();
                    viewpager.setAutoStart(true);
                    viewpager.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.left_in));
                    viewpager.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.left_out));
                    // After each flip the child index of the shown slide picks the matching tab;
                    // this relies on tabs and slides being added in equal number and order.
                    viewpager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            int index = viewpager.indexOfChild(viewpager.getCurrentView());
                            TabLayout.Tab tab = tab_indicator.getTabAt(index);
                            tab.select();
                        }
                    });
                }
                first = first + 1;
            }


            // Filtered branch: the page is appended to AppLiterals.filtered_data, which
            // reloadUsedCarFilter and loadUsedCarSmarSearch empty before asking for page 1. The
            // page number is saved in filteredpage for later restores.
            if (!filter.equalsIgnoreCase("")) {
                AppLiterals.filteredpage = page;
                usedCarData_arr_temp.clear();
                usedCarData_arr_pagination = usedCarDataModel_cpy.getUsedCarDataArrayList();

                AppLiterals.filtered_data.addAll(usedCarData_arr_pagination);
                AppLiterals.filteredpage = page;
                progress_dots.setVisibility(View.GONE);
                if (AppLiterals.filtered_data.size() > 0) {


                    card_smart_search.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.setLayoutManager(new LinearLayoutManager(getActivity()));
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(getActivity(), AppLiterals.filtered_data, BrowseCarFragment.this, comp_count, islog);
                    rec_usedcars.setAdapter(usedCarAdapter);

                } else {
                    nodata.setVisibility(View.VISIBLE);
                    rec_usedcars.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.GONE);
                }
            } else if (!search.equalsIgnoreCase("")) {

                usedCarData_arr_temp.clear();
                page = 1;
                usedCarData_arr_pagination = usedCarDataModel_cpy.getUsedCarDataArrayList();
                usedCarData_arr_temp.addAll(usedCarData_arr_pagination);

                AppLiterals.fulldatapage = page;
                progress_dots.setVisibility(View.GONE);
                if (usedCarData_arr_temp.size() > 0) {
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.setLayoutManager(new LinearLayoutManager(getActivity()));
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(getActivity(), usedCarData_arr_temp, BrowseCarFragment.this, comp_count, islog);
                    rec_usedcars.setAdapter(usedCarAdapter);

                } else {
                    nodata.setVisibility(View.VISIBLE);
                    rec_usedcars.setVisibility(View.GONE);

                }
            } else {


                // The plain-list branch appends each page to both the local list and the shared
                // list, so the shared list grows page by page and starts again at page 1.
                usedCarData_arr_pagination.clear();
                usedCarData_arr_pagination = usedCarDataModel_cpy.getUsedCarDataArrayList();
                // Page 1 means a fresh load, so both lists are emptied before appending; later
                // pages add to what is there.
                if (page == 1) {
                    usedCarData_arr.clear();
                    AppLiterals.usedCarData_arr.clear();
                }
                usedCarData_arr.addAll(usedCarData_arr_pagination);

                AppLiterals.usedCarData_arr.addAll(usedCarData_arr_pagination);

                AppLiterals.fulldatapage = page;
                progress_dots.setVisibility(View.GONE);
                if (AppLiterals.usedCarData_arr.size() > 0) {
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.setLayoutManager(new LinearLayoutManager(getActivity()));
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(getActivity(), AppLiterals.usedCarData_arr, BrowseCarFragment.this, comp_count, islog);
                    rec_usedcars.setAdapter(usedCarAdapter);
                    card_sort.setVisibility(View.VISIBLE);
                    fab_search.show();
                    fab_search.setVisibility(View.VISIBLE);

                } else {
                    nodata.setVisibility(View.VISIBLE);
                    rec_usedcars.setVisibility(View.GONE);

                }
            }

            // Non-zero counts are shown zero-padded to two digits: 7 becomes "07 Results", 12
            // stays "12 Results". A count of 0 leaves the previous text.
            AppLiterals.searchresultcount=totalcount_from_server;
            if (AppLiterals.searchresultcount > 0) {
                if (AppLiterals.searchresultcount<=9) {
                    txt_smart_search.setText("0" + AppLiterals.searchresultcount + " Results");
                } else {
                    txt_smart_search.setText(AppLiterals.searchresultcount + " Results");
                }

            }


        }


    }

    /**
     * Works out which action failed from the pending ids: a favourite first, then compare,
     * otherwise the message is shown in a snackbar. A failed add unmarks the car and a failed
     * delete marks it again, but only in the local usedCarData_arr; each rollback sets its pending
     * id back to 0. The host is cast to UsedCarsActivity to refresh favourites and compare, so any
     * other host would throw.
     */
    @Override
    public void onFailure(String errMessage) {
        is_loading_more = false;
        ((UsedCarsActivity) getActivity()).getFavouriteAndCompare();
        if (favouritecarid != 0) {
            if (isforFavourite) {


                for (UsedCarData data : usedCarData_arr) {

                    if (data.getUsedcarid() == favouritecarid) {
                        data.setIsfavourite(false);
                        break;
                    }
                }
                favouritecarid = 0;


                Toast.makeText(getActivity(), "Can't add to your favourite list", Toast.LENGTH_SHORT).show();


            } else {
                for (UsedCarData data : usedCarData_arr) {

                    if (data.getUsedcarid() == favouritecarid) {
                        data.setIsfavourite(true);
                        break;
                    }
                }
                favouritecarid = 0;


                Toast.makeText(getActivity(), "Can't remove from your favourite list", Toast.LENGTH_SHORT).show();
            }
            if (usedCarAdapter != null) {
                usedCarAdapter.notifyDataSetChanged();
            }

        } else if (compcarid != 0) {

            // A failed compare add clears the car's pending flag in the local list only, without
            // changing its compare mark.
            for (UsedCarData data : usedCarData_arr) {

                if (data.getUsedcarid() == compcarid) {
                    data.setIsgoingtoadd(false);
                    break;
                }
            }
            compcarid = 0;


            if (usedCarAdapter != null) {
                usedCarAdapter.notifyDataSetChanged();

            }
            Toast.makeText(getActivity(), "Can't add into compare list", Toast.LENGTH_SHORT).show();
        } else {
            Uipopuphelper.showSnackbar(errMessage, getActivity());
        }


    }


    /**
     * On a compare add success, the activity refreshes its favourite and compare state, and the
     * pending car is marked as in compare with its pending flag cleared in both shared lists. Only
     * the first match in each list changes. Nothing is updated when compcarid is 0.
     */
    @Override
    public void onCompareSuccess() {
        AppLiterals.isCompareclickon_browsercarlist = true;
        ((UsedCarsActivity) getActivity()).getFavouriteAndCompare();
        if (compcarid != 0) {
            if (AppLiterals.usedCarData_arr.size() > 0) {
                for (UsedCarData data : AppLiterals.usedCarData_arr) {

                    if (data.getUsedcarid() == compcarid) {
                        data.setIsgoingtoadd(false);
                        data.setIscomparelist(true);
                        break;
                    }
                }
            }
            if (AppLiterals.filtered_data.size() > 0) {
                for (UsedCarData data : AppLiterals.filtered_data) {

                    if (data.getUsedcarid() == compcarid) {
                        data.setIsgoingtoadd(false);
                        data.setIscomparelist(true);
                        break;
                    }
                }
            }
            compcarid = 0;

            if (usedCarAdapter != null) {
                usedCarAdapter.notifyDataSetChanged();
            }
            Toast.makeText(getActivity(), "Successfully added into compare list", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Maps the sort sheet label to the server key. "Latest" and "Price - Low to High" have their
     * own keys, and any other label becomes price_hightolow. It then reloads page 1 in the current
     * mode, scrolls to the top and expands the app bar.
     */
    @Override
    public void getSortField(String sortField) {
        if (sortField.equalsIgnoreCase("Latest")) {
            sort = "latest";
        } else if (sortField.equalsIgnoreCase("Price - Low to High")) {
            sort = "price_lowtohigh";
        } else {
            sort = "price_hightolow";

        }
        page = 1;
        nodata.setVisibility(View.GONE);
        rec_usedcars.setVisibility(View.VISIBLE);
        // The list the current mode appends to is emptied first, so the sorted page 1 does not
        // land after rows in the old order.
        if (filter.equalsIgnoreCase("")) {
            Log.e("TAG", "cleared for usedcarlist2");
            AppLiterals.usedCarData_arr.clear();
            usedCarData_arr.clear();
        } else {
            usedCarData_arr.clear();
            AppLiterals.filtered_data.clear();
        }

        rec_usedcars.showShimmerAdapter();

        Log.e("sort params", "filter= " + filter + "sort= " + sort + "search= " + search + "page= " + page);
        browsercarpresenter.initBrowserCars(getActivity(), filter, sort, search, page, false);

        nested_scroll.fullScroll(View.FOCUS_UP);
        nested_scroll.scrollTo(0, 0);
        app_bar.setExpanded(true);

    }

    /**
     * Without a filter the header reacts to the scroll offset. Fully collapsed, where the offset's
     * absolute value equals the total scroll range (for example -400 with a range of 400), hides
     * the banner and search card and shows the toolbar. Any other offset shows the banner and
     * search card and copies the first field's text into the toolbar field. With a filter, the app
     * bar is hidden and the smart search views are shown.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (filter.equalsIgnoreCase("")) {
            app_bar.setVisibility(View.VISIBLE);

            card_search.setVisibility(View.VISIBLE);
            card_smart_search.setVisibility(View.GONE);
            layout_smartsearch_bg.setVisibility(View.GONE);
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                tab_indicator.setVisibility(View.GONE);
                viewpager.setVisibility(View.GONE);

                toolbar.setVisibility(View.VISIBLE);

                card_search.setVisibility(View.GONE);

                toolbar.animate().alpha(1).setDuration(300);
            } else if (verticalOffset == 0) {

                toolbar.animate().alpha(0).setDuration(300);
                edtx_search2.setText(edtx_search1.getText().toString());
                toolbar.setVisibility(View.GONE);
                card_search.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.VISIBLE);

                tab_indicator.setVisibility(View.VISIBLE);

            } else {

                toolbar.animate().alpha(0).setDuration(300);
                toolbar.setVisibility(View.GONE);
                card_search.setVisibility(View.VISIBLE);
                viewpager.setVisibility(View.VISIBLE);
                edtx_search2.setText(edtx_search1.getText().toString());
                tab_indicator.setVisibility(View.VISIBLE);
            }
        } else {
            app_bar.setVisibility(View.GONE);

            card_search.setVisibility(View.GONE);
            card_smart_search.setVisibility(View.VISIBLE);
            layout_smartsearch_bg.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Opens the login dialog with the device's messaging token. When login changes the user, both
     * lists are emptied, favourites and compare are refreshed through the host activity, and page
     * 1 is requested again so the cars come back with that user's flags.
     */
    @Override
    public void callbacklogService() {
        String token = FirebaseInstanceId.getInstance().getToken();
        final LoginRequestDialog loginRequestDialog = new LoginRequestDialog(token, new UserNameListener() {
            @Override
            public void changeusername() {
                nodata.setVisibility(View.GONE);
                rec_usedcars.setVisibility(View.VISIBLE);
                usedCarData_arr.clear();
                AppLiterals.usedCarData_arr.clear();
                Log.e("TAG", "cleared after login");
                page = 1;
                ((UsedCarsActivity) context).getFavouriteAndCompare();
                browsercarpresenter.initBrowserCars(getActivity(), filter, sort, search, page, false);
                rec_usedcars.showShimmerAdapter();


            }
        });
        loginRequestDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), loginRequestDialog.getTag());
    }

    /**
     * Records the car and the add direction before sending the request, so onFailure can undo the
     * mark if it fails.
     */
    @Override
    public void callbackAddFavourite(int carid) {
        favouritecarid = carid;
        fav_count = fav_count + 1;
        isforFavourite = true;
        browsercarpresenter.callAddFavourite(getActivity(), carid, filter, sort, search, page);
    }


    /**
     * Records the car and the delete direction before sending the request, so onFailure can mark
     * the car again if it fails.
     */
    @Override
    public void callbackDeleteFavourite(int carid) {
        favouritecarid = carid;
        isforFavourite = false;
        fav_count = fav_count - 1;
        browsercarpresenter.callDeleteFavourite(getActivity(), carid, filter, sort, search, page);
    }

    /**
     * The host activity decides whether another car fits in the compare list. Only then is the
     * counter raised and the request sent; otherwise a toast says the list is full.
     */
    @Override
    public void callbackAddtoCompare(int carid) {
        if (((UsedCarsActivity) getActivity()).checkwithcompare_Count()) {
            comp_count = comp_count + 1;
            compcarid = carid;
            browsercarpresenter.callAddToCompare(getActivity(), carid, filter, sort, search, page);
        } else {
            Toast.makeText(getActivity(), "Compare list is full", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Applies the filter screen's result. filtered_data is emptied and the badge set to
     * filtercount. With filterFlag 1, a badge count or a calculated count above 0 switches to
     * filtered mode and requests page 1. Otherwise the normal layout returns and the cached full
     * list is shown without a request. Any other flag decides by calculated count alone.
     * Exceptions are only logged.
     */
    public void reloadUsedCarFilter(int filtercount, int filterFlag) {
        try {
            AppLiterals.filtered_data.clear();

            setFilterCount(filtercount);
            if (filterFlag == 1) {
                if (filt_count > 0) {

                    setFilterJson();
                    page = 1;

                    usedCarData_arr.clear();

                    txt_smart_search.setText("");
                    app_bar.setVisibility(View.GONE);

                    card_search.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.VISIBLE);
                    layout_smartsearch_bg.setVisibility(View.VISIBLE);
                    // Filtered mode hides the app bar, so the scroll view loses its scrolling
                    // behaviour and gets a top margin of the 70dp dimension to sit below the smart
                    // search card.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(null);
                    layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_70dp), 0, 0);
                    AppLiterals.filterdata = filter;

                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.showShimmerAdapter();

                    browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
                } else if (calculateFilterCount() > 0) {

                    setFilterJson();
                    page = 1;

                    usedCarData_arr.clear();

                    txt_smart_search.setText("");
                    app_bar.setVisibility(View.GONE);

                    card_search.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.VISIBLE);
                    layout_smartsearch_bg.setVisibility(View.VISIBLE);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(null);
                    layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_70dp), 0, 0);
                    AppLiterals.filterdata = filter;
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.showShimmerAdapter();

                    browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
                } else // no filter applied
                {
                    filter = "";

                    txt_smart_search.setText("");


                    app_bar.setVisibility(View.VISIBLE);

                    card_search.setVisibility(View.VISIBLE);
                    card_smart_search.setVisibility(View.GONE);
                    layout_smartsearch_bg.setVisibility(View.GONE);


                    // Restoring the page of the last full-list load lets endless scrolling
                    // continue after the rows already held in the shared list.
                    page = AppLiterals.fulldatapage;
                    nested_scroll.fullScroll(View.FOCUS_UP);
                    nested_scroll.scrollTo(0, 0);
                    app_bar.setExpanded(true);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    layoutParams.setMargins(0, 0, 0, 0);


                    filter = "";
                    AppLiterals.filterdata = filter;

                    page = AppLiterals.fulldatapage;
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.setLayoutManager(new LinearLayoutManager(context));
                    rec_usedcars.showShimmerAdapter();
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(context, AppLiterals.usedCarData_arr, BrowseCarFragment.this, comp_count, islog);
                    rec_usedcars.setAdapter(usedCarAdapter);

                    app_bar.setExpanded(false, true);
                }
            } else {
                if (calculateFilterCount() > 0) {

                    setFilterJson();
                    page = 1;

                    usedCarData_arr.clear();

                    txt_smart_search.setText("");
                    app_bar.setVisibility(View.GONE);

                    card_search.setVisibility(View.GONE);
                    card_smart_search.setVisibility(View.VISIBLE);
                    layout_smartsearch_bg.setVisibility(View.VISIBLE);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(null);
                    layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_70dp), 0, 0);
                    AppLiterals.filterdata = filter;


                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);

                    rec_usedcars.showShimmerAdapter();

                    browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
                } else {
                    txt_smart_search.setText("");
                    app_bar.setVisibility(View.VISIBLE);

                    card_search.setVisibility(View.VISIBLE);
                    card_smart_search.setVisibility(View.GONE);
                    layout_smartsearch_bg.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);

                    nodata.setVisibility(View.GONE);

                    page = AppLiterals.fulldatapage;
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    layoutParams.setMargins(0, 0, 0, 0);
                    // This branch also sets the layout params back on the view, which applies the
                    // new margin and behaviour.
                    nested_scroll.setLayoutParams(layoutParams);


                    filter = "";
                    AppLiterals.filterdata = filter;

                    page = AppLiterals.fulldatapage;


                    rec_usedcars.setLayoutManager(new LinearLayoutManager(context));
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(context, AppLiterals.usedCarData_arr, BrowseCarFragment.this, comp_count, islog);

                    rec_usedcars.setAdapter(usedCarAdapter);
                }

            }
        } catch (Exception exception) {

            Log.e("TAG", exception.toString());
        }
    }

    /**
     * Applies the smart search result. filtered_data is always emptied first. A positive result
     * code stores frag_vh_count, builds the body with setFilterJson, switches to filtered mode and
     * requests page 1. Otherwise the calculated filter count chooses between the same filtered
     * request and going back to the cached full list with no request.
     */
    public void loadUsedCarSmarSearch(int act_result_code, int frag_vh_count) {
        AppLiterals.filtered_data.clear();
        if (act_result_code > 0) {
            vh_count = frag_vh_count;
            setFilterJson();
            page = 1;

            nodata.setVisibility(View.GONE);
            rec_usedcars.setVisibility(View.VISIBLE);
            rec_usedcars.showShimmerAdapter();
            txt_smart_search.setText("");
            app_bar.setVisibility(View.GONE);

            card_search.setVisibility(View.GONE);
            card_smart_search.setVisibility(View.VISIBLE);
            layout_smartsearch_bg.setVisibility(View.VISIBLE);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
            layoutParams.setBehavior(null);
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_70dp), 0, 0);
            AppLiterals.filterdata = filter;
            browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
        } else {



            // With a zero or negative result code, any filter groups still set in
            // CommonFilterAttrs keep filtered mode active.
            if (calculateFilterCount() > 0) {
                setFilterJson();
                page = 1;

                nodata.setVisibility(View.GONE);
                rec_usedcars.setVisibility(View.VISIBLE);

                rec_usedcars.showShimmerAdapter();
                txt_smart_search.setText("");
                app_bar.setVisibility(View.GONE);

                card_search.setVisibility(View.GONE);
                card_smart_search.setVisibility(View.VISIBLE);
                layout_smartsearch_bg.setVisibility(View.VISIBLE);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                layoutParams.setBehavior(null);
                layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_70dp), 0, 0);
                AppLiterals.filterdata = filter;


                browsercarpresenter.initBrowserCars(context, filter, sort, search, page, false);
            } else {
                try {
                    filter = "";
                    txt_smart_search.setText("");
                    app_bar.setVisibility(View.VISIBLE);

                    card_search.setVisibility(View.VISIBLE);
                    card_smart_search.setVisibility(View.GONE);


                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nested_scroll.getLayoutParams();
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    layoutParams.setMargins(0, 0, 0, 0);

                    page = AppLiterals.fulldatapage;
                    nodata.setVisibility(View.GONE);
                    rec_usedcars.setVisibility(View.VISIBLE);
                    rec_usedcars.setLayoutManager(new LinearLayoutManager(context));
                    islog = new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);

                    usedCarAdapter = new UsedCarAdapter(context, AppLiterals.usedCarData_arr, BrowseCarFragment.this, comp_count, islog);

                    rec_usedcars.setAdapter(usedCarAdapter);
                    app_bar.setExpanded(false);
                    rec_usedcars.getAdapter().notifyDataSetChanged();
                } catch (Exception exception) {

                    Log.e("TAG", exception.toString());
                }
            }
        }
    }

    /**
     * Empties every temporary filter and smart search selection and the saved sort ids. Ranges are
     * set to (0, 0), which the max above 0 checks treat as unset. It does not touch
     * CommonFilterAttrs or the filter string, so the active filter stays until the next rebuild.
     */
    public void clearAllSortFilterSearch() {
        TmpFilterdetData.getTmpbrand_arr().clear();
        TmpFilterdetData.getTmp_category_arr().clear();
        TmpFilterdetData.getTmp_color_arr().clear();
        TmpFilterdetData.getTmp_location_arr().clear();
        TmpFilterdetData.getTmp_carmodel_arr().clear();
        TmpFilterdetData.getTmp_transmission_arr().clear();
        TmpFilterdetData.getTmp_fuelType_arr().clear();
        TmpFilterdetData.getTmp_listing_arr().clear();
        TmpFilterdetData.getTmp_ownership_arr().clear();
        TmpFilterdetData.getTmp_price().setMax(0);
        TmpFilterdetData.getTmp_price().setMin(0);
        TmpFilterdetData.getTmp_Year().setMin(0);
        TmpFilterdetData.getTmp_Year().setMax(0);
        TmpFilterdetData.getTmp_kilometer().setMin(0);
        TmpFilterdetData.getTmp_kilometer().setMax(0);

        TmpSearchdetData.getTmpsmart_category_arr().clear();
        TmpSearchdetData.getTmpsmart_color_arr().clear();
        TmpSearchdetData.getTmpsmart_features_arr().clear();
        TmpSearchdetData.getTmpsmart_fuelType_arr().clear();
        TmpSearchdetData.getTmpsmart_transmission_arr().clear();
        TmpSearchdetData.getTmpSmart_Price().setMax(0);
        TmpSearchdetData.getTmpSmart_Price().setMin(0);
        TmpSearchdetData.getTmpSmart_Kilometer().setMin(0);
        TmpSearchdetData.getTmpSmart_Kilometer().setMax(0);
        SaveSortData.getSaveSort_id_arr().clear();

    }
}
