/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method ties one endpoint path,
 * relative to the base URL the Retrofit instance is built with, to a Call that the caller runs
 * with execute() or enqueue(); a Call can run only once, and clone() gives a fresh copy. Most
 * methods send a form-encoded POST body built from their @Field arguments. Others put values in
 * the query string or the path, and the upload methods build multipart bodies from RequestBody and
 * MultipartBody.Part objects the caller supplies. Every response except getSpreadSheet is typed as
 * a Gson JsonObject, so the Retrofit builder needs a Gson converter factory before those calls can
 * be created.
 */
package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit.create() implements this interface and reads each method's annotations, so a malformed
 * annotation throws IllegalArgumentException when that method is first used. Paths have no leading
 * slash, so they resolve beneath the base URL's own path, and Retrofit requires that base URL to
 * end in a slash.
 */
public interface Web_Interface {

    /**
     * The android_id argument is sent under the device_token key. A null String argument is left
     * out of the form body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<JsonObject> getLoginResponse(@Field("name") String name, @Field("mobile_number") String mobile, @Field("device_type") String device_type, @Field("device_token") String android_id);

    /**
     * Uses the user_id and usedcarid keys, like the compare-list and used-car favourite calls; the
     * new-car favourite calls use userid and newcarid instead.
     */
    @FormUrlEncoded
    @POST("api/addtofavlist")
    Call<JsonObject> AddToFavourte(@Field("user_id") int user_id,
                                   @Field("usedcarid") int usedcarid);

    /**
     * Date and time strings are sent exactly as the caller formats them. The int type is sent as
     * its decimal text, so 2 becomes type=2.
     */
    @FormUrlEncoded
    @POST("api/contactUs")
    Call<JsonObject> ContactUs(@Field("userid") int userid,
                               @Field("call_date") String call_date,
                               @Field("from_call_time") String from_call_time,
                               @Field("to_call_time") String to_call_time,
                               @Field("type") int type);

    @FormUrlEncoded
    @POST("api/addtocomparelist")
    Call<JsonObject> AddToCompare(@Field("user_id") int user_id,
                                  @Field("usedcarid") int usedcarid);

    @FormUrlEncoded
    @POST("api/deletecomparelist")
    Call<JsonObject> DeleteCompare(@Field("user_id") int user_id,
                                   @Field("usedcarid") int usedcarid);

    /**
     * One of five methods that post to api/carmodelEnquiry, along with UsedCarTestDrive,
     * UsedCarExchange, drivingTheoryEnquiry and exactprice. Here type is an int and the location
     * key is locationid.
     */
    @FormUrlEncoded
    @POST("api/carmodelEnquiry")
    Call<JsonObject> NewCarEnquary(@Field("userid") int userid,
                                   @Field("name") String name,
                                   @Field("locationid") int locationid,
                                   @Field("mobile_number") String mobile_number,
                                   @Field("call_date") String call_date,
                                   @Field("from_call_time") String from_call_time,
                                   @Field("to_call_time") String to_call_time,
                                   @Field("type") int type,
                                   @Field("carid") int carid);


    @FormUrlEncoded
    @POST("api/bookingnow")
    Call<JsonObject> NewCarbookingnow(@Field("userid") int userid,
                                      @Field("newcarid") int newcarid,
                                      @Field("variantid") int variantid);

    /**
     * Sends the same three ids as NewCarbookingnow, plus price as caller-formatted text, to the
     * separate bookingstep3 path.
     */
    @FormUrlEncoded
    @POST("api/bookingstep3")
    Call<JsonObject> NewCarbookingnow3(@Field("userid") int userid,
                                       @Field("newcarid") int newcarid,
                                       @Field("variantid") int variantid,
                                       @Field("price") String price);

    /**
     * An overload of ServiceCost. Java picks this one when carmodelid is a String and the int
     * version further down otherwise. Both post to api/serviceCost, and form values travel as
     * text, so "12" and 12 produce the same body.
     */
    @FormUrlEncoded
    @POST("api/serviceCost")
    Call<JsonObject> ServiceCost(@Field("carmodelid") String carmodelid,
                                 @Field("variantid") int variantid,
                                 @Field("kilometer") String kilometer);

