/*
 * Runs the checkout step that turns the session's cart into an order. On each resume it loads the
 * cart totals and the account addresses and picks one address. It then walks a fixed chain of
 * asynchronous requests, each response starting the next call: set payment address, read and set
 * shipping address, read and set the free shipping method, then load payment methods. The Continue
 * button offers those methods: cash on delivery confirms and completes the order directly, while
 * the online option confirms the order, hands the amount to the PaymentStandard activity, and
 * completes the order only after the payment callback reports no error. Each request builds its
 * own Retrofit_Helper_New from the session id kept in shared preferences, and payment_flag stops a
 * return from payment from restarting the chain.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyleNew.activites;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belneno.logindialoglibrary.DataModel.Constants;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.opencart.ResponseCallbackNew;
import com.lorvobex.webservicehelper.opencart.ResponseHandlerNew;
import com.lorvobex.webservicehelper.opencart.Retrofit_Helper_New;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.kcode.bottomlib.BottomDialog;
import com.lanvevik.popular.R;
import com.lanvevik.popular.databinding.ActivityDeliveryBinding;
import com.lanvevik.popular.ui.models.AddressPOJOS.AddressResponse;
import com.lanvevik.popular.ui.models.AddressPOJOS.PostPaymentAddressMainPojo;
import com.lanvevik.popular.ui.models.CommonModel;
import com.lanvevik.popular.ui.models.Delivery.Address;
import com.lanvevik.popular.ui.models.Delivery.AddressMainModel;
import com.lanvevik.popular.ui.models.Payment.PaymentMethosLIstPojo;
import com.lanvevik.popular.ui.models.Shipping.ConformMainPojo;
import com.lanvevik.popular.ui.models.ShippingsModel.Example;
import com.lanvevik.popular.ui.models.paymentPojo.PostShippinAddressMainPojo;
import com.lanvevik.popular.ui.uimodules.LifeStyleNew.model.GetCart;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.talnora.in.ipg.PaymentStandard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity whose fields carry state between the chained callbacks; every request reply arrives
 * through a ResponseHandler or ResponseHandlerNew callback on this screen.
 */
public  class DeliveryActivity extends AppCompatActivity {

    /**
     * Bound by ButterKnife in onCreate; the cart code writes the price texts through binding
     * rather than through these fields.
     */
    @BindView(R.id.txt_mrp)
    TextView txt_mrp;
    @BindView(R.id.txt_tax)
    TextView txt_tax;
    @BindView(R.id.txt_delvry_chrg)
    TextView txt_delvry_chrg;
    @BindView(R.id.txt_total)
    TextView txt_total;
    
    /**
     * Data-binding handle to the inflated layout; the cart and address updates in the request
     * chain all go through it.
     */
    ActivityDeliveryBinding binding;

    /**
     * Request code for the PaymentStandard activity; onActivityResult acts only when the returning
     * code equals this value.
     */
    final int paymentRequestCode = 1;
    /**
     * Titles shown in the payment options sheet, index-aligned with paymentMethodlists so a tapped
     * position selects the matching method; it stays null until a payment-methods reply has been
     * parsed, which keeps Continue inert before then.
     */
    String[] StringLis;
    /**
     * Payment methods parsed from the latest payment-methods reply; cleared at the start of each
     * such reply.
     */
    List<PaymentMethosLIstPojo> paymentMethodlists;
    /**
     * Keys of the payment_methods object, appended as each method is parsed.
     */
    List<String> keyValues;
    /**
     * Set once an online payment is chosen or its callback is handled; while true, onResume skips
     * reloading addresses and cart, so returning from the payment activity does not rerun the
     * checkout chain.
     */
    boolean payment_flag = false;
    /**
     * Set in the -1 branch of getAddresses when the server's current payment address is found in
     * the list; while it is false that branch falls back to the first address.
     */
    boolean flag = false;
    /**
     * Address list from the most recent payment or shipping address reply; each of those replies
     * replaces the reference.
     */
    List<Address> addressArrayList = new ArrayList<>();
    /**
     * The first two come from intent extras and the third from the account address book; empty
     * means not given, and getAddress tries them in that order.
     */
    String address_id_passed = "", not_selected_passed = "", default_address_id = "";

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        keyValues = new ArrayList<>();
        // This data-binding inflate replaces the view set by setContentView above, and ButterKnife
        // binds after it so its fields point at the views actually on screen.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_delivery);
        paymentMethodlists = new ArrayList<>();
        ButterKnife.bind(this);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both extras are optional; without them the fields stay empty and getAddress falls back
        // to the account's default address.
        if (getIntent().hasExtra("addressid"))
            address_id_passed = getIntent().getStringExtra("addressid");

        if (getIntent().hasExtra("not_selected"))
            not_selected_passed = getIntent().getStringExtra("not_selected");

