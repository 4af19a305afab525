/*
 * Shows a paged, server-backed list of used cars with banners, and keeps it in step with the
 * search text, the sort choice, filters, favourites and compare marks. Each reload resets the page
 * counter, empties the list, shows a shimmer placeholder and calls loadDatafirstTime. Its response
 * appends the page to usedCarData_all and updates the adapter. For the unfiltered latest first
 * page it also refills a cache in AppLiterals that onCreateView reuses. Scrolling to the bottom
 * drives loadMoreItems, and restoreAfterFailedPage undoes that page step when the call fails.
 * Favourite and compare changes are written both to usedCarData_all and to the shared
 * AppLiterals.BrowseCarLiterals.usedCarData list, and the public check methods consume pending
 * flags and ids held in AppLiterals, clearing each once it is applied.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.CommonFilterAttrs;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarAddFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Fav.UsedCarDeleteFavourite;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.SaveSortData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort.Sort;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarDataModel;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.compareModels.AddtoCompareModel;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;
import com.lanvevik.popular.ui.popups.Uipopuphelper;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.FilterActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.SmartSearchActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.activities.UsedCarsActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.SortAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedCarAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.usedcar_new.BrowseUsedCarMainadapter;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Fragment that also receives the adapter's row callbacks (login, favourite add and delete,
 * compare) through UsedCarAdapter.callbackActivity. Every view field and usedCarData_all is
 * assigned only in onCreateView, so methods that touch them expect the view to have been created
 * first.
 */
public class BrowseusedCarFragment extends Fragment implements UsedCarAdapter.callbackActivity {
    /**
     * Bundle keys that newInstance uses to store its two arguments and onCreate uses to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Main list. showShimmerAdapter is called before each fresh load, and hideShimmerAdapter is
     * called when a first-page response arrives.
     */
    ShimmerRecyclerView recyclerView;
    List<UsedCarData> usedcar_search;
    EditText edtx_search2;
    /**
     * All cars loaded so far for the current search, sort and filter, in the order the server
     * returned them. Each page response appends to it and each reload clears it first. This same
     * list instance is given to the adapter's constructor and to scrolltoRequiredposition.
     */
    ArrayList<UsedCarData> usedCarData_all;
    List<UsedCarData> usedCarData_filter;
    List<String> banners;
    Context context;
    LinearLayoutManager linearLayoutManager;
    BrowseUsedCarMainadapter browseUsedCarMainadapter;
    /**
     * Filter request body as JSON text built by setFilterJson. The empty string means no filter,
     * which lets the scroll listener toggle the toolbar and lets a latest first page be cached.
     */
    public String filter = "";
    /**
     * One of latest, price_lowtohigh or price_hightolow. It is set to latest in onCreateView and
     * otherwise changed only from the sort bottom sheet.
     */
    String sort = "";
    /**
     * Free-text term sent with every list request. It is set by the keyboard search action or by
     * callapisearch, and it is kept across page steps and sort changes.
     */
    public String search = "";

    FloatingActionButton fab_search;
    CardView card_sort;
    Toolbar toolbar;

    Typeface typeface_reg;
    Typeface typeface_med;
    Typeface typeface_light;
    Typeface typeface_bold;
    Typeface typeface_black;
    ProgressBar progressBar;

    /**
     * Page number (starting at 1) used by the next request. Reloads set it to 1, loadMoreItems
     * raises it and restoreAfterFailedPage lowers it again. AppLiterals.BrowseCarLiterals.lastpage
     * is given the same value in onCreateView, loadMoreItems and restoreAfterFailedPage.
     */
    public int page = 0;


    TextView txt_filter_count;
    CardView card_search_count;
    TextView txt_smartsearchcount;

    public boolean istouchon_mob = false;
    /**
     * Set when a page comes back with no cars. While it is set, the scroll listener neither
     * toggles the toolbar nor requests more pages. A successful first-page response and the filter
     * reload methods clear it.
     */
    public boolean is_at_end = false;