    /**
     * carmodelid and variant_id are Strings here, sent unchanged; date is sent in whatever format
     * the caller gives.
     */
    @FormUrlEncoded
    @POST("api/bookService")
    Call<JsonObject> BookService(@Field("userid") int userid,
                                 @Field("carmodelid") String carmodelid,
                                 @Field("variant_id") String variant_id,
                                 @Field("regno") String regno,
                                 @Field("date") String date);

    /**
     * Sends the same path and fields as newCarDeleteFavourite, so the two methods build identical
     * requests.
     */
    @FormUrlEncoded
    @POST("api/deletenewcarfavlist")
    Call<JsonObject> DeletefavNewCarList(@Field("userid") int userid, @Field("newcarid") int newcarid);

    @FormUrlEncoded
    @POST("api/addtonewcarfavlist")
    Call<JsonObject> AddfavNewCarList(@Field("userid") int userid, @Field("newcarid") int newcarid);

    /**
     * The new-car clear uses the userid key, while ClearUsedFavourite below sends user_id.
     */
    @FormUrlEncoded
    @POST("api/clearnewcarfavlist")
    Call<JsonObject> ClearNewFavourite(@Field("userid") int userId);

    @FormUrlEncoded
    @POST("api/clearfavlist")
    Call<JsonObject> ClearUsedFavourite(@Field("user_id") int userId);

    /**
     * The int counterpart of the String ServiceCost above; the int is written as decimal text, for
     * example carmodelid=12.
     */
    @FormUrlEncoded
    @POST("api/serviceCost")
    Call<JsonObject> ServiceCost(@Field("carmodelid") int carmodelid,
                                 @Field("variantid") int variantid,
                                 @Field("kilometer") String kilometer);

    /**
     * Posts to api/serviceHistory, not to the comment path used by postFeedBack further down. The
     * two names differ only in letter case, which Java treats as separate methods.
     */
    @FormUrlEncoded
    @POST("api/serviceHistory")
    Call<JsonObject> PostFeedBack(@Field("userid") int userId, @Field("serviceid") int serviceid, @Field("feedback") String feedback);

    /**
     * Here type is a String and the location key is location_id. Retrofit adds fields to the body
     * in parameter order.
     */
    @FormUrlEncoded
    @POST("api/carmodelEnquiry")
    Call<JsonObject> UsedCarTestDrive(@Field("userid") int userId, @Field("name") String name,
                                      @Field("location_id") int location_id,
                                      @Field("mobile_number") String mobile_number,
                                      @Field("carid") int carid,
                                      @Field("type") String type,
                                      @Field("call_date") String call_date,
                                      @Field("from_call_time") String from_call_time,
                                      @Field("to_call_time") String to_call_time);

    /**
     * Adds an exchangeble value to the enquiry fields; the location_id argument is sent under the
     * locationid key.
     */
    @FormUrlEncoded
    @POST("api/carmodelEnquiry")
    Call<JsonObject> UsedCarExchange(@Field("userid") int userId,
                                     @Field("exchangeble") int exchangeble,
                                     @Field("name") String name,
                                     @Field("locationid") int location_id,
                                     @Field("mobile_number") String mobile_number,
                                     @Field("carid") int carid,
                                     @Field("type") String type,
                                     @Field("call_date") String call_date,
                                     @Field("from_call_time") String from_call_time,
                                     @Field("to_call_time") String to_call_time);

    @FormUrlEncoded
    @POST("api/deletefavlist")
    Call<JsonObject> UsedCarDeleteFavourite(@Field("user_id") int user_id,
                                            @Field("usedcarid") int usedcarid);

    /**
     * Builds the same request as DeletefavNewCarList above.
     */
    @FormUrlEncoded
    @POST("api/deletenewcarfavlist")
    Call<JsonObject> newCarDeleteFavourite(@Field("userid") int userid,
                                           @Field("newcarid") int newcarid);

