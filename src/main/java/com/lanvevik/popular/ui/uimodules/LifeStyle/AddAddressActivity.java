/*
 * Collects a delivery address in a form, checks it field by field and passes it as a CartAddress
 * to ConfirmAddressActivity. onCreate binds the views, sets typefaces, pre-fills the form from an
 * "Address" extra when one is present, attaches the search filter and then calls getStates. The
 * asynchronous response from getStates fills both the shared states list and the drawer's
 * RecyclerView. The chosen state is held in state_selected, which is set either from the incoming
 * address or through the public setSelectedState, and proceed will not continue while it is null.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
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
import com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters.StatelistAdapter;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.CartAddress;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.State;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.Statelist;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.editText_search)
    EditText editText_search;
    @BindView(R.id.rec_allstates)
    RecyclerView rec_allstates;
    @BindView(R.id.editText_name)
    EditText editText_name;
    @BindView(R.id.editText_phonenumber)
    EditText editText_phonenumber;
    @BindView(R.id.editText_city)
    EditText editText_city;
    @BindView(R.id.editText_locality)
    EditText editText_locality;
    @BindView(R.id.editText_flat)
    EditText editText_flat;
    @BindView(R.id.editText_pin)
    EditText editText_pin;
    @BindView(R.id.editText_landmark)
    EditText editText_landmark;
    @BindView(R.id.txt_state)
    TextView txt_state;
    @BindView(R.id.imgbtn_getstates)
    ImageButton imgbtn_getstates;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.txt_heading)
    TextView txt_heading;
    @BindView(R.id.btn_proceed)
    Button btn_proceed;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Holds every state returned by getStates, and the search filter reads from it. It starts
     * empty, so any non-empty search typed before the response arrives shows txt_nodata.
     */
    List<State> states;
    /**
     * Stays null until a state comes with the incoming address or through setSelectedState.
     * proceed stops at its last check with a toast while this is null.
     */
    State state_selected = null;

    Typeface typeface_reg,typeface_med,typeface_light,typeface_bold,typeface_black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Must run after setContentView so that every @BindView field and @OnClick handler finds
        // its view. All the view calls below depend on it.
        ButterKnife.bind(this);

        // Created before getStates is called, so the response callback always has a list to add to
        // and the search watcher always has one to iterate.
        states = new ArrayList<>();

        typeface_reg = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        typeface_med = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        typeface_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        typeface_black = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");

        txt_heading.setTypeface(typeface_bold);
        btn_proceed.setTypeface(typeface_bold);

        editText_name.setTypeface(typeface_med);
        editText_search.setTypeface(typeface_med);
        editText_phonenumber.setTypeface(typeface_med);
        editText_city.setTypeface(typeface_med);
        editText_locality.setTypeface(typeface_med);
        editText_flat.setTypeface(typeface_med);
        editText_landmark.setTypeface(typeface_med);
        editText_pin.setTypeface(typeface_med);
        txt_state.setTypeface(typeface_med);

        Intent intent = getIntent();
        if(intent!=null)
        {
            // Reads the same "Address" key that proceed writes. When the extra is absent or the
            // intent carries none, the form starts blank.
            CartAddress address = (CartAddress) intent.getSerializableExtra("Address");
            if(address!=null)
            {
                editText_name.setText(address.getName());
                editText_pin.setText(address.getPin());
                editText_city.setText(address.getCity());
                editText_flat.setText(address.getFlat());
                editText_locality.setText(address.getLocality());
                editText_phonenumber.setText(address.getPhonenumber());
                editText_landmark.setText(address.getLandmark());
                // The state is restored into state_selected and not only into the label, so
                // proceed accepts it without the drawer being opened again.
                if(address.getState_selected()!=null)
                {
                    state_selected = address.getState_selected();
                    txt_state.setText(address.getState_selected().getName());
                }
            }
        }

        // This rebuilds the state list on every keystroke. Text that matches no state shows
        // txt_nodata. Empty text restores and shows the full list and hides txt_nodata.
        editText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence price_sel, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence search_txt, int start, int before, int count) {
                List<State> finalstates = new ArrayList<>();
                // Empty text is handled separately. An empty query would match every name through
                // contains anyway, and the else branch shows the full list directly.
                if (!search_txt.toString().equalsIgnoreCase("")) {
                    for (State state : states) {
                        // A state is kept when its name contains the query, with both sides
                        // lowercased, or with both sides uppercased, under the default locale. For
                        // example, "ker" keeps "Kerala" through the lowercase test.
                        if (state.getName().toLowerCase(Locale.getDefault())
                                .contains(search_txt.toString().toLowerCase(Locale.getDefault()))
                                || state.getName().toUpperCase(Locale.getDefault())
                                .contains(search_txt.toString().toUpperCase(Locale.getDefault()))) {
                            finalstates.add(state);
                        }
                    }
                    if (finalstates.size() > 0) {
                        txt_nodata.setVisibility(View.GONE);
                        rec_allstates.setVisibility(View.VISIBLE);
                        // A new adapter and a new layout manager are built on every keystroke,
                        // rather than the existing adapter being changed.
                        StatelistAdapter mAdapter = new StatelistAdapter(AddAddressActivity.this, finalstates);
                        rec_allstates.setLayoutManager(new LinearLayoutManager(AddAddressActivity.this));
                        rec_allstates.setAdapter(mAdapter);
                    } else {
                        txt_nodata.setVisibility(View.VISIBLE);
                        rec_allstates.setVisibility(View.GONE);
                    }
                } else {
                    txt_nodata.setVisibility(View.GONE);
                    rec_allstates.setVisibility(View.VISIBLE);
                    StatelistAdapter mAdapter = new StatelistAdapter(AddAddressActivity.this, states);
                    rec_allstates.setLayoutManager(new LinearLayoutManager(AddAddressActivity.this));
                    rec_allstates.setAdapter(mAdapter);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The list is fetched once per onCreate. The drawer list is empty until the response
        // arrives.
        getStates();


    }

    /**
     * Checks each field in form order and stops at the first failure with that field's own toast,
     * so only one message shows at a time. Only when every check passes is a CartAddress built.
     * This activity then finishes, so going back from the next screen skips the form.
     */
    @OnClick(R.id.btn_proceed)
    public void proceed()
    {
        if(!editText_name.getText().toString().equals(""))
        {
            if(!editText_phonenumber.getText().toString().equals(""))
            {
                // Only a minimum length is checked here. A 9-character number gets the
                // valid-number toast, while 10 or more characters pass.
                if(editText_phonenumber.getText().toString().length()>=10)
                {
                    if(!editText_city.getText().toString().equals(""))
                    {
                        if(!editText_locality.getText().toString().equals(""))
                        {
                            if(!editText_flat.getText().toString().equals(""))
                            {
                                if(!editText_landmark.getText().toString().equals(""))
                                {
                                    if(!editText_pin.getText().toString().equals(""))
                                    {
                                        // Only this check trims the pin, and the stored value is
                                        // the untrimmed text. So " 560001 " passes and is saved
                                        // with its spaces, while "   " passes the emptiness check
                                        // above and then fails here.
                                        if(editText_pin.getText().toString().trim().length()==6)
                                        {

                                            if(state_selected!=null)
                                            {
                                                CartAddress address = new CartAddress();
                                                address.setName(editText_name.getText().toString());
                                                address.setCity(editText_city.getText().toString());
                                                address.setFlat(editText_flat.getText().toString());
                                                address.setLocality(editText_locality.getText().toString());
                                                address.setPhonenumber(editText_phonenumber.getText().toString());
                                                address.setLandmark(editText_landmark.getText().toString());
                                                address.setPin(editText_pin.getText().toString());
                                                address.setState_selected(state_selected);
                                                // The address travels as a Serializable extra under
                                                // "Address", the key that onCreate reads back.
                                                Intent intent = new Intent(this,ConfirmAddressActivity.class);
                                                intent.putExtra("Address",address);
                                                startActivity(intent);
                                                finish();
                                            }
                                            else
                                            {
                                                Toast.makeText(this,"Please select the state",Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                        else
                                        {
                                            Toast.makeText(this,"Please enter the valid pin code",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(this,"Please enter the pin code",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else
                                {
                                    Toast.makeText(this,"Please enter the landmark",Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                Toast.makeText(this,"Please enter the flatno and building name",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(this,"Please enter the locality,street or area",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(this,"Please enter the city name",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(this,"Please enter the valid phone number",Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this,"Please enter the phone number",Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(this,"Please enter the name",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the state label and the arrow button open the right-hand drawer that holds the state
     * list. The open check makes a tap while the drawer is already open do nothing.
     */
    @OnClick({R.id.imgbtn_getstates,R.id.txt_state})
    public void getStatesdrawer()
    {
        if(!drawer.isDrawerOpen(Gravity.RIGHT))
        {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    @OnClick(R.id.img_back)
    public void backtopage()
    {
        onBackPressed();
    }

    /**
     * Requests the state list asynchronously. ResponseHandler gets false in the same position
     * where CartActivity passes its loading flag, and it wraps the callback together with the
     * call.
     */
    public void getStates(){
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getStates();
        call.enqueue(new ResponseHandler(false,this, new ResponseCallback() {
            @Override
            public void getResponse(int id, JsonObject response) {
                try{

                    Log.e("response vechcle", response.toString());

                    // Maps the whole response onto Statelist. An errorcode of 0 is the success
                    // case, and any other value shows the server's message as a toast and leaves
                    // the list unchanged.
                    Statelist statelist = new GsonBuilder().create().fromJson(response, Statelist.class);
                    if(statelist.getErrorcode()==0)
                    {
                        // The fetched states are appended to states, not substituted for it, so
                        // that the search filter can see them. Calling getStates again would add
                        // the same states a second time.
                        states.addAll(statelist.getData());
                        StatelistAdapter mAdapter = new StatelistAdapter(AddAddressActivity.this, statelist.getData());
                        rec_allstates.setLayoutManager(new LinearLayoutManager(AddAddressActivity.this));
                        rec_allstates.setAdapter(mAdapter);
                    }
                    else
                    {
                        Toast.makeText(AddAddressActivity.this,statelist.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JsonSyntaxException ex){
                    ex.printStackTrace();
                }
             }
            @Override
            public void getError(Call<JsonObject> call, String error) {
            }
        },call));
    }

    /**
     * Records the chosen state, shows its name in txt_state and closes the drawer if it is open.
     * state must be non-null, because its name is read straight away.
     */
    public void setSelectedState(State state)
    {
        this.state_selected = state;
        txt_state.setText(state_selected.getName());
        if(drawer.isDrawerOpen(Gravity.RIGHT))
        {
            drawer.closeDrawer(Gravity.RIGHT);
        }
    }


}