    boolean islog = false;
    /**
     * One guard flag per request type that ignores further taps while that request is pending.
     * Each is cleared in its response's success and error-code branches and in getError.
     */
    boolean isclick_toaddfav = false;
    boolean isclick_to_deletefav = false;
    boolean isclick_tocompare = false;
    /**
     * True from loadMoreItems until the page response is handled. It stops the scroll listener
     * from starting overlapping page requests, and it tells restoreAfterFailedPage that there is a
     * page step to undo.
     */
    boolean isloading_more = false;
    public BrowseusedCarFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that passes the two strings through the arguments Bundle, so they survive the system
     * recreating the fragment; onCreate reads them back.
     */
    public static BrowseusedCarFragment newInstance(String param1, String param2) {
        BrowseusedCarFragment fragment = new BrowseusedCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_browseused_car, container, false);
        // Binding here wires the @OnClick methods below to the filter, smart search and sort views
        // of this layout; without it those taps do nothing.
        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recyclerview_main);
        edtx_search2 = view.findViewById(R.id.edtx_search1);
        card_sort = view.findViewById(R.id.card_sort);
        fab_search = view.findViewById(R.id.fab_search);
        progressBar = view.findViewById(R.id.progressBar);
        txt_filter_count = view.findViewById(R.id.txt_filter_count);
        card_search_count = view.findViewById(R.id.card_search_count);
        txt_smartsearchcount = view.findViewById(R.id.txt_smartsearchcount);


        // The host activity is kept as the context. The favourite, compare and login code later
        // casts it to UsedCarsActivity, so this fragment must be hosted by that activity.
        context = getActivity();
        toolbar = view.findViewById(R.id.toolbar);
        usedCarData_filter = new ArrayList<>();
        usedCarData_all = new ArrayList<>();
        usedcar_search = new ArrayList<>();
        banners = new ArrayList<>();

        // Each new view starts on the latest sort, with no saved sort ids and on page 1, so the
        // sort sheet falls back to preselecting its first entry.
        sort = "latest";
        SaveSortData.getSaveSort_id_arr().clear();
        page = 1;
        AppLiterals.BrowseCarLiterals.lastpage = page;
        typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

        edtx_search2.setTypeface(typeface_med);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter receives the banners and usedCarData_all instances that the load callback
        // later fills. notifyDataSetChanged and scrolltoRequiredposition are the calls used here
        // to tell it about changes.
        browseUsedCarMainadapter = new BrowseUsedCarMainadapter(getActivity(), banners, usedCarData_all, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(browseUsedCarMainadapter);

        // A non-empty usedCarData_fresh means an unfiltered latest first page was loaded before.
        // In that case the list and banners are restored from AppLiterals without a network call,
        // and the page counter comes from firstpage. Otherwise the shimmer shows while the first
        // page is requested.
        if (AppLiterals.BrowseCarLiterals.usedCarData_fresh.size() > 0) {
            page = AppLiterals.BrowseCarLiterals.firstpage;
            banners.addAll(AppLiterals.BrowseCarLiterals.browseCarBanner);
            usedCarData_all.addAll(AppLiterals.BrowseCarLiterals.usedCarData_fresh);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            recyclerView.showShimmerAdapter();
            loadDatafirstTime();
        }

        edtx_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // event unconsumed, so the default editor-action handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = edtx_search2.getText().toString();
                    callapisearch(search);
                }
                return false;
            }
        });

        edtx_search2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is passed to the adapter as its search text, including the setText
                // done after a search response. No request is made from here; requests start only
                // from the search action.
                if (browseUsedCarMainadapter != null) {
                    browseUsedCarMainadapter.setSearchText(editable.toString());
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Once an empty page has marked the end of the list, scrolling no longer changes
                // the toolbar or loads pages.
                if (!is_at_end) {
                    // The toolbar swap is skipped while a filter is active, leaving the toolbar as
                    // the filtered response set it next to the result count card.
                    if (filter.equalsIgnoreCase("")) {
                        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        // When position 0 is not fully visible, the toolbar is shown and the
                        // adapter gets 0. This includes the -1 returned when no row is completely
                        // visible. When position 0 is fully visible, the toolbar hides and the
                        // adapter gets 1.
                        if (firstVisibleItemPosition != 0) {
                            toolbar.setVisibility(View.VISIBLE);
                            if (browseUsedCarMainadapter != null) {
                                browseUsedCarMainadapter.showorHidesearch(0);
                            }
                        } else {
                            toolbar.setVisibility(View.GONE);
                            if (browseUsedCarMainadapter != null) {
                                browseUsedCarMainadapter.showorHidesearch(1);
                            }
                        }
                    }
                    // load the next page once 90% of the list has been scrolled
                    int scrollX = recyclerView.computeVerticalScrollOffset();
                    int scrollw = recyclerView.computeVerticalScrollExtent();
                    // The offset is divided by the scrollable distance (range minus extent) and
                    // scaled by 90, so the value reaches 90 only when the offset equals that
                    // distance. Example with range 5000 and extent 1000: offset 3600 gives 81 and
                    // no load, while offset 4000 gives 90 and loads. If the content fits on
                    // screen, the offset and the distance are both 0, and 0/0 gives NaN, which
                    // fails the comparison.
                    float scroll_amount2 = 90 * (float) scrollX / (float) (recyclerView.computeVerticalScrollRange() - scrollw);

                    // isloading_more keeps repeated scroll events at the bottom from firing
                    // another request before the current page is handled.
                    if (scroll_amount2 >= 90 && !isloading_more) {
                        loadMoreItems();
                    }

                }
            }
        });
        return view;
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Starts a new query for the given term. The list is emptied and paging restarts at 1 while
     * the current sort and filter stay in force. The response later writes the term back into the
     * search field.
     */
    public void callapisearch(String s) {
        Popular_Utils.hideKeyboard(getActivity());
        page = 1;
        recyclerView.setVisibility(View.VISIBLE);
        search = s;
        usedCarData_all.clear();
        recyclerView.showShimmerAdapter();
        loadDatafirstTime();
    }

    /**
     * Started through the activity, so the result for request code 8 is delivered to the host
     * activity's onActivityResult, not to this fragment's.
     */
    @OnClick({R.id.img_filter, R.id.txt_filter, R.id.card_filter})
    public void gotoFilter() {
        Intent intent = new Intent(getActivity(), FilterActivity.class);
        getActivity().startActivityForResult(intent, 8);
    }

    /**
     * Like gotoFilter, the result for request code 9 goes to the host activity.
     */
    @OnClick(R.id.card_smart_search)
    public void setSmartSearch() {
        Intent intent = new Intent(getActivity(), SmartSearchActivity.class);
        getActivity().startActivityForResult(intent, 9);
    }


    /**
     * Called from the scroll listener. It reuses loadDatafirstTime, which sends whatever page,
     * sort, filter and search the fields hold at that moment.
     */
    @SuppressLint("RestrictedApi")
    public void loadMoreItems() {
        // The page counter goes up before the request and is rolled back if the call fails.
        isloading_more = true;
        page++;
        AppLiterals.BrowseCarLiterals.lastpage = page;
        // Sort and search buttons are hidden with a footer spinner during paging and shown again
        // when the page response arrives or the request fails.
        card_sort.setVisibility(View.GONE);
        fab_search.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loadDatafirstTime();
    }

    /**
     * Undoes only a page step started by loadMoreItems; when isloading_more is false, as for a
     * failed first-page load, it does nothing. Example: page 3 fails, so page and lastpage go back
     * to 2, and the next scroll to the bottom asks for page 3 again. The page > 1 check keeps the
     * counter at 1 or above.
     */
    @SuppressLint("RestrictedApi")
    private void restoreAfterFailedPage() {
        if (isloading_more) {
            isloading_more = false;
            if (page > 1) {
                page--;
                AppLiterals.BrowseCarLiterals.lastpage = page;
            }
            card_sort.setVisibility(View.VISIBLE);
            fab_search.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_sort, R.id.txt_sort, R.id.card_sort})
    public void sortAllVehicles() {
        // Builds a bottom sheet listing AppLiterals.SortData.arr_sort. The typefaces loaded here
        // are locals that shadow the fragment's fields. The local recyclerView shadows the list
        // field, which is why the callback uses BrowseusedCarFragment.this.recyclerView.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.layout_bottom_sortcar);

        Typeface typeface_med = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface typeface_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface typeface_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        Typeface typeface_reg = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        TextView txt_sort = bottomSheetDialog.findViewById(R.id.txt_sort);
        txt_sort.setTypeface(typeface_reg);

        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_sort);

        List<Sort> sortsList = new ArrayList<>();

        // Sort ids are 1-based positions in arr_sort, so the entry at index 0 has id 1. Example:
        // saved ids {3} select only the third entry; with no saved ids the first entry is
        // selected.
        for (int i = 0; i < AppLiterals.SortData.arr_sort.length; i++) {
            Sort sort = new Sort();
            sort.setSortfield(AppLiterals.SortData.arr_sort[i]);
            sort.setSort_id(i + 1);
            if (SaveSortData.getSaveSort_id_arr().size() > 0) {
                if (SaveSortData.getSaveSort_id_arr().contains(sort.getSort_id())) {
                    sort.setSelected(1);
                } else {
                    sort.setSelected(0);
                }
            } else {
                if (i == 0) {
                    sort.setSelected(1);
                } else {
                    sort.setSelected(0);
                }
            }

            sortsList.add(sort);

        }
        SortAdapter sortAdapter = new SortAdapter(context, sortsList, new SortAdapter.SortClickservice() {
            @Override
            public void clickonSort(String sort_text) {

                // Inside this callback, sort means the fragment field, because the loop's local
                // Sort is out of scope here. Labels are matched ignoring case, and any label other
                // than the two named ones falls through to price_hightolow.
                if (sort_text.equalsIgnoreCase("Latest")) {
                    sort = "latest";
                } else if (sort_text.equalsIgnoreCase("Price - Low to High")) {
                    sort = "price_lowtohigh";
                } else {
                    sort = "price_hightolow";
                }
                // A new sort restarts from page 1 with an emptied list while keeping the current
                // filter and search. The sheet closes right after the request is queued.
                page = 1;
                BrowseusedCarFragment.this.recyclerView.setVisibility(View.VISIBLE);
                BrowseusedCarFragment.this.recyclerView.showShimmerAdapter();
                usedCarData_all.clear();
                loadDatafirstTime();
                bottomSheetDialog.dismiss();

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(sortAdapter);
        bottomSheetDialog.show();
    }

    /**
     * Sends one list request for the stored user, filter, sort, search and page, then merges the
     * reply into the list; every reload and every page step goes through here. The user id falls
     * back to 0 when none is stored in preferences.
     */
    public void loadDatafirstTime() {
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
        int user_id = preferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        // A one-element array lets the anonymous callback assign the parsed model while the local
        // itself stays effectively final.
        final UsedCarDataModel[] usedCarDataModel = {null};

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().GetUsedCarList(user_id, filter, sort, search, page);
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @SuppressLint("RestrictedApi")
            @Override
            public void getResponse(int errorcode, JsonObject jsonObject) {
                try {
                    Log.e("response_load", jsonObject.toString());
                    Gson gson = new GsonBuilder().create();
                    usedCarDataModel[0] = gson.fromJson(jsonObject, UsedCarDataModel.class);
                    // Error code 0 means success. Any other code counts as a failed load: a
                    // pending page step is undone and the server's message is shown.
                    if (usedCarDataModel[0].getErrorcode() == 0) {
                        isloading_more = false;
                        // A first page hides the toolbar and clears is_at_end. An empty car list
                        // on any page then marks the end, so a first page with no results also
                        // stops paging.
                        if (page == 1) {
                            hideToolbar();
                            is_at_end = false;
                        }
                        if (usedCarDataModel[0].getUsedCarModel().getUsedCarDataArrayList().size() == 0) {
                            is_at_end = true;
                        }

                        // Banners are replaced, not appended, on every page, both in the shared
                        // AppLiterals list and in the list given to the adapter. Cars are appended
                        // to usedCarData_all. The shared usedCarData list receives references to
                        // the same UsedCarData objects, so a flag changed through one list shows
                        // through the other.
                        AppLiterals.BrowseCarLiterals.browseCarBanner.clear();
                        banners.clear();
                        AppLiterals.BrowseCarLiterals.browseCarBanner.addAll(usedCarDataModel[0].getUsedCarModel().getBanner_arr());
                        banners.addAll(usedCarDataModel[0].getUsedCarModel().getBanner_arr());
                        usedCarData_all.addAll(usedCarDataModel[0].getUsedCarModel().getUsedCarDataArrayList());
                        AppLiterals.BrowseCarLiterals.usedCarData.addAll(usedCarData_all);

                        // Writing the term back into the field also fires the TextWatcher, which
                        // passes the same text to the adapter again.
                        if (!search.equalsIgnoreCase("")) {
                            edtx_search2.setText(search);
                            browseUsedCarMainadapter.setSearchText(search);
                        }

                        // Page steps restore the sort and search buttons hidden by loadMoreItems.
                        // The scroll position is the count before this page plus one. Example: 20
                        // cars after a 10-car second page gives 20 - 10 + 1 = 11, and a 10-car
                        // first page gives 1.
                        if (page > 1) {
                            card_sort.setVisibility(View.VISIBLE);
                            fab_search.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (browseUsedCarMainadapter != null) {

                                int scrollposition = (usedCarData_all.size() - usedCarDataModel[0].getUsedCarModel().getUsedCarDataArrayList().size() + 1);
                                browseUsedCarMainadapter.scrolltoRequiredposition(scrollposition, usedCarData_all);
                                Log.e("scrollposition", "scrollposition");
                            }
                        } else {
                            // Only a non-paging response hides the shimmer placeholder; page steps
                            // use the footer progress bar instead.
                            recyclerView.hideShimmerAdapter();
                            int scrollposition = (usedCarData_all.size() - usedCarDataModel[0].getUsedCarModel().getUsedCarDataArrayList().size() + 1);
                            browseUsedCarMainadapter.scrolltoRequiredposition(scrollposition, usedCarData_all);
                        }


                        // With a filter active, the result count card replaces the toolbar. Counts
                        // up to 10 take the zero-prefixed branch, so 7 shows as Showing 07
                        // Results. A count of 0 hides the card and shows the toolbar again,
                        // setting the text first only on page 1.
                        if (!filter.equalsIgnoreCase("")) {
                            card_search_count.setVisibility(View.VISIBLE);
                            toolbar.setVisibility(View.GONE);
                            int count = usedCarDataModel[0].getUsedCarModel().getUsedcarcount();
                            if (count > 0) {
                                if (count > 10) {
                                    txt_smartsearchcount.setText("Showing " + count + " Results ");
                                } else {
                                    txt_smartsearchcount.setText("Showing 0" + count + " Results ");
                                }
                            } else {
                                if (page == 1) {
                                    txt_smartsearchcount.setText("Showing " + count + " Results ");
                                }
                                card_search_count.setVisibility(View.GONE);
                                toolbar.setVisibility(View.VISIBLE);
                            }

                        } else {
                            card_search_count.setVisibility(View.GONE);
                        }


                        // Only the unfiltered "latest" first page is cached in usedCarData_fresh;
                        // onCreateView reuses that cache instead of calling the server when it is
                        // non-empty. This list is replaced on each such load.
                        if (
                                sort.equalsIgnoreCase("latest") &&
                                        filter.equalsIgnoreCase("") && page == 1) {

                            // firstpage is always written as 1 here, because this branch requires
                            // page == 1.
                            AppLiterals.BrowseCarLiterals.usedCarData_fresh.clear();
                            AppLiterals.BrowseCarLiterals.usedCarData_fresh.addAll(usedCarData_all);
                            AppLiterals.BrowseCarLiterals.firstpage = page;
                        }

                    } else {
                        restoreAfterFailedPage();
                        Uipopuphelper.showSnackbar(usedCarDataModel[0].getMessage(), getActivity());
                    }


                } catch (JsonSyntaxException e) {
                    // A body that Gson cannot map is treated like a failed load for paging
                    // purposes, but no message is shown.
                    restoreAfterFailedPage();
                    e.printStackTrace();
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                // Network or transport failures undo a pending page step and show a generic
                // snackbar.
                restoreAfterFailedPage();
                Uipopuphelper.showSnackbar("error", getActivity());
            }
        }, call));
    }

    @Override
    public void callbacklogService() {
        // Invoked through the adapter callback interface. It shows the login dialog, passing it
        // the device's Firebase token.
        String device_token = FirebaseInstanceId.getInstance().getToken();


        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(device_token, new UserNameListener() {
            @Override
            public void changeusername() {
                // After the dialog reports a user change, both lists are emptied and the list
                // reloads from page 1, so the next request reads the user id stored at that point.
                // The host activity is also asked to refresh its favourite, compare and sell data.
                recyclerView.setVisibility(View.VISIBLE);
                usedCarData_all.clear();
                AppLiterals.BrowseCarLiterals.usedCarData.clear();

                Log.e("TAG", "cleared after login");

                page = 1;
                ((UsedCarsActivity) context).getFavouriteAndCompare();
                ((UsedCarsActivity) context).showAllSellmyCars();
                loadDatafirstTime();

                recyclerView.showShimmerAdapter();
            }
        });
        // Shown through the host's support fragment manager, so the host must be an
        // AppCompatActivity.
        loginRequestDialog.show((((AppCompatActivity) getActivity())).getSupportFragmentManager(), loginRequestDialog.getTag());
    }

    @Override
    public void callbackAddFavourite(int usedcarId) {
        // Ignored while an earlier add request is pending. On success, the host activity refreshes
        // its favourite and compare data and the first matching car in each list is marked
        // favourite. On a non-zero error code, that car is marked not favourite in both lists and
        // a toast is shown.
        if (!isclick_toaddfav) {
            isclick_toaddfav = true;
            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
            int user_id = preferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);


            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().AddToFavourte(user_id, usedcarId);
            call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                @Override
                public void getResponse(int errorcode, JsonObject jsonObject) {
                    try {
                        Log.e("response_1", jsonObject.toString());

                        Gson gson = new GsonBuilder().create();
                        UsedCarAddFavourite usedCarAddFavourite = gson.fromJson(jsonObject, UsedCarAddFavourite.class);

                        if (usedCarAddFavourite.getErrorcode() == 0) {


                            ((UsedCarsActivity) context).getFavouriteAndCompare();

                            for (UsedCarData usedCarData : usedCarData_all) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(true);
                                    break;
                                }
                            }

                            for (UsedCarData usedCarData : AppLiterals.BrowseCarLiterals.usedCarData) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(true);
                                    break;
                                }
                            }

                            recyclerView.getAdapter().notifyDataSetChanged();

                            isclick_toaddfav = false;
                        } else {
                            isclick_toaddfav = false;

                            Toast.makeText(context, "can't add to favourite list", Toast.LENGTH_SHORT).show();

                            for (UsedCarData usedCarData : usedCarData_all) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(false);
                                    break;
                                }
                            }

                            for (UsedCarData usedCarData : AppLiterals.BrowseCarLiterals.usedCarData) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(false);
                                    break;
                                }
                            }

                            recyclerView.getAdapter().notifyDataSetChanged();

                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String s) {
                    // A network failure only releases the guard and shows a toast; the car's flags
                    // are left as they were.
                    isclick_toaddfav = false;
                    Toast.makeText(context, "can't add to favourite list", Toast.LENGTH_SHORT).show();

                }
            }, call));

        }
    }

    /**
     * Applies favourite removals recorded in AppLiterals to both lists, then refreshes the
     * adapter. Three sources are read in order: the clear-all flag, the collection of deleted ids,
     * and the single deleted_from_favourite id. Each is reset once it has been applied.
     */
    public void clearAllFavourites() {

        // Clear-all unmarks every car in both lists and then resets the flag, so it takes effect
        // once per setting.
        if (AppLiterals.clear_allfavouritelist) {
            //::isclicked on clear all from fav
            if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
                for (int j = 0; j < AppLiterals.BrowseCarLiterals.usedCarData.size(); j++) {
                    AppLiterals.BrowseCarLiterals.usedCarData.get(j).setIsfavourite(false);
                }
            }
            if (usedCarData_all.size() > 0) {
                for (int j = 0; j < usedCarData_all.size(); j++) {
                    usedCarData_all.get(j).setIsfavourite(false);
                }
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            AppLiterals.clear_allfavouritelist = false;
        }

        // Each queued id unmarks every matching car in both lists, since these loops do not break
        // early, and the collection is then emptied. Example: queued ids 12 and 40 unmark cars 12
        // and 40 wherever they appear.
        if (AppLiterals.usedcarlist_favourite_delete.size() > 0) {
            //::global list size greater than 0
            if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
                for (int i : AppLiterals.usedcarlist_favourite_delete) {
                    for (int j = 0; j < AppLiterals.BrowseCarLiterals.usedCarData.size(); j++) {
                        if (i == AppLiterals.BrowseCarLiterals.usedCarData.get(j).getUsedcarid()) {
                            AppLiterals.BrowseCarLiterals.usedCarData.get(j).setIsfavourite(false);
                        }
                    }
                }
            }
            if (usedCarData_all.size() > 0) {
                for (int i : AppLiterals.usedcarlist_favourite_delete) {
                    for (int j = 0; j < usedCarData_all.size(); j++) {
                        if (i == usedCarData_all.get(j).getUsedcarid()) {
                            usedCarData_all.get(j).setIsfavourite(false);
                        }
                    }
                }
            }
            AppLiterals.usedcarlist_favourite_delete.clear();


            // deleted_from_favourite is only read in this pass, so the later pass over
            // usedCarData_all can still match it. added_favourite is reset to 0 when a loaded car
            // matches it, and that car is unmarked.
            for (int j = 0; j < AppLiterals.BrowseCarLiterals.usedCarData.size(); j++) {
                if (AppLiterals.BrowseCarLiterals.deleted_from_favourite == AppLiterals.BrowseCarLiterals.usedCarData.get(j).getUsedcarid()) {
                    AppLiterals.BrowseCarLiterals.usedCarData.get(j).setIsfavourite(false);
                }
            }

            for (int j = 0; j < usedCarData_all.size(); j++) {
                if (AppLiterals.BrowseCarLiterals.added_favourite == usedCarData_all.get(j).getUsedcarid()) {
                    AppLiterals.BrowseCarLiterals.added_favourite = 0;
                    usedCarData_all.get(j).setIsfavourite(false);
                }
            }
        }

        // Runs on every call, whatever the blocks above did. At the first match the id is reset to
        // 0 and the loop stops.
        for (int j = 0; j < usedCarData_all.size(); j++) {
            if (AppLiterals.BrowseCarLiterals.deleted_from_favourite == usedCarData_all.get(j).getUsedcarid()) {
                AppLiterals.BrowseCarLiterals.deleted_from_favourite = 0;
                usedCarData_all.get(j).setIsfavourite(false);
                break;
            }
        }

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Applies a pending favourite mark to AppLiterals.selected_car_id when isfavourite_fromdetail
     * is set. The flag is cleared at the first match, so usedCarData_all is changed only if the
     * shared list had no match. Cars copied in by loadDatafirstTime are the same objects in both
     * lists, so one update covers both.
     */
    public void checkifFavouritesAdded() {
        if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
            for (int i = 0; i < AppLiterals.BrowseCarLiterals.usedCarData.size(); i++) {
                if (AppLiterals.BrowseCarLiterals.usedCarData.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.isfavourite_fromdetail) {
                        AppLiterals.BrowseCarLiterals.usedCarData.get(i).setIsfavourite(true);
                        AppLiterals.isfavourite_fromdetail = false;
                        break;
                    }
                }
            }
        }

        if (usedCarData_all.size() > 0) {
            for (int i = 0; i < usedCarData_all.size(); i++) {
                if (usedCarData_all.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.isfavourite_fromdetail) {
                        usedCarData_all.get(i).setIsfavourite(true);
                        AppLiterals.isfavourite_fromdetail = false;
                        break;
                    }
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same pattern as checkifFavouritesAdded, driven by is_not_favourite_fromdetail, and it
     * unmarks the car instead.
     */
    public void checkifRemovefromFav() {
        if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
            for (int i = 0; i < AppLiterals.BrowseCarLiterals.usedCarData.size(); i++) {
                if (AppLiterals.BrowseCarLiterals.usedCarData.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_not_favourite_fromdetail) {
                        AppLiterals.BrowseCarLiterals.usedCarData.get(i).setIsfavourite(false);
                        AppLiterals.is_not_favourite_fromdetail = false;
                        break;
                    }
                }
            }
        }

        if (usedCarData_all.size() > 0) {
            for (int i = 0; i < usedCarData_all.size(); i++) {
                if (usedCarData_all.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_not_favourite_fromdetail) {
                        usedCarData_all.get(i).setIsfavourite(false);
                        AppLiterals.is_not_favourite_fromdetail = false;
                        break;
                    }
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same pattern again for the compare mark, driven by is_addedtocompare.
     */
    public void checkifaddedtoCompare() {
        if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
            for (int i = 0; i < AppLiterals.BrowseCarLiterals.usedCarData.size(); i++) {
                if (AppLiterals.BrowseCarLiterals.usedCarData.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_addedtocompare) {
                        AppLiterals.BrowseCarLiterals.usedCarData.get(i).setIscomparelist(true);
                        AppLiterals.is_addedtocompare = false;
                        break;
                    }
                }
            }
        }

        if (usedCarData_all.size() > 0) {
            for (int i = 0; i < usedCarData_all.size(); i++) {
                if (usedCarData_all.get(i).getUsedcarid() == AppLiterals.selected_car_id) {
                    if (AppLiterals.is_addedtocompare) {
                        usedCarData_all.get(i).setIscomparelist(true);
                        AppLiterals.is_addedtocompare = false;
                        break;
                    }
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the compare mark for up to two ids, deletedCaridfromcmp1 and deletedCaridfromcmp2,
     * where 0 means none is pending. Each id is reset to 0 at its first match in the shared list,
     * so the usedCarData_all pass handles only ids the shared list did not contain.
     */
    public void checkandDeletefromcompare() {
        if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {

            if (AppLiterals.deletedCaridfromcmp1 != 0) {
                for (int i = 0; i < AppLiterals.BrowseCarLiterals.usedCarData.size(); i++) {
                    if (AppLiterals.BrowseCarLiterals.usedCarData.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp1) {
                        AppLiterals.BrowseCarLiterals.usedCarData.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp1 = 0;
                        break;
                    }
                }
            }

            if (AppLiterals.deletedCaridfromcmp2 != 0) {
                for (int i = 0; i < AppLiterals.BrowseCarLiterals.usedCarData.size(); i++) {
                    if (AppLiterals.BrowseCarLiterals.usedCarData.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp2) {
                        AppLiterals.BrowseCarLiterals.usedCarData.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp2 = 0;
                        break;
                    }
                }
            }

        }

        if (usedCarData_all.size() > 0) {

            if (AppLiterals.deletedCaridfromcmp1 != 0) {
                for (int i = 0; i < usedCarData_all.size(); i++) {
                    if (usedCarData_all.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp1) {
                        usedCarData_all.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp1 = 0;
                        break;
                    }
                }
            }

            if (AppLiterals.deletedCaridfromcmp2 != 0) {
                for (int i = 0; i < usedCarData_all.size(); i++) {
                    if (usedCarData_all.get(i).getUsedcarid() == AppLiterals.deletedCaridfromcmp2) {
                        usedCarData_all.get(i).setIscomparelist(false);
                        AppLiterals.deletedCaridfromcmp2 = 0;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void callbackDeleteFavourite(int usedcarId) {
        // Counterpart of callbackAddFavourite for removal, guarded by isclick_to_deletefav.
        // Success unmarks the car in both lists and asks the host activity to refresh. A non-zero
        // error code marks the car favourite again and shows a toast.
        if (!isclick_to_deletefav) {
            isclick_to_deletefav = true;


            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
            int user_id = preferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);


            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().UsedCarDeleteFavourite(user_id, usedcarId);
            call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                @Override
                public void getResponse(int errorcode, JsonObject jsonObject) {
                    try {
                        Log.e("response_0", jsonObject.toString());

                        Gson gson = new GsonBuilder().create();
                        UsedCarDeleteFavourite usedCarDeleteFavourite = gson.fromJson(jsonObject, UsedCarDeleteFavourite.class);

                        if (usedCarDeleteFavourite.getErrorcode() == 0) {

                            ((UsedCarsActivity) context).getFavouriteAndCompare();

                            for (UsedCarData usedCarData : usedCarData_all) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(false);
                                    break;
                                }
                            }

                            for (UsedCarData usedCarData : AppLiterals.BrowseCarLiterals.usedCarData) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(false);
                                    break;
                                }
                            }

                            recyclerView.getAdapter().notifyDataSetChanged();

                            isclick_to_deletefav = false;
                        } else {
                            isclick_to_deletefav = false;

                            Toast.makeText(getActivity(), "Can't remove from your favourite list", Toast.LENGTH_SHORT).show();

                            for (UsedCarData usedCarData : usedCarData_all) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(true);
                                    break;
                                }
                            }

                            for (UsedCarData usedCarData : AppLiterals.BrowseCarLiterals.usedCarData) {
                                if (usedCarData.getUsedcarid() == usedcarId) {
                                    usedCarData.setIsfavourite(true);
                                    break;
                                }
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();

                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String s) {
                    isclick_to_deletefav = false;
                    Toast.makeText(getActivity(), "Can't remove from your favourite list", Toast.LENGTH_SHORT).show();
                }
            }, call));
        }
    }

    @Override
    public void callbackAddtoCompare(int usedcar_id) {
        // Guarded by isclick_tocompare. On success it sets
        // AppLiterals.isCompareclickon_browsercarlist, asks the host activity to refresh its
        // favourite and compare data, marks the first matching car in each list and shows a toast.
        // A non-zero error code only shows a toast.
        if (!isclick_tocompare) {
            isclick_tocompare = true;


            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
            int user_id = preferenceHelper.getInt(AppLiterals.PreferenceKeys.USER_ID, 0);


            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().AddToCompare(user_id, usedcar_id);
            call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                @Override
                public void getResponse(int errorcode, JsonObject jsonObject) {
                    try {
                        Log.e("response_com", jsonObject.toString());

                        Gson gson = new GsonBuilder().create();
                        AddtoCompareModel addtoCompareModel = gson.fromJson(jsonObject, AddtoCompareModel.class);

                        if (addtoCompareModel.getErrorcode() == 0) {
                            ((UsedCarsActivity) context).getFavouriteAndCompare();
                            AppLiterals.isCompareclickon_browsercarlist = true;
                            ((UsedCarsActivity) getActivity()).getFavouriteAndCompare();

                            if (AppLiterals.BrowseCarLiterals.usedCarData.size() > 0) {
                                for (UsedCarData usedCarData : AppLiterals.BrowseCarLiterals.usedCarData) {
                                    if (usedCarData.getUsedcarid() == usedcar_id) {
                                        usedCarData.setIscomparelist(true);
                                        break;
                                    }
                                }
                            }
                            if (usedCarData_all.size() > 0) {
                                for (UsedCarData usedCarData : usedCarData_all) {
                                    if (usedCarData.getUsedcarid() == usedcar_id) {
                                        usedCarData.setIscomparelist(true);
                                        break;
                                    }
                                }
                            }
                            recyclerView.getAdapter().notifyDataSetChanged();
                            isclick_tocompare = false;
                            Toast.makeText(getActivity(), "Successfully added into compare list", Toast.LENGTH_SHORT).show();
                        } else {
                            isclick_tocompare = false;
                            Toast.makeText(getActivity(), "Can't add into compare list", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String s) {
                    // A failed call releases the guard without showing any message.
                    isclick_tocompare = false;
                }
            }, call));
        }
    }

    /**
     * Scrolls the row at position 1 to the top, forces the soft keyboard open with focus in the
     * search field, shows the toolbar and passes 0 to showorHidesearch. This matches the state the
     * scroll listener sets when position 0 is not fully visible.
     */
    public void scrolltosecondposition() {
        istouchon_mob = true;
        recyclerView.scrollToPosition(1);

        InputMethodManager inputMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.toggleSoftInputFromWindow(edtx_search2.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        edtx_search2.requestFocus();
        showToolbar();
        if (browseUsedCarMainadapter != null) {
            browseUsedCarMainadapter.showorHidesearch(0);

            Log.e("SCROLLDOWN", "SCROLLDOWN");
        }

    }

    /**
     * Reloads after the filter state changes; size is shown as text on the filter badge. A
     * positive size with either applied flag set rebuilds the filter JSON and reloads from page 1,
     * and the reload is skipped when the badge or list view is null. A size of 0 or less drops the
     * filter, and it reloads only when a cleared flag is set, resetting that cleared flag and its
     * applied flag.
     */
    public void reloadUsedCarFilter(int size, int type) {
        if (card_search_count != null) {
            card_search_count.setVisibility(View.GONE);
        }
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        if (size > 0) {
            if (AppLiterals.BrowseCarLiterals.isapplied_filter) {
                if (txt_filter_count != null && recyclerView != null) {
                    txt_filter_count.setVisibility(View.VISIBLE);
                    txt_filter_count.setText(size + "");
                    setFilterJson();
                    is_at_end = false;
                    page = 1;
                    usedCarData_all.clear();
                    AppLiterals.BrowseCarLiterals.usedCarData.clear();

                    recyclerView.showShimmerAdapter();
                    loadDatafirstTime();
                }
            } else if (AppLiterals.BrowseCarLiterals.isapplied_smart_search) {
                if (txt_filter_count != null && recyclerView != null) {
                    txt_filter_count.setVisibility(View.VISIBLE);
                    txt_filter_count.setText(size + "");
                    setFilterJson();
                    is_at_end = false;
                    page = 1;
                    usedCarData_all.clear();
                    AppLiterals.BrowseCarLiterals.usedCarData.clear();
                    recyclerView.showShimmerAdapter();
                    loadDatafirstTime();
                }
            }
        } else {
            // The filter is dropped even when neither cleared flag is set; in that case nothing is
            // reloaded until another request runs.
            filter = "";
            if (txt_filter_count != null) {
                txt_filter_count.setVisibility(View.GONE);
            }
            if (AppLiterals.BrowseCarLiterals.iscleared_smart_search) {
                page = 1;
                usedCarData_all.clear();
                is_at_end = false;
                if (recyclerView != null) {
                    recyclerView.showShimmerAdapter();
                }
                loadDatafirstTime();
                AppLiterals.BrowseCarLiterals.iscleared_smart_search = false;
                AppLiterals.BrowseCarLiterals.isapplied_smart_search = false;

            } else if (AppLiterals.BrowseCarLiterals.iscleared_filter) {
                page = 1;
                usedCarData_all.clear();
                is_at_end = false;
                if (recyclerView != null) {
                    recyclerView.showShimmerAdapter();
                }                loadDatafirstTime();
                AppLiterals.BrowseCarLiterals.iscleared_filter = false;
                AppLiterals.BrowseCarLiterals.isapplied_filter = false;

            }
        }

    }

    public void loadUsedCarSmartSearch() {

    }

    /**
     * Reloads the unfiltered list only when iscleared_filter is set, consuming that flag. It
     * leaves isapplied_filter as it is.
     */
    public void getAllUsedCars() {
        if (AppLiterals.BrowseCarLiterals.iscleared_filter) {
            is_at_end = false;
            recyclerView.showShimmerAdapter();
            AppLiterals.BrowseCarLiterals.iscleared_filter = false;
            AppLiterals.BrowseCarLiterals.usedCarData.clear();
            usedCarData_all.clear();
            card_search_count.setVisibility(View.GONE);
            page = 1;
            filter = "";
            loadDatafirstTime();
        }
    }

    /**
     * Unconditional reset: clears all four filter and smart search flags and reloads page 1 with
     * no filter, keeping the current sort and search.
     */
    public void getFullcarlist() {
        AppLiterals.BrowseCarLiterals.iscleared_filter = false;
        AppLiterals.BrowseCarLiterals.isapplied_smart_search = false;
        AppLiterals.BrowseCarLiterals.isapplied_filter = false;
        AppLiterals.BrowseCarLiterals.iscleared_smart_search = false;
        is_at_end = false;
        AppLiterals.BrowseCarLiterals.usedCarData.clear();
        usedCarData_all.clear();
        card_search_count.setVisibility(View.GONE);
        page = 1;
        filter = "";

        recyclerView.showShimmerAdapter();
        loadDatafirstTime();

    }

    /**
     * Static, so the last filter object built is shared by every instance of this fragment; each
     * setFilterJson call replaces it.
     */
    static JSONObject jsonObject;

    /**
     * Turns the pending selections in CommonFilterAttrs into the filter text sent with list
     * requests, and also stores it in AppLiterals.filtering_data. Each of the thirteen keys is
     * written, and a category with no selections becomes an empty array.
     */
    public void setFilterJson() {
        // prepare filter data
        JSONArray brand_json = new JSONArray();
        // The JSONArray collection constructor builds the array from the current selections. The
        // size check only skips that step for an empty list, which would give the same empty
        // array.
        if (CommonFilterAttrs.getTmpbrand_arr().size() > 0) {
            brand_json = new JSONArray(CommonFilterAttrs.getTmpbrand_arr());
        }
        JSONArray category_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_category_arr().size() > 0) {
            category_json = new JSONArray(CommonFilterAttrs.getTmp_category_arr());
        }
        JSONArray color_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_color_arr().size() > 0) {
            color_json = new JSONArray(CommonFilterAttrs.getTmp_color_arr());
        }
        JSONArray locations_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_location_arr().size() > 0) {
            locations_json = new JSONArray(CommonFilterAttrs.getTmp_location_arr());
        }
        JSONArray models_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_carmodel_arr().size() > 0) {
            models_json = new JSONArray(CommonFilterAttrs.getTmp_carmodel_arr());
        }
        JSONArray transmission_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_transmission_arr().size() > 0) {
            transmission_json = new JSONArray(CommonFilterAttrs.getTmp_transmission_arr());
        }

        JSONArray ful_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_fuelType_arr().size() > 0) {
            ful_json = new JSONArray(CommonFilterAttrs.getTmp_fuelType_arr());
        }
        JSONArray list_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_listing_arr().size() > 0) {
            list_json = new JSONArray(CommonFilterAttrs.getTmp_listing_arr());
        }
        JSONArray ownership_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_ownership_arr().size() > 0) {
            ownership_json = new JSONArray(CommonFilterAttrs.getTmp_ownership_arr());
        }

        JSONArray price_json = new JSONArray();
        // A range is sent as [min, max] only when min is at least 0 and max is above 0. Example:
        // price min 0 and max 500000 gives [0,500000], while max 0 leaves an empty array.
        if (CommonFilterAttrs.getTmp_price().getMin() >= 0 && CommonFilterAttrs.getTmp_price().getMax() > 0) {
            ArrayList<Integer> arrayListprice = new ArrayList<>();
            arrayListprice.clear();
            arrayListprice.add(CommonFilterAttrs.getTmp_price().getMin());
            arrayListprice.add(CommonFilterAttrs.getTmp_price().getMax());
            price_json = new JSONArray(arrayListprice);
        }

        JSONArray year_json = new JSONArray();
        if (CommonFilterAttrs.getYear().getMin() >= 0 && CommonFilterAttrs.getYear().getMax() > 0) {
            ArrayList<Integer> arrayListyear = new ArrayList<>();
            arrayListyear.clear();
            arrayListyear.add(CommonFilterAttrs.getYear().getMin());
            arrayListyear.add(CommonFilterAttrs.getYear().getMax());
            year_json = new JSONArray(arrayListyear);
        }

        JSONArray kilo_meters_json = new JSONArray();
        if (CommonFilterAttrs.getTmp_kilometer().getMin() >= 0 && CommonFilterAttrs.getTmp_kilometer().getMax() > 0) {
            ArrayList<Integer> arrayListkilo = new ArrayList<>();
            arrayListkilo.clear();
            arrayListkilo.add(CommonFilterAttrs.getTmp_kilometer().getMin());
            arrayListkilo.add(CommonFilterAttrs.getTmp_kilometer().getMax());
            kilo_meters_json = new JSONArray(arrayListkilo);
        }

        JSONArray feature_json = new JSONArray();
        if (CommonFilterAttrs.getTmpsmart_features_arr().size() > 0) {
            feature_json = new JSONArray(CommonFilterAttrs.getTmpsmart_features_arr());
        }


        try {
            jsonObject = new JSONObject();
            jsonObject.put("brands", brand_json);
            jsonObject.put("models", models_json);
            jsonObject.put("locations", locations_json);
            jsonObject.put("fueltypes", ful_json);
            jsonObject.put("transmissions", transmission_json);
            jsonObject.put("categories", category_json);
            jsonObject.put("listtypes", list_json);
            jsonObject.put("price", price_json);
            jsonObject.put("year", year_json);
            jsonObject.put("kilometers", kilo_meters_json);
            jsonObject.put("ownership", ownership_json);
            jsonObject.put("colors", color_json);
            jsonObject.put("features", feature_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Once filter holds non-empty JSON text, later first pages no longer refill the
        // usedCarData_fresh cache, and the scroll listener stops toggling the toolbar.
        filter = jsonObject.toString();
        AppLiterals.filtering_data = filter;
        Log.e("setFilterJson: ", filter);
    }

}
