/*
 * Runs a search screen for accessories: whenever the search field's text changes to something
 * non-empty, the text is sent to a remote search call, and the returned list is shown in a
 * RecyclerView, or an empty-state layout is shown instead. onCreate sets up the toolbar, layout
 * manager, text watcher and editor-action listener, and the watcher drives getSearchSuggestions.
 * That method's asynchronous callback replaces accessoriesGetDataPojo and installs a fresh
 * adapter. cross, run by the clear icon and its container, empties the field and the list and asks
 * for the keyboard again. The bound view fields are null until ButterKnife.bind runs in onCreate,
 * so every use of them comes after that call.
 */
package com.lanvevik.popular.ui.uimodules.accessories.activity;

import android.app.Service;
import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.accessories.OnClickSimple;
import com.lanvevik.popular.ui.uimodules.accessories.adapter.Accessorieslist_adapter;
import com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo.AccessoriesGetDataPojo;
import com.lanvevik.popular.ui.uimodules.accessories.asseccoriesPojo.AccessoriesGetMainPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SearchAccessoriesActivity extends AppCompatActivity implements View.OnKeyListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    int category = 0;
    /**
     * Holds the latest results; each successful response or cross replaces the whole list rather
     * than editing it.
     */
    List<AccessoriesGetDataPojo> accessoriesGetDataPojo = new ArrayList<>();
    @BindView(R.id.my_recycler_view2)
    RecyclerView mRecyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.search_field)
    EditText searchField;
    @BindView(R.id.imageView6)
    ImageView clearbutton;
    @BindView(R.id.lin_close)
    LinearLayout lin_close;


    @BindView(R.id.Linearlayoutvisibility)
    LinearLayout Linearlayoutvisibility;
    public static String[] columns = new String[]{"_id", "name", "address"};

    MatrixCursor cursor = new MatrixCursor(columns);
    /**
     * Read from the "tabposition" intent extra, -1 when that extra is absent; it is passed to
     * getSearchSuggestions, which only logs it.
     */
    int TabPosition = 0;
    Accessorieslist_adapter adaptersearch;
    OnClickSimple onClickSimple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_accessories);
        // Must run right after setContentView, because the toolbar and other bound fields stay
        // null until it assigns them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabPosition = getIntent().getIntExtra("tabposition", -1);


        searchField.setHint("Search Accessories");
        Drawable drawableleftarrow = this.getResources().getDrawable(R.drawable.ic_white_left_arrow);
        drawableleftarrow.setColorFilter(getResources().getColor(R.color.grey_txt), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawableleftarrow);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Each change that leaves non-empty text fires a new request. Requests are not cancelled,
        // so the response that arrives last decides what the list shows.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Whitespace counts as content here: "  " shows the clear controls and is sent as
                // a search key.
                if (!charSequence.toString().equals("")) {
                    clearbutton.setVisibility(View.VISIBLE);
                    lin_close.setVisibility(View.VISIBLE);
                    getSearchSuggestions(TabPosition, charSequence.toString());
                } else {
                    clearbutton.setVisibility(View.GONE);
                    lin_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only the IME search action is handled, and returning true stops the default editor
        // action. A non-empty query needs no request here because the text watcher has already
        // sent one.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    String searchstring = "";
                    searchstring = searchField.getText().toString();
                    // An empty submit hides the list and shows the empty-state layout; the
                    // controls are set GONE to match what the watcher does for empty text.
                    if (searchstring.equals("")) {

                        clearbutton.setVisibility(View.GONE);
                        lin_close.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        Linearlayoutvisibility.setVisibility(View.VISIBLE);
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * The keyboard is tied to the focused view's window token, so when nothing has focus the call
     * is skipped and the keyboard stays as it is.
     */
    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * Only delegates to the default back handling; the toolbar's navigation click also ends up
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Bound to both the clear icon and its container, so a tap on either clears the search.
     */
    @OnClick({R.id.imageView6, R.id.lin_close})
    public void cross() {
        clearbutton.setVisibility(View.INVISIBLE);
        lin_close.setVisibility(View.INVISIBLE);
        // Setting the text synchronously fires the text watcher with empty text, which sets both
        // controls to GONE, so the INVISIBLE set just above does not last.
        searchField.setText("");
        accessoriesGetDataPojo = new ArrayList<>();
        accessoriesGetDataPojo.clear();
        // The list is shown through a new, empty adapter rather than by clearing the old adapter's
        // data.
        adaptersearch = new Accessorieslist_adapter(SearchAccessoriesActivity.this, accessoriesGetDataPojo, onClickSimple = new OnClickSimple() {
            @Override
            public void onclick(String contant, int position) {

            }
        });
        mRecyclerView.setAdapter(adaptersearch);
        final InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchField, 0);
    }


    /**
     * Sends key to the search call with the fixed category argument "null"; the category parameter
     * is only logged. The request is enqueued, so the callback runs after this method returns.
     */
    public void getSearchSuggestions(int category, String key) {
        Log.e("category", "" + category);
        Log.e("category", "" + key);

        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getAccossarieslistSearch("null", key);

        call.enqueue(new ResponseHandler(false, SearchAccessoriesActivity.this, new ResponseCallback() {

            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                try {
                    Log.e("XXXRESPONE", jsonObject.toString());
                    com.google.gson.Gson gson = new GsonBuilder().create();
                    // Gson maps the whole response object; an error code of 0 means success, and
                    // any other code shows the server's message.
                    final AccessoriesGetMainPojo accessoriesGetMainPojo = gson.fromJson(jsonObject, AccessoriesGetMainPojo.class);

                    if (accessoriesGetMainPojo.getErrorcode() == 0) {
                        accessoriesGetDataPojo = accessoriesGetMainPojo.getData();
                        // An empty result list is treated like an error for display: the list is
                        // hidden and the empty-state layout is shown, but no toast appears.
                        if (accessoriesGetDataPojo.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            Linearlayoutvisibility.setVisibility(View.GONE);
                            adaptersearch = new Accessorieslist_adapter(SearchAccessoriesActivity.this, accessoriesGetDataPojo, onClickSimple = new OnClickSimple() {
                                @Override
                                public void onclick(String contant, int position) {

                                }
                            });
                            // Replaces the layout manager set in onCreate with a new vertical one
                            // on every non-empty result.
                            mLayoutManager = new LinearLayoutManager(SearchAccessoriesActivity.this);
                            mRecyclerView.setLayoutManager(mLayoutManager);
                            mRecyclerView.setAdapter(adaptersearch);
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            Linearlayoutvisibility.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        Linearlayoutvisibility.setVisibility(View.VISIBLE);
                        Toast.makeText(SearchAccessoriesActivity.this, "" + accessoriesGetMainPojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(SearchAccessoriesActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }

        }, call));


    }


    /**
     * Acts only on the search field and only for key code 16, which it consumes by returning true.
     * Unlike the watcher, it trims first, so "  " hides the clear controls here.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v.getId() == R.id.search_field) {
            if (keyCode == 16) {
                if (searchField.getText().toString().trim().equals("")) {
                    clearbutton.setVisibility(View.GONE);
                    lin_close.setVisibility(View.GONE);
                }
                return true;
            } else
                return false;
        }
        return false;
    }


}