    /**
     * filter, sort and search are sent as strings the caller has already prepared, and any null
     * one is omitted. page is sent as number text, so page 3 gives page=3.
     */
    @FormUrlEncoded
    @POST("api/getusedcarlist")
    Call<JsonObject> GetUsedCarList(@Field("user_id") int user_id,
                                    @Field("filter") String filter,
                                    @Field("sort") String sort,
                                    @Field("search") String search,
                                    @Field("page") int page);


    @FormUrlEncoded
    @POST("api/getusedcardetails")
    Call<JsonObject> getBrowseCarDetails(@Field("user_id") int user_id, @Field("usedcarid") int usedcarid);


    /**
     * A plain GET with no parameters; the whole JSON reply is parsed into one JsonObject.
     */
    @GET("api/getoffers")
    Call<JsonObject> getCarOffers();

    @FormUrlEncoded
    @POST("api/getfavlist")
    Call<JsonObject> getFavourite(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/getNewCarsFav_Count")
    Call<JsonObject> getNewCarFavCount(@Field("user_id") int user_id);

    /**
     * Sends only user_id. The same-named path is reached through POST.
     */
    @FormUrlEncoded
    @POST("api/getUsedCarsFav_comp_Count")
    Call<JsonObject> getUsedCarsFav_comp_Count(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/getcomparelist")
    Call<JsonObject> getBrowseCarCompareLIst(@Field("user_id") int user_id);

    @GET("api/getServiceType")
    Call<JsonObject> getServiceType();

    @POST("api/getMake")
    Call<JsonObject> getMakelist();

    @GET("api/getFilterdetails")
    Call<JsonObject> getFilterItem();

    @GET("api/getlocations")
    Call<JsonObject> getlocations_popularbranch();

    @FormUrlEncoded
    @POST("api/getModel")
    Call<JsonObject> getModelByMake(@Field("makeid") int makeid);


    @GET("api/get/states")
    Call<JsonObject> getStates();


    /**
     * getLocations, getInsuranceLocation and getLetMeEarnLocation build the same request; type 4
     * gives api/get/locations?type=4.
     */
    @GET("api/get/locations")
    Call<JsonObject> getLocations(@Query("type") int type);

    @GET("api/get/locations")
    Call<JsonObject> getInsuranceLocation(@Query("type") int type);

    /**
     * A POST whose only value goes into the query string as type_id, so the body is empty.
     */
    @POST("api/getfindlocation")
    Call<JsonObject> getFindusLocation(@Query("type_id") int type);

    @GET("api/get/locations")
    Call<JsonObject> getLetMeEarnLocation(@Query("type") int type);

    /**
     * Same path as getLocations, but type is a String here. A null type is dropped, leaving the
     * bare path.
     */
    @GET("api/get/locations")
    Call<JsonObject> getLetMeEarnLocationNewCar(@Query("type") String type);

    /**
     * Both values are query parameters. Retrofit URL-encodes search, and a null search is left out
     * of the URL.
     */
    @GET("api/get/lifestyle")
    Call<JsonObject> getLifestyle(@Query("user_id") int user_id, @Query("search") String search);

    @FormUrlEncoded
    @POST("api/getMyEarnings")
    Call<JsonObject> myEarnings(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/post_refer")
    Call<JsonObject> postRefer(@Field("user_id") int user_id,
                               @Field("name") String name,
                               @Field("mobile_number") String mobile_number,
                               @Field("location_id") String location_id,
                               @Field("vehicle_number") String vehicle_number,
                               @Field("comment") String comment,
                               @Field("type_id") int type_id);

    /**
     * Posts to the same path as postRefer, but without location_id and with an added mode field.
     */
    @FormUrlEncoded
    @POST("api/post_refer")
    Call<JsonObject> postReferNew(@Field("user_id") int user_id,
                                  @Field("name") String name,
                                  @Field("mobile_number") String mobile_number,
                                  @Field("vehicle_number") String vehicle_number,
                                  @Field("comment") String comment,
                                  @Field("type_id") int type_id,
                                  @Field("mode") String mode);

    @FormUrlEncoded
    @POST("api/otpresend")
    Call<JsonObject> reSendOtp(@Field("user_id") int user_id,
                               @Field("mobile_number") String mobile_number);

    /**
     * otp is sent as the decimal text of the int, so it carries no leading zeros.
     */
    @FormUrlEncoded
    @POST("api/otpverify")
    Call<JsonObject> veryfyOtp(@Field("user_id") int user_id,
                               @Field("otp") int otp,
                               @Field("name") String name);

    /**
     * Posts to the profile path with only the user_id and email fields.
     */
    @FormUrlEncoded
    @POST("api/postuserProfile")
    Call<JsonObject> UpdateEmail(@Field("user_id") int user_id,
                                 @Field("email") String email);

    @FormUrlEncoded
    @POST("api/forceUpdate")
    Call<JsonObject> getForeUpdate(@Field("type") String type);


    /**
     * Sends the same single type field as getForeUpdate, but to the forceUpdatenew path.
     */
    @FormUrlEncoded
    @POST("api/forceUpdatenew")
    Call<JsonObject> forceUpdatenew(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/getMyVehicles")
    Call<JsonObject> getVechicle(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/getModelList")
    Call<JsonObject> getVechicleModel(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/addMyVehicles")
    Call<JsonObject> addVechicle(@Field("user_id") int user_id,
                                 @Field("brand_id") int brand_id,
                                 @Field("carmodel_id") int carmodel_id,
                                 @Field("variant_id") int variant_id,
                                 @Field("register_number") String register_number);

    /**
     * Takes the same fields as addVechicle plus vehicle_id, which names the record being edited.
     */
    @FormUrlEncoded
    @POST("api/EditMyVehicles")
    Call<JsonObject> editMyVechicle(@Field("user_id") int user_id,
                                    @Field("brand_id") int brand_id,
                                    @Field("vehicle_id") int vehicle_id,
                                    @Field("carmodel_id") int carmodel_id,
                                    @Field("variant_id") int variant_id,
                                    @Field("register_number") String register_number);


    @FormUrlEncoded
    @POST("api/delete_vehicle")
    Call<JsonObject> deleteVechicle(@Field("user_id") int user_id,
                                    @Field("vehicle_id") int vehicle_id);

    @FormUrlEncoded
    @POST("api/getserviceHistory")
    Call<JsonObject> getserviceHistory(@Field("userid") int userid);

    @FormUrlEncoded
    @POST("api/getUserProfile")
    Call<JsonObject> getUserProfile(@Field("user_id") int user_id);

    /**
     * Uses the model_id key with a user_id. variantList below sends the id under modelid to a
     * different path.
     */
    @FormUrlEncoded
    @POST("api/getvariantList")
    Call<JsonObject> getVariant(@Field("model_id") int model_id, @Field("user_id") int user_id);

    @GET("api/getmodels")
    Call<JsonObject> getModelforService();

    @FormUrlEncoded
    @POST("api/getvariants")
    Call<JsonObject> variantList(@Field("modelid") String model_id);

    @FormUrlEncoded
    @POST("api/getnotification")
    Call<JsonObject> getNotification(@Field("user_id") int user_id, @Field("is_employee") int is_employee);

    /**
     * Same path as getNotification, but it is a bodiless POST with no user fields.
     */
    @POST("api/getnotification")
    Call<JsonObject> getNotificationNotLoggedIn();

    @FormUrlEncoded
    @POST("api/getPollutiondocs")
    Call<JsonObject> getPollutionDoc(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id);

    @GET
    Call<ResponseBody> getSpreadSheet(@Url String url);


    @FormUrlEncoded
    @POST("api/getInsurancedocs")
    Call<JsonObject> getInsuranceDoc(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id);

    @GET("api/getaccidentlocations")
    Call<JsonObject> getLocation();

    /**
     * The form-encoded form of the accident request, with every value as a String.
     * uploadAccidentDoc and uploadAccidentDocNew post multipart bodies to the same path so they
     * can carry images.
     */
    @FormUrlEncoded
    @POST("api/accidentOrDentWork")
    Call<JsonObject> postAccidentDentWork(@Field("user_id") String user_id,
                                          @Field("location_id") String location_id,
                                          @Field("type_id") String type_id);

    /**
     * location_id is an int here, while type_id is passed as a String.
     */
    @FormUrlEncoded
    @POST("api/redeemCash")
    Call<JsonObject> redeemCash(@Field("user_id") int user_id,
                                @Field("location_id") int location_id,
                                @Field("type_id") String type_id);

    /**
     * filter is one caller-built string sent in a single form field; getSmartSearchResult sends
     * the same field to smartmatches.
     */
    @FormUrlEncoded
    @POST("api/smartsearch")
    Call<JsonObject> getSmartSearchCount(@Field("filter") String filter);

    @FormUrlEncoded
    @POST("api/smartmatches")
    Call<JsonObject> getSmartSearchResult(@Field("filter") String filter);

    @FormUrlEncoded
    @POST("api/updateuserName")
    Call<JsonObject> updateuserName(@Field("user_id") int user_id, @Field("name") String name);

    @FormUrlEncoded
    @POST("api/employeeid_submission")
    Call<JsonObject> employeeIdSubmission(@Field("user_id") int user_id, @Field("employeeid") String employeeid);

    /**
     * Each named RequestBody becomes a form-data part with that name. The unnamed list adds every
     * MultipartBody.Part exactly as built, so each image part must carry its own name and
     * filename, for example through MultipartBody.Part.createFormData. A null or empty list adds
     * no image parts.
     */
    @Multipart
    @POST("api/accidentOrDentWork")
    Call<JsonObject> uploadAccidentDoc(@Part("user_id") RequestBody user_id,
                                       @Part("location_id") RequestBody location_id,
                                       @Part("type_id") RequestBody type_id,
                                       @Part List<MultipartBody.Part> image);

    /**
     * This variant sends no location_id part; it sends vehicle_number and comment instead.
     */
    @Multipart
    @POST("api/accidentOrDentWork")
    Call<JsonObject> uploadAccidentDocNew(@Part("user_id") RequestBody user_id,

                                          @Part("type_id") RequestBody type_id,
                                          @Part("vehicle_number") RequestBody vehicle_number,
                                          @Part("comment") RequestBody comment,
                                          @Part List<MultipartBody.Part> image);

    /**
     * Same layout as UploadInsuranceDoc below: two named parts, then the caller-built image parts.
     */
    @Multipart
    @POST("api/uploadPollutiondocs")
    Call<JsonObject> UploadPollutionDoc(@Part("user_id") RequestBody user_id,
                                        @Part("vehicle_id") RequestBody vehicle_id,
                                        @Part List<MultipartBody.Part> image);

    @Multipart
    @POST("api/uploadInsurancedocs")
    Call<JsonObject> UploadInsuranceDoc(@Part("user_id") RequestBody user_id,
                                        @Part("vehicle_id") RequestBody vehicle_id,
                                        @Part List<MultipartBody.Part> image);

    /**
     * The document id is sent with the same user_id and vehicle_id keys that the upload calls use.
     */
    @FormUrlEncoded
    @POST("api/deletePollutiondocs")
    Call<JsonObject> DeletePollutionDoc(@Field("user_id") int user_id,
                                        @Field("vehicle_id") int vehicle_id,
                                        @Field("id") int id);

    @FormUrlEncoded
    @POST("api/deleteInsurancedocs")
    Call<JsonObject> DeleteInsuranceDoc(@Field("user_id") int user_id,
                                        @Field("vehicle_id") int vehicle_id,
                                        @Field("id") int id);

    /**
     * Parts are written in parameter order, so the image parts come between advisor_call_status
     * and location_id in the body. The mobile_number argument is sent as phone_number.
     */
    @Multipart
    @POST("api/insuranceSubmit")
    Call<JsonObject> submitInsuran(@Part("user_id") RequestBody user_id,
                                   @Part("phone_number") RequestBody mobile_number,
                                   @Part("advisor_call_status") RequestBody advisor_call_status,
                                   @Part List<MultipartBody.Part> image,
                                   @Part("location_id") RequestBody location_id,
                                   @Part("registeration_no") RequestBody registeration_no);


    /**
     * Same parts as submitInsuran plus insurance_id, which is written last.
     */
    @Multipart
    @POST("api/insuranceSubmit")
    Call<JsonObject> submitInsuranWithImage(@Part("user_id") RequestBody user_id,
                                            @Part("phone_number") RequestBody mobile_number,
                                            @Part("advisor_call_status") RequestBody advisor_call_status,
                                            @Part List<MultipartBody.Part> image,
                                            @Part("location_id") RequestBody location_id,
                                            @Part("registeration_no") RequestBody registeration_no,
                                            @Part("insurance_id") RequestBody insurance_id);

    @GET("api/redeem_location")
    Call<JsonObject> getReferLocation();

    /**
     * The image parts come right after variantid, ahead of the price and registration parts.
     */
    @Multipart
    @POST("api/addtosellmycar")
    Call<JsonObject> addToSellMycar(@Part("user_id") RequestBody user_id,
                                    @Part("carmodelid") RequestBody carmodelid,
                                    @Part("variantid") RequestBody variantid,
                                    @Part List<MultipartBody.Part> image,
                                    @Part("expected_price") RequestBody expected_price,
                                    @Part("reg_no") RequestBody reg_no,
                                    @Part("model_year") RequestBody model_year,
                                    @Part("makeid") RequestBody makeid,
                                    @Part("location_id") RequestBody location_id);

    /**
     * Sends no file parts. The etcReg argument goes out as a part named images, holding whatever
     * body the caller built.
     */
    @Multipart
    @POST("api/addtosellmycar")
    Call<JsonObject> addToSellMycarwithoutImage(@Part("user_id") RequestBody user_id,
                                                @Part("carmodelid") RequestBody carmodelid,
                                                @Part("variantid") RequestBody variantid,
                                                @Part("expected_price") RequestBody expected_price,
                                                @Part("reg_no") RequestBody reg_no,
                                                @Part("model_year") RequestBody model_year,
                                                @Part("makeid") RequestBody makeid,
                                                @Part("images") RequestBody etcReg,
                                                @Part("location_id") RequestBody location_id);

    /**
     * page is sent as decimal text with user_id, so page 2 gives page=2.
     */
    @FormUrlEncoded
    @POST("api/getsellmycarlist")
    Call<JsonObject> getSellMycar(@Field("user_id") int user_id, @Field("page") int page);

    @FormUrlEncoded
    @POST("api/deletesellmycar")
    Call<JsonObject> deleteSellMycar(@Field("user_id") int user_id, @Field("usedcarid") int usedcarid);

    @FormUrlEncoded
    @POST("api/getsellmycardetails")
    Call<JsonObject> getSellMycarDetails(@Field("usedcarid") int usedcarid);

    @FormUrlEncoded
    @POST("api/product_callback")
    Call<JsonObject> product_callback(@Field("user_id") int user_id, @Field("product_id") int product_id);

    /**
     * A GET that carries both ids in the query string; user 7 and product 9 give
     * api/product_fav?user_id=7&product_id=9.
     */
    @GET("api/product_fav")
    Call<JsonObject> addProducttoFavourite(@Query("user_id") int user_id, @Query("product_id") int product_id);

    @FormUrlEncoded
    @POST("api/get/new_cars_list")
    Call<JsonObject> getNewCarList(@Field("userid") int userid, @Field("search") String search);

    @FormUrlEncoded
    @POST("api/getinsurance")
    Call<JsonObject> getLicenseData(@Field("user_id") int user_id);

    /**
     * Takes a list of caller-built parts, so several license images can go in one request.
     */
    @Multipart
    @POST("api/postlicenseImages")
    Call<JsonObject> UploadLisence(@Part("user_id") RequestBody user_id,
                                   @Part List<MultipartBody.Part> image);

    /**
     * Takes one MultipartBody.Part rather than a list. A null part is skipped, leaving only
     * user_id.
     */
    @Multipart
    @POST("api/UserImageupload")
    Call<JsonObject> UploadUserProfileImage(@Part("user_id") RequestBody user_id,
                                            @Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("api/getlicenseImages")
    Call<JsonObject> getLicensePic(@Field("user_id") int user_id);

    @FormUrlEncoded
    @POST("api/delete_licenseimage")
    Call<JsonObject> deleteLicense(@Field("user_id") int user_id,
                                   @Field("image_id") int image_id);

    @FormUrlEncoded
    @POST("api/getMyNetWork")
    Call<JsonObject> getMyNetwork(@Field("user_id") int user_id);

    /**
     * The argument is sent as the note field, whatever its name. getAssist and howToRedeem post
     * the same single field to the same path.
     */
    @FormUrlEncoded
    @POST("api/getNotes")
    Call<JsonObject> getReferNotes(@Field("note") String user_id);

    @FormUrlEncoded
    @POST("api/add/cart")
    Call<JsonObject> addtoCart(@Field("type") int type,
                               @Field("product_id") int product_id,
                               @Field("user_id") int user_id);

    @GET("api/delete/cart/{cartid}")
    Call<JsonObject> deletefromCart(@Path("cartid") int cart_id);

    /**
     * The user id goes into the path, so user 7 gives api/get/cart/7.
     */
    @GET("api/get/cart/{userid}")
    Call<JsonObject> getCartlist(@Path("userid") int userid);

    /**
     * Sends the user id as a String field. dashboardNewNotlogin reaches the same path with an
     * empty body.
     */
    @FormUrlEncoded
    @POST("api/dashboard")
    Call<JsonObject> dashboardNew(@Field("user_id") String userid);

    @POST("api/dashboard")
    Call<JsonObject> dashboardNewNotlogin();

    /**
     * userid goes into the path and feedback into the form body. User 7 posts to
     * api/post/comment/7 with a feedback field.
     */
    @FormUrlEncoded
    @POST("api/post/comment/{userid}")
    Call<JsonObject> postFeedBack(@Path("userid") int userid,
                                  @Field("feedback") String feedback);

    @GET("api/get/counts/{userid}")
    Call<JsonObject> getCartFavCount(@Path("userid") int userid);

    /**
     * The first argument is sent as kilometer and the fourth as userid, so callers must follow the
     * annotation order, not the parameter names.
     */
    @FormUrlEncoded
    @POST("api/carmodelEnquiry")
    Call<JsonObject> exactprice(@Field("kilometer") String userid,
                                @Field("variant_id") int variant_id,
                                @Field("carmodel_id") int carmodel_id,
                                @Field("userid") int userid1,
                                @Field("type") int type);

    /**
     * Both getNewCars and getNewCarsVariant query the same path with different keys. A null userid
     * here is omitted, leaving the bare path.
     */
    @GET("api/get/new_cars")
    Call<JsonObject> getNewCars(@Query("user_id") String userid);

    @GET("api/get/new_cars")
    Call<JsonObject> getNewCarsVariant(@Query("variant_id") int variant_id);

    /**
     * The first argument is sent under the type key, not as a user id; user_id comes second.
     */
    @FormUrlEncoded
    @POST("api/delete/lifestyle_fav")
    Call<JsonObject> deleteLifeStyle(@Field("type") int userid,
                                     @Field("user_id") int user_id,
                                     @Field("product_id") int product_id);

    @GET("api/get/accessories_model")
    Call<JsonObject> getAccessoriesCarModels();

    /**
     * All three ints always appear in the query string; there is no way to leave one out.
     */
    @GET("api/get/accessories")
    Call<JsonObject> getAccossarieslist(@Query("category") int category,@Query("sort") int sort,@Query("model_id") int model_id);

    /**
     * Same path as getAccossarieslist, but it sends category as a String plus search. A null value
     * is dropped from the URL.
     */
    @GET("api/get/accessories")
    Call<JsonObject> getAccossarieslistSearch(@Query("category") String category,@Query("search") String search);

    @GET("api/getBankDetails")
    Call<JsonObject> getBankDetails(@Query("user_id") int user_id);

    /**
     * Every value except user_id is a caller-formatted String, including amount.
     */
    @FormUrlEncoded
    @POST("api/postBankDetails")
    Call<JsonObject> postBankDetails(@Field("user_id") int user_id,
                                     @Field("account_number") String account_number,
                                     @Field("bank_name") String bank_name,
                                     @Field("ifsc_code") String ifsc_code,
                                     @Field("holder_name") String holder_name,
                                     @Field("amount") String amount);

    @FormUrlEncoded
    @POST("api/getNotes")
    Call<JsonObject> getAssist(@Field("note") String id);

    @FormUrlEncoded
    @POST("api/build_mynetwork")
    Call<JsonObject> buildMyNetWork(@Field("user_id") int user_id,
                                    @Field("contacts") JSONArray contacts);

    @FormUrlEncoded
    @POST("api/build_mynetwork")
    Call<JsonObject> buildMyNetwork(@Field("user_id") String user_id,
                                    @Field("contacts") String contacts);

    /**
     * user_id is a boxed Integer. Passing null leaves the field out, which gives an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("api/checklogoutstatus")
    Call<JsonObject> checklogoutstatus(@Field("user_id") Integer user_id);

    /**
     * Posts to api/carmodelEnquiry like the other enquiry methods, but with no carid field.
     */
    @FormUrlEncoded
    @POST("api/carmodelEnquiry")
    Call<JsonObject> drivingTheoryEnquiry(@Field("userid") int userid,
                                          @Field("name") String names,
                                          @Field("locationid") int location,
                                          @Field("mobile_number") String mobile_number,
                                          @Field("type") String enquiryType,
                                          @Field("call_date") String call_date,
                                          @Field("from_call_time") String from_call_time,
                                          @Field("to_call_time") String to_call_time);

    @GET("api/getdrivingBranchlist")
    Call<JsonObject> getDrivingBranchlist();

    @GET("api/getBranches")
    Call<JsonObject> getBranches();

    @GET("api/getPracticalsession")
    Call<JsonObject> getPracticalSession();

    @GET("api/getTheorysession")
    Call<JsonObject> getTheorySession();

    @GET("api/getDrivingCourse")
    Call<JsonObject> getDrivingCourse();

    @GET("api/getbranchList")
    Call<JsonObject> getBranchesForService();

    @GET("api/getmodels")
    Call<JsonObject> getVechicleModelServcieCC();

    @GET("api/getServiceBanner")
    Call<JsonObject> getServiceBanner();

    /**
     * page is the only field; the offer list is fetched one page per call.
     */
    @FormUrlEncoded
    @POST("api/offerslist")
    Call<JsonObject> getOffers(@Field("page") int page);

    /**
     * The argument is sent as offerid, whatever its name.
     */
    @FormUrlEncoded
    @POST("api/offersdetail")
    Call<JsonObject> getOfferDetails(@Field("offerid") int page);

    /**
     * ViewedUers is a boxed Integer sent under that exact key; a null value drops it from the
     * body.
     */
    @FormUrlEncoded
    @POST("api/Home/Mymaches")
    Call<JsonObject> mymatches(@Field("userid") String userid,
                               @Field("sortorder") String sortorder,
                               @Field("ViewedUers") Integer ViewedUers);

    @FormUrlEncoded
    @POST("api/getNotes")
    Call<JsonObject> howToRedeem(@Field("note") String user_id);

    /**
     * Sends only referrer and customer text fields, with no user id.
     */
    @FormUrlEncoded
    @POST("api/LeadStatusEnquiry")
    Call<JsonObject> leadEnquiry(@Field("referrer_name") String referrer_name,
                                 @Field("referrer_mobile") String referrer_mobile,
                                 @Field("customer_name") String customer_name,
                                 @Field("customer_mobile") String customer_mobile,
                                 @Field("customer_vehicleno") String customer_vehicleno,
                                 @Field("comment") String comment);

    @GET("api/findUs")
    Call<JsonObject> getFidUsData();

    /**
     * A POST with both values in the query string and an empty body. The first argument is type_id
     * and the second location_id, so (2, 5) gives api/getaddress?type_id=2&location_id=5.
     */
    @POST("api/getaddress")
    Call<JsonObject> searchAddress(@Query("type_id") int user_id,
                                   @Query("location_id") int user_id1);

}
