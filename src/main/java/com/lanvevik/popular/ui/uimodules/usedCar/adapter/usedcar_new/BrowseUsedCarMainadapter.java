/*
 * Drives a two-row used-car browse screen. Row 0 is a header with an auto-flipping banner
 * carousel, a tab strip marking the shown banner and a search box. Row 1 holds a nested car list
 * or a not-found message. onBindViewHolder fills each row and keeps the bound holders in fields,
 * which showorHidesearch, scrolltoRequiredposition and setSearchText then use when the owning
 * fragment sends new results or search text. Each of these three methods does nothing until the
 * row it touches has been bound. The holders call back into the fragment to scroll to the list row
 * and to start a search.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.adapter.usedcar_new;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.UsedCarAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.fragments.BrowseusedCarFragment;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import popular.imagehelper.GlideImageBuilder;

public class BrowseUsedCarMainadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Last header holder bound. It is null until row 0 binds, and every method that touches header
     * views checks it first.
     */
    BrowseUsedFirstCarholder browseUsedFirstCarholder=null;
    /**
     * Last list-row holder bound. scrolltoRequiredposition does nothing while it is null.
     */
    BrowseUsedSecondCarholder browseUsedSecondCarholder=null;
    /**
     * Each entry is handed to GlideImageBuilder as one banner image source. The list size sets
     * both the tab count and the number of carousel pages.
     */
    List<String> banners;
    /**
     * Must be an Activity, because banner pages are inflated through a cast to Activity.
     */
    Context context;
    ArrayList<UsedCarData> usedCarData;
    /**
     * Login flag read from shared preferences when the list row binds. It is kept so
     * scrolltoRequiredposition can pass the same value to a new UsedCarAdapter.
     */
    boolean islog=false;
    BrowseusedCarFragment browseusedCarFragment;
    /**
     * View-type codes: main for the header row, second for the list row.
     */
    public static final int main = 0;
    public static final int second = 1;
    public BrowseUsedCarMainadapter(Context context, List<String> banners, ArrayList<UsedCarData> usedCarData,BrowseusedCarFragment browseusedCarFragment) {
        this.context=context;
        this.banners=banners;
        this.usedCarData=usedCarData;
        this.browseusedCarFragment=browseusedCarFragment;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two, whatever the number of cars or banners. Cars appear in
        // the nested list instead.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to main (0). Position 1, the only other position, maps to second (1).
        if (position == 0) {
            return BrowseUsedCarMainadapter.main;
        } else {
            return BrowseUsedCarMainadapter.second;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder view = null;
        // Any view type other than main gets the list-row layout.
        if (viewType == BrowseUsedCarMainadapter.main) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browsercar_main, parent, false);
            view = new BrowseUsedFirstCarholder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_browse_usedcar_second, parent, false);
            view = new BrowseUsedSecondCarholder(itemView);
        }
        return view;
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int navigation = holder.getItemViewType();

        if (navigation == BrowseUsedCarMainadapter.main) {
            // Keeps this header holder out of RecyclerView's pool, so it is not reused for the
            // other row.
            holder.setIsRecyclable(false);
            this.browseUsedFirstCarholder = ((BrowseUsedFirstCarholder) holder);
            // Tabs are cleared first so the tab count equals banners.size() after the loop. With 3
            // banners the strip ends with exactly 3 tabs.
            this.browseUsedFirstCarholder.tab_indicator.removeAllTabs();
            for (int i = 0; i < banners.size(); i++) {
                this.browseUsedFirstCarholder.tab_indicator.addTab(this.browseUsedFirstCarholder.tab_indicator.newTab());
            }

            for (int i = 0; i < banners.size(); i++) {
                // Each banner gets its own page inflated from layout_imageslider. The cast throws
                // ClassCastException if context is not an Activity.
                View view=  ((Activity) context).getLayoutInflater().inflate(R.layout.layout_imageslider, null);
                ImageView img = view.findViewById(R.id.img);
                new GlideImageBuilder(context, banners.get(i), img).loadImagefromurl();
                this.browseUsedFirstCarholder.viewpager.addView(view);

            }

            // Flipping starts now. setAutoStart also makes the flipper start on its own when it is
            // attached to a window.
            this.browseUsedFirstCarholder.viewpager.startFlipping();
            this.browseUsedFirstCarholder.viewpager.setAutoStart(true);
            Animation in = AnimationUtils.loadAnimation(context, R.anim.left_in);
            this.browseUsedFirstCarholder.viewpager.setInAnimation(in);
            this.browseUsedFirstCarholder.viewpager.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.left_out));

            // keep the tab indicator in sync with the banner currently shown
            this.browseUsedFirstCarholder.viewpager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // On each layout pass the listener reads the index of the shown child and
                    // selects the matching tab. For example, when the second banner is displayed
                    // the index is 1 and tab 1 is selected.
                    int index = browseUsedFirstCarholder.viewpager.indexOfChild(browseUsedFirstCarholder.viewpager.getCurrentView());

                    if (browseUsedFirstCarholder != null && browseUsedFirstCarholder.tab_indicator != null) {
                        // getTabAt returns null for an index outside the strip, such as -1 or one
                        // past the last tab, so no tab is selected then.
                        if (browseUsedFirstCarholder.tab_indicator.getTabCount() > 0 && browseUsedFirstCarholder.tab_indicator.getTabAt(index) != null) {
                            browseUsedFirstCarholder.tab_indicator.getTabAt(index).select();
                        }
                    }
                }
            });
            //set custom fonts
            Typeface robotofont = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            // The font is loaded from app assets each time the header binds.
            browseUsedFirstCarholder.edtx_search2.setTypeface(robotofont);
            // Restores the fragment's current search text, so the text survives a rebind.
            browseUsedFirstCarholder.edtx_search2.setText(browseusedCarFragment.search);
            // A non-empty fragment filter hides the frame view. An empty filter leaves its
            // visibility unchanged.
            if(!browseusedCarFragment.filter.equalsIgnoreCase("")){
                browseUsedFirstCarholder.frame.setVisibility(View.GONE);
            }



        } else if (holder.getItemViewType() == BrowseUsedCarMainadapter.second) {
             this.browseUsedSecondCarholder = ((BrowseUsedCarMainadapter.BrowseUsedSecondCarholder) holder);
            // islog is refreshed here each time the list row binds.
            SharedPreferenceHelper sharedPref = new SharedPreferenceHelper(context);
            islog = sharedPref.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
            // When there are results, the header search bar is shown and the nested list gets a
            // fresh UsedCarAdapter with a vertical LinearLayoutManager. showorHidesearch has an
            // effect only if the header is already bound.
            if (usedCarData.size() > 0) {
                showorHidesearch(1);
                this.browseUsedSecondCarholder.rec_allbrowsercar.setVisibility(View.VISIBLE);
                this.browseUsedSecondCarholder.txt_notfound.setVisibility(View.GONE);
            UsedCarAdapter usedCarAdapter = new UsedCarAdapter(context,usedCarData,browseusedCarFragment,0,islog);
            this.browseUsedSecondCarholder.rec_allbrowsercar.setLayoutManager(new LinearLayoutManager(context));
            this.browseUsedSecondCarholder.rec_allbrowsercar.setAdapter(usedCarAdapter);
            this.browseUsedSecondCarholder.rec_allbrowsercar.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {super.onScrollStateChanged(recyclerView, newState);}

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }});
            }else{
                // When there are no cars, the list is hidden, the not-found text is shown and the
                // header search bar is hidden.
                this.browseUsedSecondCarholder.rec_allbrowsercar.setVisibility(View.GONE);
                this.browseUsedSecondCarholder.txt_notfound.setVisibility(View.VISIBLE);
                showorHidesearch(0);
            }
        }
    }
    /**
     * 0 hides the header search bar, and any other value (for example 1) shows it. Nothing happens
     * before the header is bound.
     */
    public void showorHidesearch(int show){
        if(browseUsedFirstCarholder!=null){
            if(show==0){
                this.browseUsedFirstCarholder.layout_search.setVisibility(View.GONE);
            }else{
                this.browseUsedFirstCarholder.layout_search.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Replaces the car list, rebuilds the nested list from it and scrolls to pos, or shows the
     * empty state.
     */
    public void scrolltoRequiredposition(int pos,ArrayList<UsedCarData> usedCarData1) {
        if(browseUsedSecondCarholder!=null) {
            // The field is replaced before the size check, so a later rebind of row 1 uses this
            // list too.
            this.usedCarData=usedCarData1;
            // The list view is made visible again here when results come back after an empty
            // result.
            if(usedCarData.size()>0) {
                this.browseUsedSecondCarholder.rec_allbrowsercar.setVisibility(View.VISIBLE);
                this.browseUsedSecondCarholder.txt_notfound.setVisibility(View.GONE);
                // A new adapter and layout manager replace the old ones instead of being updated,
                // so the list starts fresh before scrollToPosition(pos) moves to that row.
                UsedCarAdapter usedCarAdapter = new UsedCarAdapter(context, usedCarData1, browseusedCarFragment, 0, islog);
                this.browseUsedSecondCarholder.rec_allbrowsercar.setLayoutManager(new LinearLayoutManager(context));
                this.browseUsedSecondCarholder.rec_allbrowsercar.setAdapter(usedCarAdapter);
                this.browseUsedSecondCarholder.rec_allbrowsercar.scrollToPosition(pos);
            }else{
                this.browseUsedSecondCarholder.rec_allbrowsercar.setVisibility(View.GONE);
                this.browseUsedSecondCarholder.txt_notfound.setVisibility(View.VISIBLE);
                // If the empty result follows a non-empty search string, the fragment's toolbar is
                // shown. An empty search string skips this step.
                if(!browseusedCarFragment.search.equalsIgnoreCase("")) {
                    browseusedCarFragment.showToolbar();
                }
                // On an empty result the header frame is hidden too, but only when the header is
                // bound.
                if(this.browseUsedFirstCarholder !=null){
                    this.browseUsedFirstCarholder.frame.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Puts s into the header search box. The call is ignored until the header is bound.
     */
    public void setSearchText(String s) {
        if(browseUsedFirstCarholder !=null) {
            browseUsedFirstCarholder.edtx_search2.setText(s);
        }
    }


    /**
     * The class is non-static so its listeners can reach the adapter's browseusedCarFragment.
     */
    public class BrowseUsedFirstCarholder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewpager)
        ViewFlipper viewpager;
        @BindView(R.id.tab_indicator)
        TabLayout tab_indicator;
        @BindView(R.id.edtx_search2)
        EditText edtx_search2;
        @BindView(R.id.layout_search)
        LinearLayout layout_search;
        @BindView(R.id.img_search2)
        ImageView img_search2;
        @BindView(R.id.frame)
        FrameLayout frame;

        @SuppressLint("ClickableViewAccessibility")
        public BrowseUsedFirstCarholder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, so it must run before listeners are
            // attached to edtx_search2 and img_search2.
            ButterKnife.bind(this, itemView);
            edtx_search2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch asks the fragment to scroll to the list row and moves the cursor to
                    // the end of the text. Returning false lets the EditText still handle the
                    // touch itself.
                    browseusedCarFragment.scrolltosecondposition();
                    edtx_search2.setSelection(edtx_search2.getText().toString().length());
                    return false;
                }
            });
            edtx_search2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    browseusedCarFragment.scrolltosecondposition();
                    browseusedCarFragment.scrolltosecondposition();
                    edtx_search2.setSelection(edtx_search2.getText().toString().length());
                }
            });
            // Tapping the search icon does what tapping the box does: scroll to the list row and
            // put the cursor after the last character.
            img_search2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    browseusedCarFragment.scrolltosecondposition();
                    browseusedCarFragment.scrolltosecondposition();
                    edtx_search2.setSelection(edtx_search2.getText().toString().length());
                }
            });
            edtx_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action sends the box text to the fragment's
                    // callapisearch. Every action returns false, so default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        browseusedCarFragment.callapisearch(edtx_search2.getText().toString());
                        return false;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Holds the nested car list and the not-found text; binding leaves only one of them visible.
     */
    public class BrowseUsedSecondCarholder extends RecyclerView.ViewHolder {
        @BindView(R.id.rec_allbrowsercar)
        RecyclerView rec_allbrowsercar;
        @BindView(R.id.txt_notfound)
        TextView txt_notfound;

        public BrowseUsedSecondCarholder(View itemView) {
            super(itemView);
            // Binding fills rec_allbrowsercar and txt_notfound before onBindViewHolder or
            // scrolltoRequiredposition touches them.
            ButterKnife.bind(this, itemView);

        }
    }


}
