package com.lorvobex.webservicehelper.opencart;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The shop's REST calls. Callers give the route (e.g. "rest/login/login"); it resolves against the
 * shop's base address, and the session travels in the header Retrofit_Helper_New adds. Calls
 * made without a route have their path here. A call that takes an id sends it as "id".
 */
public interface Web_Interface_New {

    /**
     * Routes must be relative, like "rest/...": a route starting with "/" resolves from the host
     * root and drops "shop/".
     */
    @GET
    Call<JsonObject> getSessionId(@Url String url);

    @POST
    Call<JsonObject> userLogin(@Url String url, @Body JsonObject login);

    @POST
    Call<JsonObject> userLogout(@Url String url);

    @POST
    Call<JsonObject> userRegistration(@Url String url, @Body JsonObject register);

    @GET
    Call<JsonObject> getProducts(@Url String url);

    /**
     * The id goes in the query, e.g. route?id=42.
     */
    @GET
    Call<JsonObject> getProduct(@Url String url, @Query("id") int productId);

    /** Adds a product line: product_id, quantity and option (the chosen size). */
    @POST
    Call<JsonObject> addToCart(@Url String url, @Body JsonObject item);

    @GET
    Call<JsonObject> getCart(@Url String url);

    /** Sets the quantity of the cart line with this key: key, quantity. */
    @PUT
    Call<JsonObject> updateItemQtyCart(@Url String url, @Body JsonObject item);

    /** Removes the cart line with this key: key. */
    @HTTP(method = "DELETE", hasBody = true)
    Call<JsonObject> deleteItemCart(@Url String url, @Body JsonObject item);

    @GET
    Call<JsonObject> getAddress(@Url String url);

    @GET
    Call<JsonObject> getEditAddress(@Url String url, @Query("id") String addressId);

    /**
     * Fixed paths resolve against the shop base just as routes do, giving base plus
     * "rest/account/address".
     */
    @POST("rest/account/address")
    Call<JsonObject> addAddress(@Body JsonObject address);

    /**
     * The id goes in the query and the changed fields go in the body.
     */
    @PUT
    Call<JsonObject> editAddress(@Url String url, @Query("id") String addressId, @Body JsonObject address);

    /**
     * Retrofit's DELETE sends no body, so the id travels in the query.
     */
    @DELETE
    Call<JsonObject> deleteAddress(@Url String url, @Query("id") String addressId);

    /** A country with its states (zones). */
    @GET
    Call<JsonObject> getState(@Url String url, @Query("id") String countryId);

    @GET
    Call<JsonObject> getPaymentAdress(@Url String url);

    /** Uses a saved address as the payment address: address_id. */
    @POST("rest/payment_address/paymentaddress")
    Call<JsonObject> PostAddPaymentAddress(@Body JsonObject address);

    @GET("rest/shipping_address/shippingaddress")
    Call<JsonObject> getShippingAddress();

    /** Uses a saved address as the shipping address: address_id. */
    @POST("rest/shipping_address/shippingaddress")
    Call<JsonObject> postShippingAddressPost(@Body JsonObject address);

    @GET("rest/shipping_method/shippingmethods")
    Call<JsonObject> getShippingMethods();

    /** Chooses the shipping method: shipping_method, comment. */
    @POST("rest/shipping_method/shippingmethods")
    Call<JsonObject> postShippingMethod(@Body JsonObject method);

    @GET("rest/payment_method/payments")
    Call<JsonObject> PAYpaymentMethodGet();

    /** Chooses the payment method: payment_method, agree, comment. */
    @POST("rest/payment_method/payments")
    Call<JsonObject> paymentMethodsPost(@Body JsonObject method);

    /** Opens the order for the cart and answers its overview with the order id. */
    @POST("rest/confirm/confirm")
    Call<JsonObject> PAYConformPost();

    /** The open order, before paying for it online. */
    @GET("rest/confirm/confirm")
    Call<JsonObject> paymentgetConfirmation();

    /** Confirms the open order (placed; the cart is emptied). */
    @PUT("rest/confirm/confirm")
    Call<JsonObject> lastConfirmation();

    /** The card gateway's outcome for an order: code "S" when paid. */
    @GET("rest/worldline/callback")
    Call<JsonObject> getPaymentcallback(@Query("order_id") String orderId, @Query("transaction_ref_no") String transactionRefNo, @Query("code") String code);

    @GET
    Call<JsonObject> getOrders(@Url String url);
}
