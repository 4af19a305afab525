/*
 * Details screen for one used car, with favourite and compare actions and two badge counters. Data
 * flows from the intent extras into Browsecardetailpresenterimpl. Its callbacks (load, favourite
 * and compare results, failure) update usedcarDetailsDat and refresh the adapter. After each such
 * change, getFavouriteAndCompare fetches both counts from the server again, and setCompCount and
 * setfavCount redraw the badges. State is shared with other screens through static fields of
 * AppLiterals: this screen writes them on success and reads them in onRestart to match changes
 * made elsewhere.
 */
package com.lanvevik.popular.ui.uimodules.usedCar.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.Favcompare.FavComp;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.UsedCarData;
import com.lanvevik.popular.DataManager.Models.UsedCarModels.usedcarDetails.UsedcarDetailsData;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview.ShimmerRecyclerView;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.favourites.FavouritelistActivity;
import com.lanvevik.popular.ui.uimodules.usedCar.adapter.BrowseCarDetailsMainAdapter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenter.Browsecardetailspresenter;
import com.lanvevik.popular.ui.uimodules.usedCar.presenterimpl.Browsecardetailpresenterimpl;
import com.lanvevik.popular.ui.uimodules.usedCar.views.BrowsecarDetailsview;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;
import com.lanvevik.testdriveenquirymodule.DataManager.contants;

import retrofit2.Call;

public class BrowsecardetailsActivity extends BaseActivity implements BrowsecarDetailsview, BrowseCarDetailsMainAdapter.CallbackDetailsListener {

 @BindView(R.id.recycler_vehiclelist)
 ShimmerRecyclerView recycler_vehiclelist;

 @BindView(R.id.toolbar_usedcars)
 Toolbar toolbar_usedcars;

 @BindView(R.id.txt_title)
 TextView txt_title;

 @BindView(R.id.img_compare)
 ImageButton img_compare;

 @BindView(R.id.img_favourite)
 ImageButton img_favourite;

 @BindView(R.id.txt_comp_count)
 TextView txt_comp_count;

 @BindView(R.id.txt_noti_count)
 TextView txt_noti_count;

 @BindView(R.id.rel_compare)
 RelativeLayout rel_compare;

 Browsecardetailspresenter browsecardetailspresenter;
 int usedcar_id;
 /**
  * Returned to the caller in onBackPressed and set to 1 by any favourite or compare action.
  */
 int changes_made = 0;                             //this means  if any  favourite/compare added /deleted from activity
 UsedCarData usedCarModel;
 int fav_count = 0;
 int comp_count = 0;
 /**
  * Read from the fromfav extra; a value of 1 makes favourite results also record the car id in
  * static fields.
  */
 int fromfav;
 /**
  * Starts as an empty object and is replaced by the server result in loadBrowserMainData.
  */
 UsedcarDetailsData usedcarDetailsDat = new UsedcarDetailsData();
 /**
  * Guard flags for requests in flight; each is cleared when its request succeeds or fails.
  */
 boolean is_addtofav = false;
 boolean is_deletetofav = false;
 boolean isaddto_compare=false;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_browsecardetails);
  ButterKnife.bind(this);
  AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  Typeface font_type = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
  txt_title.setTypeface(font_type);
  Intent intentdetails = getIntent();
  browsecardetailspresenter = new Browsecardetailpresenterimpl(this);
  int gettmode = intentdetails.getIntExtra("code", 0);
  fromfav =intentdetails.getIntExtra("fromfav",0);
  // Mode 3 loads only from the server by id. Any other mode first draws the car passed in the
  // intent with no details, then loads the details.
  if(gettmode==3)
  {
   Bundle bundle = intentdetails.getExtras();
   if (bundle != null) {
    if (bundle.containsKey("usedcar_id")) {
     usedcar_id = bundle.getInt("usedcar_id");
    }
   }
   browsecardetailspresenter.initBrowsedata(usedcar_id,this);
  }
  else
  {
   usedCarModel = (UsedCarData) intentdetails.getSerializableExtra("Usedcar");
   recycler_vehiclelist.setLayoutManager(new LinearLayoutManager(this));
   recycler_vehiclelist.setAdapter(new BrowseCarDetailsMainAdapter(this, null, this, usedCarModel));
   getFavouriteAndCompare();
   Bundle bundle = intentdetails.getExtras();
   if (bundle != null) {
    if (bundle.containsKey("usedcar_id")) {
     usedcar_id = bundle.getInt("usedcar_id");
    }
   }
   browsecardetailspresenter.initBrowsedata(usedcar_id,this);
  }
  // Refreshes the badge counts for the stored user.
  getFavouriteAndCompare();
 }

 @Override
 public void compareSuccess() {
  // Arms setCompCount: if the refreshed count reaches 2, it opens CompareActivity once and clears
  // this flag. Example: the count is 1 before, the add succeeds, the next fetch returns 2, and
  // compare opens.
  AppLiterals.isCompareclickon_browsercarlist=true;
  usedcarDetailsDat.getUsedcarDetData().setIsgoingtoaddcompare(false);
  usedcarDetailsDat.getUsedcarDetData().setIscompare(true);
  recycler_vehiclelist.getAdapter().notifyDataSetChanged();
  AppLiterals.selected_car_id=usedcar_id;
  AppLiterals.is_addedtocompare=true;
  isaddto_compare=false;
  getFavouriteAndCompare();
 }

