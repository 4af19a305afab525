/*
 * Shows lifestyle items from a web service in a RecyclerView, with a search box that reloads the
 * list using the typed text and badges for the cart and favourite counts. Fetched items go into
 * two shared lists in AppLiterals: data_lifestyle for the unfiltered list and
 * searched_data_lifestyle for search results. The adapter is rebuilt over whichever list was
 * filled. onRestart refreshes the badges and clears favourite counts in both lists, either for ids
 * in AppLiterals.deleted_Favlist or for all items when clear_all_lifestyle is set, then notifies
 * the adapter. Opening the cart or favourites needs a stored login flag, otherwise a login dialog
 * comes first, and scrolling hides or shows the search card.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.Popular_Utils;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters.MainRecAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.CartFavCount;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.Datum;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.LifesTyle;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.favourites.FavouritelistActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.List;

import retrofit2.Call;

public class LifeStyleActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.cardView4)
    CardView searchCard;
    @BindView(R.id.txt_heading)
    TextView txt_heading;
    @BindView(R.id.txt_notfound)
    TextView txt_notfound;
    @BindView(R.id.txt_fav_count)
    TextView txt_fav_count;
    @BindView(R.id.txt_cart_count)
    TextView txt_cart_count;
    @BindView(R.id.edt_search_item)
    EditText edt_search_item;


    /**
     * Found with findViewById in initialize rather than bound, so it is null until initialize
     * runs.
     */
    RecyclerView life_style_rec_main;
    List<Datum> data_lifestyle;
    Toolbar toolbar_lifestyle;
    RelativeLayout rel_cart_ct;
    RecyclerView.LayoutManager layoutManager;


    /**
     * Latest search text. The text watcher and getLifeStylelist both overwrite it from the search
     * box, and callapisearch decides what to do by its length.
     */
    String search="";
    Handler handler;

    long last_text_edit = 0;
    long delay = 1000;
    //Runs the search once typing has paused long enough
    Runnable input_finish_checker = new Runnable() {
        @Override
        public void run() {
            // With delay 1000 the check passes once more than 500 ms have gone since
            // last_text_edit; for a last edit at 10000 ms it runs only after 10500 ms.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                callapisearch();
            }
        }
    };

    @OnClick(R.id.img_back)
    public void backtoPage()
    {
        onBackPressed();
    }

    /**
     * Opens the favourites list. Without a stored login flag it first shows a login dialog built
     * with the Firebase device token, and the list opens with tab position 1 once the dialog calls
     * changeusername. A logged-in user gets tab position 2 directly.
     */
    @OnClick({2131363343, 2131362472, 2131362934})
    public void gotoFavourite(){
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(LifeStyleActivity.this);
        boolean loggedin = preferenceHelper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
        if (!loggedin) {
            String device_token = FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog = new LoginRequestDialog(device_token, new UserNameListener() {
                @Override
                public void changeusername() {
                    Intent intent = new Intent(LifeStyleActivity.this, FavouritelistActivity.class);
                    intent.putExtra(AppLiterals.UsedcarTags.fav_tab_position, 1);
                    startActivity(intent);
                }
            });

            loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());
        }
        else{
            Intent intent = new Intent(LifeStyleActivity.this, FavouritelistActivity.class);
            intent.putExtra(AppLiterals.UsedcarTags.fav_tab_position, 2);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Same login gate as gotoFavourite: a logged-out user reaches CartActivity only after the
     * login dialog calls changeusername, while a logged-in user goes straight there.
     */
    @OnClick({R.id.img_cart,R.id.txt_cart_count})
    public void gotoCart()
    {
        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(LifeStyleActivity.this);
        boolean loggedin = preferenceHelper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false);
        if (!loggedin) {
            String device_token = FirebaseInstanceId.getInstance().getToken();
            LoginRequestDialog loginRequestDialog = new LoginRequestDialog(device_token, new UserNameListener() {
                @Override
                public void changeusername() {
                    Intent intent = new Intent(LifeStyleActivity.this, CartActivity.class);
                    startActivity(intent);
                }
            });

            loginRequestDialog.show(getSupportFragmentManager(), loginRequestDialog.getTag());

        }
        else {
            Intent intent = new Intent(LifeStyleActivity.this, CartActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_style);

        ButterKnife.bind(this);
        handler = new Handler();
        initialize();
    }

    /**
     * Wires views and listeners and starts two requests, one for the badge counts and one for the
     * item list. The list request reads the search box, and with an empty box its response fills
     * AppLiterals.data_lifestyle.
     */
    private void initialize() {
        life_style_rec_main = findViewById(R.id.life_style_rec_main);
        toolbar_lifestyle = findViewById(R.id.toolbar_lifestyle);

        rel_cart_ct = findViewById(R.id.rel_cart_ct);
        rel_cart_ct.setOnClickListener(this);

        getCartFavCount();
        getLifeStylelist(0);


        Typeface typeface_med= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        Typeface typeface_bold= Typeface.createFromAsset(getAssets(),"fonts/Roboto-Bold.ttf");

        txt_heading.setTypeface(typeface_bold);
        txt_cart_count.setTypeface(typeface_med);
        txt_fav_count.setTypeface(typeface_med);



        edt_search_item.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only clearing the box acts at once: the list returns to the cached
                // AppLiterals.data_lifestyle without a request. Typed text is not searched here;
                // that waits for an editor action.
                search = s.toString();
                if (search.length()<=0)
                {
                    //Search Text box is empty
                    life_style_rec_main.setVisibility(View.VISIBLE);
                    txt_notfound.setVisibility(View.GONE);
                    life_style_rec_main.setLayoutManager(new LinearLayoutManager(LifeStyleActivity.this));
                    life_style_rec_main.setAdapter(new MainRecAdapter(LifeStyleActivity.this,AppLiterals.data_lifestyle));

                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edt_search_item.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action runs the search. The search action returns true to consume
                // the event; any other action also hides the keyboard through hideKeyboard and
                // returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    callapisearch();
                    return true;
                }
                callapisearch();
                hideKeyboard();
                return false;
            }
        });



        // Read once and captured by the scroll listener below.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        life_style_rec_main.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // isPowerSaveMode exists only from Lollipop on. On those devices the search card
                // keeps its current visibility in power-save mode, while older devices always
                // apply the scroll rule.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if(pm!=null) {
                        if (!pm.isPowerSaveMode()) {

                            // Moves within 10 px either way change nothing: dy 15 hides the search
                            // card, dy -15 shows it, and dy 5 leaves it as it is.
                            if (dy > 10) {
                                searchCard.setVisibility(View.GONE);
                            } else if (dy < -10) {
                                searchCard.setVisibility(View.VISIBLE);

                            }

                        }
                    }
                }
                else
                {
                    if (dy > 10) {
                        searchCard.setVisibility(View.GONE);
                    } else if (dy < -10) {
                        searchCard.setVisibility(View.VISIBLE);

                    }
                }



            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }
        });



    }

    private void hideKeyboard() {
        // Uses the focused view's window token; with nothing focused there is no token and the
        // keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard and clears the not-found state first. Non-empty text triggers a fresh
     * request, while empty text restores the cached full list locally.
     */
    private void callapisearch() {
        Popular_Utils.hideKeyboard(LifeStyleActivity.this);
        life_style_rec_main.setVisibility(View.VISIBLE);
        txt_notfound.setVisibility(View.GONE);
        if (search.length()>0)
        {
            getLifeStylelist(0);
        }
        else {

            life_style_rec_main.setVisibility(View.VISIBLE);
            txt_notfound.setVisibility(View.GONE);
            life_style_rec_main.setLayoutManager(new LinearLayoutManager(LifeStyleActivity.this));
            life_style_rec_main.setAdapter(new MainRecAdapter(LifeStyleActivity.this,AppLiterals.data_lifestyle));
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //Update the cart and favourite count value
        getCartFavCount();

        //Reset the favourite flag of items removed from favourites
        for (int i=0;i<AppLiterals.deleted_Favlist.size();i++)
        {
            for (int j=0;j<AppLiterals.data_lifestyle.size();j++)
            {
                // For each id in deleted_Favlist, every matching item in both shared lists gets a
                // favourite count of 0; for example, deleted id 7 resets item 7 in the full list
                // and in the search results.
                if (AppLiterals.data_lifestyle.get(j).getId() == AppLiterals.deleted_Favlist.get(i))
                {
                    AppLiterals.data_lifestyle.get(j).setProduct_fav_count(0);
                }
            }

            //Search list update
            for (int j=0;j<AppLiterals.searched_data_lifestyle.size();j++)
            {
                if (AppLiterals.searched_data_lifestyle.get(j).getId() == AppLiterals.deleted_Favlist.get(i))
                {
                    AppLiterals.searched_data_lifestyle.get(j).setProduct_fav_count(0);
                }
            }
        }


        //All favourites cleared: reset every favourite flag
        if(AppLiterals.clear_all_lifestyle){
            // The flag is cleared before resetting, so the full reset runs once each time another
            // screen sets it.
            AppLiterals.clear_all_lifestyle = false;
            for (int i=0;i<AppLiterals.data_lifestyle.size();i++)
            {
                AppLiterals.data_lifestyle.get(i).setProduct_fav_count(0);
            }

            //Search List update

            for (int i=0;i<AppLiterals.searched_data_lifestyle.size();i++)
            {
                AppLiterals.searched_data_lifestyle.get(i).setProduct_fav_count(0);
            }
        }


        // The adapter holds one of the shared lists edited above, so notifying it shows the
        // changed favourite counts. Before any list arrives there is no adapter to refresh.
        if (life_style_rec_main.getAdapter()!=null)
        {
            life_style_rec_main.getAdapter().notifyDataSetChanged();
        }


    }
    @Override
    public void onClick(View view) {

    }

    /**
     * Fetches items for the current search box text and the stored user id, which is 0 if none is
     * stored. fromadapter decides where a non-empty result goes: text "shoe" with 0 fills
     * searched_data_lifestyle, while empty text, or any text with 1, fills data_lifestyle.
     */
    public void getLifeStylelist(int fromadapter) {
        search = edt_search_item.getText().toString();
        // Captured as final so the callback tests the text sent with this request, not whatever
        // search holds when the response arrives.
        final String query = search;
        int user_id = new SharedPreferenceHelper(LifeStyleActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call_retrofit = retrofit_helper.getRetrofitBuilder().getLifestyle(user_id,search);
        call_retrofit.enqueue(
                new ResponseHandler(true, LifeStyleActivity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int responsecode, JsonObject response) {
                        try {
                            Log.e("response vechcle", response.toString());
                            Gson gson = new GsonBuilder().create();
                            LifesTyle data_lifes = gson.fromJson(response, LifesTyle.class);

                            // clear then addAll keeps the same shared list objects that onRestart
                            // edits.
                            if (data_lifes.getData().size() > 0) {
                                if (!query.equalsIgnoreCase("") && fromadapter!=1) {
                                    AppLiterals.searched_data_lifestyle.clear();
                                    AppLiterals.searched_data_lifestyle.addAll(data_lifes.getData());
                                    life_style_rec_main.setVisibility(View.VISIBLE);
                                    txt_notfound.setVisibility(View.GONE);
                                    // Each refill builds a new layout manager and adapter over the
                                    // filled list rather than updating the existing adapter.
                                    life_style_rec_main.setLayoutManager(new LinearLayoutManager(LifeStyleActivity.this));
                                    life_style_rec_main.setAdapter(new MainRecAdapter(LifeStyleActivity.this,AppLiterals.searched_data_lifestyle));

                                }
                                else {
                                    //No search text, or called from the adapter
                                    AppLiterals.data_lifestyle.clear();
                                    AppLiterals.data_lifestyle.addAll(data_lifes.getData());
                                    life_style_rec_main.setVisibility(View.VISIBLE);
                                    txt_notfound.setVisibility(View.GONE);
                                    life_style_rec_main.setLayoutManager(new LinearLayoutManager(LifeStyleActivity.this));
                                    life_style_rec_main.setAdapter(new MainRecAdapter(LifeStyleActivity.this,AppLiterals.data_lifestyle));
                                }

                            } else {
                                // An empty result shows the not-found text and leaves both shared
                                // lists unchanged.
                                life_style_rec_main.setVisibility(View.GONE);
                                txt_notfound.setVisibility(View.VISIBLE);
                            }
                        } catch (JsonSyntaxException e) {
                            // Only a body that does not match the LifesTyle shape is caught; it is
                            // logged and the screen stays as it was.
                            e.printStackTrace();
                        }
                    }

                    // Request failures leave the list and messages as they are.
                    @Override
                    public void getError(Call<JsonObject> callingAPI, String errorMessage) {


                    }
                }, call_retrofit)
        );





    }

    /**
     * Fetches cart and favourite counts for the stored user and sets the two badges. A count of 0
     * or less hides its badge, 4 shows "4", and anything above 9, such as 12, shows "9+".
     */
    public void getCartFavCount(){

        int user_id = new SharedPreferenceHelper(LifeStyleActivity.this).getInt(AppLiterals.PreferenceKeys.USER_ID, 0);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call_retrofit = retrofit_helper.getRetrofitBuilder().getCartFavCount(user_id);
        call_retrofit.enqueue(
                new ResponseHandler(false, LifeStyleActivity.this, new ResponseCallback() {
                    @Override
                    public void getResponse(int responsecode, JsonObject response) {
                        try {
                            Log.e("res Cart and fav count", response.toString());
                            Gson gson = new GsonBuilder().create();
                            CartFavCount cartFavCount = gson.fromJson(response, CartFavCount.class);

                            if (cartFavCount.getCartCount()>0)
                            {
                                txt_cart_count.setVisibility(View.VISIBLE);

                                if (cartFavCount.getCartCount()>9)
                                {
                                    txt_cart_count.setText("9+");
                                }
                                else {
                                    txt_cart_count.setText(""+cartFavCount.getCartCount());
                                }
                            }
                            else {
                                txt_cart_count.setVisibility(View.GONE);
                            }

                            if (cartFavCount.getFavCount()>0)
                            {
                                txt_fav_count.setVisibility(View.VISIBLE);

                                if (cartFavCount.getFavCount()>9)
                                {
                                    txt_fav_count.setText("9+");
                                }
                                else {
                                    txt_fav_count.setText(""+cartFavCount.getFavCount());
                                }
                            }
                            else {
                                txt_fav_count.setVisibility(View.GONE);
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> callingAPI, String errorMessage) {


                    }
                }, call_retrofit)
        );
    }
}