        // Continue opens a bottom sheet of payment titles; the chosen position indexes
        // paymentMethodlists, which lines up with StringLis because both are filled in the same
        // loop order.
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // StringLis is null until ApicallGetPaymetMethod succeeds, so a tap before the
                // chain reaches payment methods does nothing.
                if (StringLis != null) {
                    Log.e("SIZE", "" + StringLis.length);
                    BottomDialog dialog = BottomDialog.newInstance("Payment Options", StringLis);
                    dialog.show(getSupportFragmentManager(), "Payment Options");
                    dialog.setListener(new BottomDialog.OnClickListener() {
                        @Override
                        public void click(int position) {
                            Log.e("PayMethod", "" + paymentMethodlists.get(position).getCode());
                            // Only the cash-on-delivery code and the online gateway code are
                            // handled; any other method code is ignored and the tap has no effect.
                            switch (paymentMethodlists.get(position).getCode()) {
                                case "cod":
                                    ApiPostPaymentMethod(paymentMethodlists.get(position).getCode());
                                    break;
                                case "worldline":
                                    ApiPostPaymentMethod("" + paymentMethodlists.get(position).getCode());
                                    // Set so that when the payment activity later returns,
                                    // onResume does not restart the address and shipping chain.
                                    payment_flag = true;
                                    break;
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Both back views close the screen; the system back key is turned off by onBackPressed below.
     */
    @OnClick({R.id.img_back,R.id.back})
    void backPress(){
        finish();
    }
    /**
     * Finishes this screen after opening ChangeAddressActivity, so this screen is not left on the
     * back stack behind it.
     */
    @OnClick(R.id.addAddress)
    void goToChangeAddress(){
        Intent changeaddressIntent = new Intent(DeliveryActivity.this, ChangeAddressActivity.class);
        startActivity(changeaddressIntent);
        finish();
    }
    /**
     * Keeps this screen on the stack; when the user comes back, onResume reloads addresses and
     * cart unless a payment has started.
     */
    @OnClick(R.id.btn_plus_address)
    void goToaddNewAddress(){
        Intent changeaddressIntent = new Intent(DeliveryActivity.this, AddNewAddressActivity.class);
        startActivity(changeaddressIntent);
    }

    /**
     * Handles the PaymentStandard result. Only a RESULT_OK return for paymentRequestCode is
     * processed; any other result leaves the screen as it is. Of the extras read, only orderId,
     * PgMeTrnRefNo and statusDescription are passed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == paymentRequestCode && resultCode == RESULT_OK) {
            String orderId = data.getStringExtra("orderId");
            String transactionRefNo = data.getStringExtra("PgMeTrnRefNo");
            String paymentType = data.getStringExtra("RRN");
            String code = data.getStringExtra("statusCode");
            String statusDescription = data.getStringExtra("statusDescription");
            String transactionAmount = data.getStringExtra("transactionAmount");
            String transactionDate = data.getStringExtra("TrnReqDate");
            String authNStatus = data.getStringExtra("authNStatus");
            String authZStatus = data.getStringExtra("authZStatus");
            String captureStatus = data.getStringExtra("captureStatus");
            String refundReqId = data.getStringExtra("PgRefCancelReqId");
            String refundAmount = data.getStringExtra("RefundAmt");
            String addlfield1 = data.getStringExtra("addlField_1");
            String addlfield2 = data.getStringExtra("addlField_2");
            String addlfield3 = data.getStringExtra("addlField_3");
            String addlfield4 = data.getStringExtra("addlField_4");
            String addlfield5 = data.getStringExtra("addlField_5");
            String addlfield6 = data.getStringExtra("addlField_6");
            String addlfield7 = data.getStringExtra("addlField_7");
            String addlfield8 = data.getStringExtra("addlField_8");
            String addlfield9 = data.getStringExtra("addField_9");
            Log.d("orderId", "onActivityResult: "+statusDescription);
            // The status text decides the code sent to the server: a description containing the
            // lower-case word success sends S, anything else sends an empty code. For example
            // Transaction success gives S, while Transaction Successful gives an empty code
            // because contains is case-sensitive.
            if(statusDescription.contains("success"))
            {
                callPaymentCallback("worldline",orderId,transactionRefNo,"S",statusDescription);
            }
            else {
                callPaymentCallback("worldline",orderId,transactionRefNo,"",statusDescription);
            }
        }
    }

    /**
     * Reports the gateway outcome to the server's payment callback with the order id, gateway
     * reference and status code. A reply whose error field is 0 completes the order through
     * ApicallcompleteOrder, and any other value shows the failure popup with the gateway's own
     * description. A failed request only shows a toast, and an exception while building the call
     * shows a generic message.
     */
    private void callPaymentCallback(String paymentMethod, String orderId, String transactionRefNo, String code, String statusDescription) {
        Log.d("orderId", "callPaymentCallback: "+orderId);
        Log.d("transactionRefNo", "callPaymentCallback: "+transactionRefNo);
        Log.d("code", "callPaymentCallback: "+code);
        // Set here as well so that the resume following the payment activity's return does not
        // reload the checkout chain.
        payment_flag = true;
        try {
            // Each request builds a fresh helper with the stored session id, defaulting to empty
            // when none is saved; the other requests in this class do the same.
            Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
            Call<JsonObject> call = helper.getRetrofitBuilder().getPaymentcallback(orderId, transactionRefNo, code);
            call.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
                @Override
                public void getResponse(int errorcode, JsonObject response) {
                    Log.d("responsejs", "getResponse: "+response.toString());
                    // An error value of 0 is the only success signal; the HTTP status passed in
                    // errorcode is not checked here.
                    if (response.get("error").getAsInt()==0) {
                        ApicallcompleteOrder();
                    }
                    else {
                        callpopup(statusDescription);
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String error) {
                    Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                }
            }, call));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-screen failure dialog with a fixed Payment Failed header and the given message;
     * its single button only dismisses it, leaving the user on this screen.
     */
    private void callpopup(String stringMessage) {
        final Dialog dialog = new Dialog(this, R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.payment_failure_dialog);
        // This later call wins, so the dialog can be cancelled with back.
        dialog.setCancelable(true);
        TextView header = dialog.findViewById(R.id.header);
        header.setText("Payment Failed");
        TextView edtMsg = dialog.findViewById(R.id.edtMsg);

        edtMsg.setText(stringMessage);
        dialog.findViewById(R.id.btn_dialog_yes).setOnClickListener(view -> dialog.dismiss());
        // Width and height are set to MATCH_PARENT on a copy of the window attributes, which is
        // applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped once payment_flag is set, so coming back from the payment activity keeps the
        // current state; otherwise each resume, including the first one after onCreate, reloads
        // both.
        if (!payment_flag) {
            getAddress();
            getCart();
        }
    }

    /**
     * Loads the session cart and fills the price summary. The total is shown as given, the MRP
     * field shows the raw total, and tax and delivery charge are written as 0.0. The MRP text is
     * what paymentviaonline later charges, so this call must have succeeded before an online
     * payment. Non-success replies and parse errors leave the fields untouched.
     */
    void getCart(){
        try{
            Retrofit_Helper_New helper_new=new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId,""));
            Call<JsonObject> callCartDetails = helper_new.getRetrofitBuilder().getCart("rest/cart/cart");
            callCartDetails.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
                @SuppressLint("SetTextI18n")
                @Override
                public void getResponse(int errorcode, JsonObject response) {

                    try{
                        GetCart model = new GsonBuilder().create().fromJson(response,GetCart.class);
                        if (model.getSuccess()==1) {
                            binding.txtTotal.setText(model.getCartData().getTotal());
                            binding.txtMrp.setText(""+model.getCartData().getTotalRaw());
                            binding.txtTax.setText("0.0");
                            binding.txtDelvryChrg.setText("0.0");
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String response) {
                    Log.e("Err",response);
                }
            },callCartDetails));
        }catch (Exception ex){

        }
    }
    /**
     * Loads the account's address book and chooses which address to use for checkout. Any address
     * flagged default sets default_address_id, the last flagged one winning if there are several.
     * The choice then runs in order: the addressid extra, the not_selected extra, the default, and
     * finally -1, which asks getAddresses to use the server's current payment address. An empty
     * book opens AddNewAddressActivity instead.
     */
    void getAddress() {
        try {
            Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
            Call<JsonObject> callAllCountry = helper.getRetrofitBuilder().getAddress("rest/account/address");
            callAllCountry.enqueue(new ResponseHandlerNew(true, this, new ResponseCallbackNew() {
                @SuppressLint("SetTextI18n")
                @Override
                public void getResponse(int errorcode, JsonObject response) {
                    try {
                        Log.e("CartCount", "" + response);
                        // Only a reply with success 1 and non-null data is acted on; any other
                        // reply is dropped silently.
                        AddressResponse addressMainModel = new GsonBuilder().create().fromJson(response.toString(), AddressResponse.class);
                        if (addressMainModel.getSuccess()==1) {
                            if (addressMainModel.getData()!= null) {
                                if (addressMainModel.getData().getAddresses().size() > 0) {
                                    // Example: addresses with ids 5 (not default) and 9 (default)
                                    // leave default_address_id as 9, so with no extras
                                    // getAddresses receives 9.
                                    for (int i = 0; i < addressMainModel.getData().getAddresses().size(); i++) {
                                        if (addressMainModel.getData().getAddresses().get(i).getDefault()) {
                                            default_address_id = addressMainModel.getData().getAddresses().get(i).getAddressId();
                                        }
                                    }
                                    Log.d("default_address_id", "getResponse: "+default_address_id);
                                    Log.d("default_address_id", "getResponse: "+address_id_passed);
                                    Log.d("default_address_id", "getResponse: "+not_selected_passed);
                                    // An extra wins over the default even if it names an address
                                    // missing from the list; getAddresses then finds no match and
                                    // the chain stops there.
                                    if (!address_id_passed.equals("")) {
                                        getAddresses(address_id_passed);
                                    }
                                    else if (!not_selected_passed.equals(""))
                                        getAddresses(not_selected_passed);
                                    else {
                                        if (!default_address_id.equalsIgnoreCase("")) {
                                            getAddresses(default_address_id);
                                        } else {
                                            // -1 is the value getAddresses reads as use the
                                            // server's current payment address, or else the first
                                            // one.
                                            getAddresses("-1");
                                        }
                                    }
                                }
                                else {
                                    // The book is empty: the user is sent to add an address, and
                                    // the next resume repeats this lookup.
                                    Toast.makeText(DeliveryActivity.this, "Please Add Your Address", Toast.LENGTH_SHORT).show();
                                    Intent changeaddressIntent = new Intent(DeliveryActivity.this, AddNewAddressActivity.class);
                                    startActivity(changeaddressIntent);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String response) {
                    Log.e("Err", response);
                }
            }, callAllCountry));
        } catch (Exception ex) {

        }
    }

    /**
     * Fetches the payment address list, shows the chosen address and sets it as payment address
     * through postPaymentAddress. The id selects the entry: -1 matches the server's current
     * address id with a first-entry fallback, and any other id must equal an entry's id exactly;
     * an unmatched id shows nothing and ends the chain. An empty list hides the address views, and
     * a non-success reply toasts the first error. Exceptions while handling the reply are
     * swallowed.
     */
    private void getAddresses(String id) {
            // Emptied before the request; the reply then replaces the list with the server's own.
            addressArrayList.clear();
            Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
            Call<JsonObject> getPaymentAddress = helper.getRetrofitBuilder().getPaymentAdress("rest/payment_address/paymentaddress");
            getPaymentAddress.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int errorcode, JsonObject response) {
                    try {
                        Log.e("Getpaymentaddress", response.toString());
                        AddressMainModel pojo = new Gson().fromJson(response, AddressMainModel.class);
                        if (pojo.getSuccess() == 1) {
                            addressArrayList = pojo.getData().getAddresses();
                            if (addressArrayList.size() != 0) {
                                // Example: server address id 12 with entries 7 and 12 selects the
                                // second entry; with entries 7 and 8 nothing matches, flag stays
                                // false, and entry 7 is used.
                                if (id.equals("-1")) {
                                    for (int i = 0; i < addressArrayList.size(); i++) {
                                        if (pojo.getData().getAddressId().equals(addressArrayList.get(i).getAddressId())) {
                                            flag = true;
                                            binding.linear.setVisibility(View.VISIBLE);
                                            binding.txtChangeaddress.setVisibility(View.VISIBLE);
                                            binding.line1.setVisibility(View.VISIBLE);
                                            binding.line2.setVisibility(View.VISIBLE);
                                            binding.txtName.setText(pojo.getData().getAddresses().get(i).getFirstname());
                                            binding.txtMobile.setText(pojo.getData().getAddresses().get(i).getCustomField().getMobile());
                                            binding.txtAddress.setText(pojo.getData().getAddresses().get(i).getAddress1() + "," + pojo.getData().getAddresses().get(i).getAddress2() + "," + pojo.getData().getAddresses().get(i).getCustomField().getLandmark() + "," + pojo.getData().getAddresses().get(i).getCity() + "," + pojo.getData().getAddresses().get(i).getZone() + "-" + pojo.getData().getAddresses().get(i).getPostcode());
                                            postPaymentAddress(pojo.getData().getAddresses().get(i));
                                        }
                                    }
                                    if (!flag) {
                                        binding.linear.setVisibility(View.VISIBLE);
                                        binding.txtChangeaddress.setVisibility(View.VISIBLE);
                                        binding.line1.setVisibility(View.VISIBLE);
                                        binding.line2.setVisibility(View.VISIBLE);
                                        binding.txtName.setText(pojo.getData().getAddresses().get(0).getFirstname());
                                        binding.txtMobile.setText(pojo.getData().getAddresses().get(0).getCustomField().getMobile());
                                        binding.txtAddress.setText(pojo.getData().getAddresses().get(0).getAddress1() + "," + pojo.getData().getAddresses().get(0).getAddress2() + "," + pojo.getData().getAddresses().get(0).getCustomField().getLandmark() + "," + pojo.getData().getAddresses().get(0).getCity() + "," + pojo.getData().getAddresses().get(0).getZone() + "-" + pojo.getData().getAddresses().get(0).getPostcode());
                                        postPaymentAddress(pojo.getData().getAddresses().get(0));
                                    }
                                } else if (!id.equals("")) {
                                    // Each entry whose id equals the requested id is shown and
                                    // posted, so duplicate ids would post more than once.
                                    for (int i = 0; i < addressArrayList.size(); i++) {
                                        if (id.equals(addressArrayList.get(i).getAddressId())) {
                                            binding.linear.setVisibility(View.VISIBLE);
                                            binding.txtChangeaddress.setVisibility(View.VISIBLE);
                                            binding.line1.setVisibility(View.VISIBLE);
                                            binding.line2.setVisibility(View.VISIBLE);
                                            binding.txtName.setText(pojo.getData().getAddresses().get(i).getFirstname());
                                            binding.txtMobile.setText(pojo.getData().getAddresses().get(i).getCustomField().getMobile());
                                            binding.txtAddress.setText(pojo.getData().getAddresses().get(i).getAddress1() + "," + pojo.getData().getAddresses().get(i).getAddress2() + "," + pojo.getData().getAddresses().get(i).getCustomField().getLandmark() + "," + pojo.getData().getAddresses().get(i).getCity() + "," + pojo.getData().getAddresses().get(i).getZone() + "-" + pojo.getData().getAddresses().get(i).getPostcode());
                                            postPaymentAddress(pojo.getData().getAddresses().get(i));
                                        }
                                    }
                                } else if (id.equals("")) {
                                    // Reached only with an empty id, which selects an entry only
                                    // if its id is empty too.
                                    for (int i = 0; i < addressArrayList.size(); i++) {
                                        if (id.equals(addressArrayList.get(i).getAddressId())) {
                                            binding.linear.setVisibility(View.VISIBLE);
                                            binding.txtChangeaddress.setVisibility(View.VISIBLE);
                                            binding.line1.setVisibility(View.VISIBLE);
                                            binding.line2.setVisibility(View.VISIBLE);
                                            binding.txtName.setText(pojo.getData().getAddresses().get(i).getFirstname());
                                            binding.txtMobile.setText(pojo.getData().getAddresses().get(i).getCustomField().getMobile());
                                            binding.txtAddress.setText(pojo.getData().getAddresses().get(i).getAddress1() + "," + pojo.getData().getAddresses().get(i).getAddress2() + "," + pojo.getData().getAddresses().get(i).getCustomField().getLandmark() + "," + pojo.getData().getAddresses().get(i).getCity() + "," + pojo.getData().getAddresses().get(i).getZone() + "-" + pojo.getData().getAddresses().get(i).getPostcode());
                                            postPaymentAddress(pojo.getData().getAddresses().get(i));
                                        }
                                    }
                                }
                            } else {
                                // No addresses on record: the address block, its change link and
                                // dividers are hidden and no payment address is posted, so the
                                // chain stops.
                                binding.linear.setVisibility(View.GONE);
                                binding.txtChangeaddress.setVisibility(View.GONE);
                                binding.line1.setVisibility(View.GONE);
                                binding.line2.setVisibility(View.GONE);
                            }

                        } else {
                            // A non-success reply shows the first server error; an empty error
                            // list throws and is swallowed by the catch below.
                            Toast.makeText(DeliveryActivity.this, pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String response) {
                    Toast.makeText(DeliveryActivity.this, response, Toast.LENGTH_SHORT).show();
                }
            }, getPaymentAddress));
    }

    /**
     * Sets the given address as the order's payment address. The outcome is judged by HTTP status:
     * 200 continues with getShippingAddress for the same id, 400 shows the first server error and
     * closes the screen, 403 shows a plain error toast, and any other status does nothing. A
     * transport failure shows a generic toast.
     */
    private void postPaymentAddress(Address model) {
        try {
            JsonObject params = new JsonObject();
            params.addProperty("address_id", model.getAddressId());
            Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
            Call<JsonObject> call2 = helper.getRetrofitBuilder().PostAddPaymentAddress(params);
            call2.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
                @Override
                public void getResponse(int errorcode, JsonObject response) {
                    Log.e("ApiCallGetShippingMet1", response.toString());
                    switch (errorcode) {
                        case 200:
                            getShippingAddress(model.getAddressId());
                            break;
                        case 400:
                            PostShippinAddressMainPojo postPaymentAddressMainPaymet = new GsonBuilder().create().fromJson(response, PostShippinAddressMainPojo.class);
                            String error = postPaymentAddressMainPaymet.getError().get(0);
                            Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                            finish();
                            break;
                        case 403:
                            Toast.makeText(DeliveryActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String response) {
                    Toast.makeText(DeliveryActivity.this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
                }
            }, call2));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "error try", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the shipping address list and looks for the id just set as payment address; each
     * match is shown again and posted as shipping address, so payment and shipping use the same
     * address. An empty list hides the address block, a non-success reply toasts the first error,
     * and no match ends the chain.
     */
    private void getShippingAddress(String addressid) {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> postShippingAdress = helper.getRetrofitBuilder().getShippingAddress();
        postShippingAdress.enqueue(new ResponseHandler(true, DeliveryActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                try {
                    Log.e("Getshippingaddress", response.toString() + addressid);
                    AddressMainModel pojo = new Gson().fromJson(response, AddressMainModel.class);
                    if (pojo.getSuccess() == 1) {
                        addressArrayList = pojo.getData().getAddresses();
                        if (addressArrayList.size() != 0) {
                            for (int i = 0; i < addressArrayList.size(); i++) {
                                if (addressid.equals(addressArrayList.get(i).getAddressId())) {
                                    binding.linear.setVisibility(View.VISIBLE);
                                    binding.txtChangeaddress.setVisibility(View.VISIBLE);
                                    binding.line1.setVisibility(View.VISIBLE);
                                    binding.line2.setVisibility(View.VISIBLE);
                                    binding.txtName.setText(pojo.getData().getAddresses().get(i).getFirstname());
                                    binding.txtMobile.setText(pojo.getData().getAddresses().get(i).getCustomField().getMobile());
                                    binding.txtAddress.setText(pojo.getData().getAddresses().get(i).getAddress1() + "," + pojo.getData().getAddresses().get(i).getAddress2() + "," + pojo.getData().getAddresses().get(i).getCustomField().getLandmark() + "," + pojo.getData().getAddresses().get(i).getCity() + "," + pojo.getData().getAddresses().get(i).getZone() + "-" + pojo.getData().getAddresses().get(i).getPostcode());
                                    postShippingAddress(addressid);
                                }
                            }
                        } else {
                            binding.linear.setVisibility(View.GONE);
                            binding.txtChangeaddress.setVisibility(View.GONE);
                            binding.line1.setVisibility(View.GONE);
                            binding.line2.setVisibility(View.GONE);
                            Toast.makeText(DeliveryActivity.this, "No data available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DeliveryActivity.this, pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        }, postShippingAdress));
    }

    /**
     * Posts the id as shipping address; a reply with success 1 moves on to reading shipping
     * methods, otherwise the first error is shown and the chain stops.
     */
    private void postShippingAddress(String addressId) {
        JsonObject params = new JsonObject();
        params.addProperty("address_id", addressId);
        Log.e("paymentid==", addressId);

        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> postShipping = helper.getRetrofitBuilder().postShippingAddressPost(params);
        postShipping.enqueue(new ResponseHandler(true, DeliveryActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                try {
                    Log.e("POSTShippingaddress", response.toString());
                    PostPaymentAddressMainPojo pojo = new GsonBuilder().create().fromJson(response, PostPaymentAddressMainPojo.class);
                    if (pojo.getSuccess() == 1) {
                        GetShippingMethod();
                    } else {
                        Toast.makeText(DeliveryActivity.this, "" + pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, ""+response, Toast.LENGTH_SHORT).show();
            }
        }, postShipping));
    }

    /**
     * Reads the available shipping methods and takes only the free method: its quote code and its
     * title are passed to postShippingmethods. Any status other than 200 shows the first error and
     * closes the screen. An exception while reading the nested fields is only printed, and the
     * chain stops there.
     */
    private void GetShippingMethod() {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> postShippingmethods = helper.getRetrofitBuilder().getShippingMethods();
        postShippingmethods.enqueue(new ResponseHandler(true, DeliveryActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                Log.e("ApiCallGetShippingMet7", "" + response);
                try {
                    if (errorcode == 200) {
                        Example GetShippingmethodspojo = new Gson().fromJson(response, Example.class);
                        String code = GetShippingmethodspojo.getData().getShippingMethods().getFree().getQuote().getFree().getCode();
                        String title = GetShippingmethodspojo.getData().getShippingMethods().getFree().getTitle();
                        postShippingmethods(code, title);
                    } else {
                        PostShippinAddressMainPojo postPaymentAddressMainShippingmet = new GsonBuilder().create().fromJson(response, PostShippinAddressMainPojo.class);
                        String error = postPaymentAddressMainShippingmet.getError().get(0);
                        Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        Log.e("Errorcode 2 ", "" + errorcode);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
            }
        }, postShippingmethods));
    }

    /**
     * Posts the chosen shipping method code, with the method title sent in the comment field.
     * Status 200 moves on to loading payment methods; any other status shows the first error and
     * closes the screen.
     */
    private void postShippingmethods(String code, String free) {
        JsonObject params = new JsonObject();
        params.addProperty("shipping_method", code);
        params.addProperty("comment", free);

        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> postShippingMethod = helper.getRetrofitBuilder().postShippingMethod(params);
        postShippingMethod.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                Log.e("ApicallPostPaymetMet4", "" + response);
                switch (errorcode) {
                    case 200:
                        ApicallGetPaymetMethod();
                        break;
                    default:
                        PostShippinAddressMainPojo postPaymentAddressMainShippingmet = new GsonBuilder().create().fromJson(response, PostShippinAddressMainPojo.class);
                        String error = postPaymentAddressMainShippingmet.getError().get(0);
                        Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        Log.e("Errorcode 3 ", "" + errorcode);
                        finish();
                        break;
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
            }
        }, postShippingMethod));
    }

    /**
     * Loads the payment methods for the order and rebuilds paymentMethodlists and StringLis, which
     * arms the Continue button. The reply is read with org.json: data.payment_methods is an object
     * keyed by method, and each value must carry code, title, terms and sort_order as strings. A
     * JSONException stops the loop but keeps the methods parsed so far, and StringLis is still
     * built from them. A non-200 status shows the first error and closes the screen.
     */
    private void ApicallGetPaymetMethod() {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> Getpaymetmethod = helper.getRetrofitBuilder().PAYpaymentMethodGet();
        Getpaymetmethod.enqueue(new ResponseHandler(true, DeliveryActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                Log.e("ApicallGetPaymetMethod8", "" + response);
                // Cleared first so methods from an earlier reply are not mixed with this one.
                paymentMethodlists.clear();
                switch (errorcode) {
                    case 200:
                        try {
                            String jsonString = response.toString();
                            JSONObject Jobject = new JSONObject(jsonString);
                            JSONObject Jarray = Jobject.getJSONObject("data");
                            JSONObject Jarray2 = new JSONObject(Jarray.toString());
                            JSONObject object3 = Jarray2.getJSONObject("payment_methods");
                            Iterator keys = object3.keys();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                Log.e("categorykey", key);
                                keyValues.add(key);
                                JSONObject jj = object3.getJSONObject(key);
                                PaymentMethosLIstPojo model = new PaymentMethosLIstPojo();
                                model.setCode(jj.getString("code"));
                                model.setTitle(jj.getString("title"));
                                model.setTerms(jj.getString("terms"));
                                model.setSortOrder(jj.getString("sort_order"));

                                paymentMethodlists.add(model);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Example: a payment_methods object with two keys yields two models and a
                        // StringLis of length 2, where StringLis[1] is the title of
                        // paymentMethodlists.get(1).
                        StringLis = new String[paymentMethodlists.size()];
                        for (int i = 0; i < paymentMethodlists.size(); i++) {
                            StringLis[i] = paymentMethodlists.get(i).getTitle();

                        }

                        Log.e("ll", "ll");

                        Log.e("PAYMENT StringLis SIZE", "" + StringLis.length);
                        break;
                    default:
                        PostShippinAddressMainPojo postPaymentAddressMainShippingmet = new GsonBuilder().create().fromJson(response, PostShippinAddressMainPojo.class);
                        String error = postPaymentAddressMainShippingmet.getError().get(0);
                        Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        Log.e("Errorcode 1 ", "" + errorcode);
                        finish();
                        break;
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
            }
        }, Getpaymetmethod));
    }

    /**
     * Sets the chosen payment method with agree fixed to 1 and an empty comment. Status 200 goes
     * on to ApicallOrderViewPost with the same code, which decides between direct completion and
     * online payment; any other status shows the first error and closes the screen.
     */
    private void ApiPostPaymentMethod(String code) {

        JsonObject params = new JsonObject();
        params.addProperty("payment_method", code);
        params.addProperty("agree", "1");
        params.addProperty("comment", "");
        Log.e("params", "" + params.toString());

        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> PostPaymentmethodpost = helper.getRetrofitBuilder().paymentMethodsPost(params);
        PostPaymentmethodpost.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                Log.e("ApicallPostPaymetMet3", code + response + errorcode);
                switch (errorcode) {
                    case 200:
                        ApicallOrderViewPost(code);
                        break;
                    default:
                        PostShippinAddressMainPojo postPaymentAddressMainShippingmet = new GsonBuilder().create().fromJson(response, PostShippinAddressMainPojo.class);
                        String error = postPaymentAddressMainShippingmet.getError().get(0);
                        Toast.makeText(DeliveryActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        Log.e("Errorcode 4 ", "" + errorcode);
                        finish();
                        break;
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, "Somthing went wrong..", Toast.LENGTH_SHORT).show();
            }
        }, PostPaymentmethodpost));
    }

    /**
     * Starts the PaymentStandard activity for an online payment of the amount shown in the MRP
     * field, under the order id from the confirmed order.
     */
    private void paymentviaonline(Integer orderid) {
        // The MRP text must be a whole number; text such as 250.50 makes parseInt throw, which the
        // caller ApicallOrderViewPost catches and only prints, so no payment starts.
        int u = Integer.parseInt(binding.txtMrp.getText().toString());
        // The amount is passed in hundredths: a displayed 250 becomes 25000.
        u=u*100;
        Log.d("orderId", "paymentviaonline: " + orderid+u);
        Intent paymentIntent = new Intent(DeliveryActivity.this, PaymentStandard.class);
        paymentIntent.putExtra("orderId", orderid + "");
        paymentIntent.putExtra("transactionAmount", "" + u);
        paymentIntent.putExtra("transactionCurrency", "INR");
        paymentIntent.putExtra("transactionDescription", "Sock money");
        paymentIntent.putExtra("transactionType", "S");
        // The encryption key and merchant id are read from string resources and passed along with
        // the fixed currency, description and transaction type.
        paymentIntent.putExtra("key", getResources().getString(R.string.encryption_key));
        paymentIntent.putExtra("mid", getResources().getString(R.string.MID));
        // The result comes back to onActivityResult under paymentRequestCode.
        startActivityForResult(paymentIntent, paymentRequestCode);
    }
    /**
     * Confirms the order on the server. On success 1, cash on delivery completes the order at
     * once, while the online code starts the gateway with the order id from this reply. Any other
     * code, or a non-success reply, does nothing further, and a transport failure shows the error
     * text.
     */
    private void ApicallOrderViewPost(String code) {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> PostOrderpost = helper.getRetrofitBuilder().PAYConformPost();
        PostOrderpost.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {
                try {
                    Log.e("PAYConformPost", response.toString());
                    ConformMainPojo pojo = new GsonBuilder().create().fromJson(response, ConformMainPojo.class);
                    if (pojo.getSuccess()==1) {
                        // equalsIgnoreCase matches the codes in any letter case, unlike the exact
                        // switch in onCreate.
                        if (code.equalsIgnoreCase("cod")) {
                            ApicallcompleteOrder();
                        } else if (code.equalsIgnoreCase("worldline")) {
                            paymentviaonline(pojo.getData().getOrderId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        }, PostOrderpost));
    }

    /**
     * Requests payment confirmation and, on status 200 with success 1, starts an online payment
     * with an order id from Constants.getRandomOrderId instead of a server order id; any other
     * status shows the first server error.
     */
    private void callonlinepayment() {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> paymentconfirmCall = helper.getRetrofitBuilder().paymentgetConfirmation();
        paymentconfirmCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {

                Log.e("confirmmm", response.toString());
                CommonModel pojo = new Gson().fromJson(response, CommonModel.class);
                try {
                    switch (errorcode) {
                        case 200:
                            if (pojo.getSuccess() == 1) {
                                paymentviaonline(Constants.getRandomOrderId());
                            }
                            break;
                        default:
                            Toast.makeText(DeliveryActivity.this, pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        }, paymentconfirmCall));
    }
    /**
     * Final step of both payment paths: asks the server for the last confirmation and, on status
     * 200 with success 1, opens OrderSuccessActivity and closes this screen. Other statuses show
     * the first server error; exceptions while handling the reply are swallowed.
     */
    private void ApicallcompleteOrder() {
        Retrofit_Helper_New helper = new Retrofit_Helper_New(new SharedPreferenceHelper(this).getString(Constants.PreferenceKeys.sessionId, ""));
        Call<JsonObject> paymentconfirmCall = helper.getRetrofitBuilder().lastConfirmation();
        paymentconfirmCall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int errorcode, JsonObject response) {

                Log.e("confirmmm", response.toString());
                CommonModel pojo = new Gson().fromJson(response, CommonModel.class);
                try {
                    switch (errorcode) {
                        case 200:
                            if (pojo.getSuccess() == 1) {
                                Intent i = new Intent(DeliveryActivity.this, OrderSuccessActivity.class);
                                // The order id shown on the success screen comes from this final
                                // reply, not from the earlier order confirmation.
                                i.putExtra("orderid", pojo.getData().getOrderId());
                                startActivity(i);
                                finish();
                            }
                            break;
                        default:
                            Toast.makeText(DeliveryActivity.this, pojo.getError().get(0), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String response) {
                Toast.makeText(DeliveryActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        }, paymentconfirmCall));
    }
    /**
     * Left empty without calling super, so the system back action does not leave this screen; only
     * the on-screen back views close it.
     */
    @Override
    public void onBackPressed() {
    }
}