@OnClick(R.id.img_back)
 public void gotoBackpage(){
  onBackPressed();
 }

 @Override
 public void compareFailed() {
  usedcarDetailsDat.getUsedcarDetData().setIsgoingtoaddcompare(false);
  usedcarDetailsDat.getUsedcarDetData().setIscompare(false);
  recycler_vehiclelist.getAdapter().notifyDataSetChanged();
  isaddto_compare=false;
  getFavouriteAndCompare();
 }

 @Override
 public void loadBrowserMainData(String msg, UsedcarDetailsData usedcarDetailsData) {
  usedcarDetailsDat = usedcarDetailsData;
  fav_count=usedcarDetailsDat.getFavouritecount();
  comp_count=usedcarDetailsDat.getComparecount();
  recycler_vehiclelist.setLayoutManager(new LinearLayoutManager(this));
  // Builds a new adapter around both the loaded details and the model from the intent.
  recycler_vehiclelist.setAdapter(new BrowseCarDetailsMainAdapter(this, usedcarDetailsDat, this, usedCarModel));
 }

 @Override
 public void onFailitureCallback(String msg) {
  // Clears both favourite guards so the user can try again.
  is_addtofav = false;
  is_deletetofav = false;
 }

 @Override
 public void addFavSuccess() {
  usedcarDetailsDat.getUsedcarDetData().setIsfavourite(true);
  recycler_vehiclelist.getAdapter().notifyDataSetChanged();
  AppLiterals.selected_car_id=usedcar_id;
  AppLiterals.isfavourite_fromdetail=true;
  is_addtofav = false;
  // Recorded in a static field that onRestart compares with usedcar_id.
  if (fromfav==1)
  {
    AppLiterals.BrowseCarLiterals.added_favourite = usedcar_id;
  }
  getFavouriteAndCompare();
 }

 @Override
 public void FavDeletSuccess() {
  usedcarDetailsDat.getUsedcarDetData().setIsfavourite(false);
  recycler_vehiclelist.getAdapter().notifyDataSetChanged();
  AppLiterals.selected_car_id=usedcar_id;
  AppLiterals.is_not_favourite_fromdetail=true;
  is_deletetofav = false;
  if (fromfav==1)
  {
   AppLiterals.BrowseCarLiterals.deleted_from_favourite = usedcar_id;
  }
  getFavouriteAndCompare();
 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // Request code 5 is the one clicktoCompare uses to open CompareActivity.
  if (requestCode == 5 && resultCode == RESULT_OK) {
   int is_deleted = data.getIntExtra("is_deleted", 0);
   // Local variable that shadows the field, so the reload uses the id returned by CompareActivity.
   int usedcar_id = data.getIntExtra("usedcar_id", 0);
   if (is_deleted == 1 && usedcar_id != 0) {
    browsecardetailspresenter.initBrowsedata(usedcar_id,this);
   }
  }
 }

 @Override
 protected void onRestart() {
  super.onRestart();
  getFavouriteAndCompare();
  // The static fields hold changes made on other screens while this one was stopped; each match
  // rewrites the local favourite or compare state.
  if (AppLiterals.BrowseCarLiterals.deleted_from_favourite == usedcar_id) {
   usedcarDetailsDat.getUsedcarDetData().setIsfavourite(false);
   if (recycler_vehiclelist.getAdapter() !=null) {
    recycler_vehiclelist.getAdapter().notifyDataSetChanged();
   }
  }
  if (AppLiterals.BrowseCarLiterals.added_favourite == usedcar_id) {
   usedcarDetailsDat.getUsedcarDetData().setIsfavourite(true);
   AppLiterals.BrowseCarLiterals.added_favourite = 0;
   if (recycler_vehiclelist.getAdapter() !=null) {
    recycler_vehiclelist.getAdapter().notifyDataSetChanged();
   }
  }
  // The nonzero check keeps a cleared slot from matching a default id of 0; a match is consumed by
  // resetting the slot.
  if (AppLiterals.deletedCaridfromcmp1 != 0 && AppLiterals.deletedCaridfromcmp1 == usedcar_id) {
   usedcarDetailsDat.getUsedcarDetData().setIscompare(false);
   AppLiterals.deletedCaridfromcmp1 = 0;
  }
  if (AppLiterals.deletedCaridfromcmp2 != 0 && AppLiterals.deletedCaridfromcmp2 == usedcar_id) {
   usedcarDetailsDat.getUsedcarDetData().setIscompare(false);
   AppLiterals.deletedCaridfromcmp2 = 0;
  }
   if (recycler_vehiclelist.getAdapter() !=null) {
    recycler_vehiclelist.getAdapter().notifyDataSetChanged();
   }
  clearAllFavourites();
 }

 /**
  * Applies global favourite deletions: a clear-all flag that is consumed once, and a list of
  * deleted ids scanned until the first match with this car.
  */
 public void clearAllFavourites()
  {
    if (AppLiterals.clear_allfavouritelist)
     {
       usedcarDetailsDat.getUsedcarDetData().setIsfavourite(false);
        recycler_vehiclelist.getAdapter().notifyDataSetChanged();
      AppLiterals.clear_allfavouritelist=false;
     }
    if (AppLiterals.usedcarlist_favourite_delete.size()>0 && usedcarDetailsDat.getUsedcarDetData() != null)
    {
     for (int car_id:AppLiterals.usedcarlist_favourite_delete)
     {
       if (car_id==usedcarDetailsDat.getUsedcarDetData().getUsedcarid())
       {
        usedcarDetailsDat.getUsedcarDetData().setIsfavourite(false);
        recycler_vehiclelist.getAdapter().notifyDataSetChanged();
        break;
       }
     }
    }
  }

 public boolean checkwithcompare_Count() {
  // Allows adding only while fewer than two cars are in compare: a count of 0 or 1 passes, 2
  // fails.
  if (comp_count < 2) {
   return true;
  } else {
   return false;
  }
 }


 public void getFavouriteAndCompare() {
  SharedPreferenceHelper helper = new SharedPreferenceHelper(this);
  // Defaults to 0 when no user id is stored; the request is sent either way.
  int user_id = helper.getInt(contants.PreferenceKeys.USER_ID, 0);
  Call<JsonObject> conversionList = new Retrofit_Helper().getRetrofitBuilder().getUsedCarsFav_comp_Count(user_id);
  conversionList.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
   @Override
   public void getResponse(int responseCode, JsonObject response) {
    try {
     Log.e("msg", response.toString());
     Gson gson = new GsonBuilder().create();
     FavComp favs = gson.fromJson(response, FavComp.class);
     // Only JsonSyntaxException is caught; a zero errorcode with null data leaves the badges
     // unchanged.
     if (favs.getErrorcode() == 0) {
      if (favs.getData() != null) {
       int compare_count = favs.getData().getCompareCount();
       int fav_count = favs.getData().getFavouriteCount();
       setCompCount(compare_count);
       setfavCount(fav_count);
      }
     }
    } catch (JsonSyntaxException e) {
     e.printStackTrace();
    }
   }

   @Override
   public void getError(Call<JsonObject> call, String errorMessage) {
    Toast.makeText(BrowsecardetailsActivity.this, errorMessage + "", Toast.LENGTH_SHORT).show();
   }
  }, conversionList));
 }

 public void setCompCount(int comp_count) {
  this.comp_count = comp_count;
  // Hides the badge at 0; otherwise shows the count with a leading space.
  if (this.comp_count > 0) {
   txt_comp_count.setVisibility(View.VISIBLE);
   txt_comp_count.setText(" " + this.comp_count);
  } else {
   txt_comp_count.setVisibility(View.GONE);
  }
  if (AppLiterals.isCompareclickon_browsercarlist)
  {
   if (this.comp_count==2)
   {
    AppLiterals.isCompareclickon_browsercarlist=false;
    Intent  intent= new Intent(this , CompareActivity.class);
    startActivity(intent);
   }
  }
 }

 public void setfavCount(int fav_count) {
  this.fav_count = fav_count;
  if (this.fav_count > 0) {
   txt_noti_count.setVisibility(View.VISIBLE);
    // Caps the badge text: 12 shows "9+", and 4 shows " 4".
    if (fav_count>9)
    {
     txt_noti_count.setText("9" + "+");
    }
   else
    {
     txt_noti_count.setText(" " + fav_count);
    }
  } else {
   txt_noti_count.setVisibility(View.GONE);
  }
 }

 @Override
 public void onBackPressed() {
  Intent intent = new Intent();
  // Always sets RESULT_OK; changes_made is 1 after any favourite or compare action, else 0.
  intent.putExtra("changes_made", changes_made);
  setResult(RESULT_OK, intent);
  finish();
 }

 @OnClick(R.id.img_favourite)
 public void clicktoFavourite() {
  Intent   intent= new Intent(this ,FavouritelistActivity.class);
  intent.putExtra(AppLiterals.UsedcarTags.fav_tab_position,1);
  startActivity(intent);
 }

 @OnClick({R.id.rel_compare, R.id.txt_comp_count, R.id.img_compare})
 public void clicktoCompare() {
  // Opens compare for a result with code 5, handled in onActivityResult; an empty list only shows
  // a toast.
  if (comp_count > 0) {
   Intent intent = new Intent(this, CompareActivity.class);
   intent.putExtra("usedcar_id", usedcar_id);
   startActivityForResult(intent, 5);
  } else {
   Toast.makeText(this, "Compare list is empty", Toast.LENGTH_SHORT).show();
  }
 }

 @Override
 public void callbackAddFavourite(int usedCarId) {
  changes_made = 1;
  // Unlike delete, add has no guard for a request in flight: the flag is reset before each
  // request.
  is_addtofav = false;
  browsecardetailspresenter.callAddtoFav(usedCarId,this);


 }
 @Override
 public void callbackDeleteFavourite(int usedCarId) {
  changes_made = 1;
  // Prevents a second delete request until FavDeletSuccess or onFailitureCallback clears the flag.
  if (is_deletetofav==false)
  {
   is_deletetofav = true;
   browsecardetailspresenter.callDeleteFav(usedCarId,this);
  }
 }
 @Override
 public void callbackAddtoCompare(int usedCarId) {
  changes_made=1;
  // Uses the last fetched comp_count; at 2 the add is refused with a toast.
  if (checkwithcompare_Count()) {
   if (isaddto_compare==false) {
    browsecardetailspresenter.callAddtoCompare(usedCarId, this);
   }
  } else {
   Toast.makeText(this, "Compare list is full", Toast.LENGTH_SHORT).show();
  }
 }

 /**
  * Sets the count and text without changing visibility; above 9 the real number gets a plus, so 12
  * shows "12+".
  */
 public void setCompareCount(int comp_count) {
  this.comp_count = comp_count;
  if (comp_count > 9) {
   txt_comp_count.setText(comp_count + "+");
  } else {
   txt_comp_count.setText(" " + comp_count);
  }
 }

}
