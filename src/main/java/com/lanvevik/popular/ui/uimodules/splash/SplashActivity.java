/*
 * Entry screen that waits a fixed delay and then opens the home screen or the login screen, based
 * on a stored logged-in flag. onCreate asks Splashpresenterimpl to init with 3000 ms, and the
 * presenter calls back gotoHomeScreen, which runs the wait on a background thread. apiCall is a
 * separate path that fetches force-update data. Depending on the reply, it either shows a blocking
 * update dialog or starts the same delayed routing. The thread field is shared with onDestroy so
 * that a pending route can be cancelled.
 */
package com.lanvevik.popular.ui.uimodules.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.HomeNew.HomeNewActivity;
import com.lanvevik.popular.ui.uimodules.base.BaseActivity;
import com.lanvevik.popular.ui.uimodules.login.LoginActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import retrofit2.Call;

public class SplashActivity extends BaseActivity implements Splashview
 {

 @NonNull
 private Thread thread;

 @Override
 protected void onCreate(Bundle savedInstanceState)
  {
   super.onCreate(savedInstanceState);
   setContentView(R.layout.activity_splash);
   //generating Device Token
    FirebaseInstanceId pInst_ID=FirebaseInstanceId.getInstance();
    pInst_ID.getToken();
   // Skips starting the delay when the activity is already closing.
   if(!isFinishing())
   {
    Splashpresenter pSplashpresenter = new Splashpresenterimpl(this);
    pSplashpresenter.init(3000);
   }
 }



 @Override
 protected void onDestroy()
  {
   if (thread != null)
   {
    // Interrupting wakes the sleep with InterruptedException, which the catch absorbs, so no
    // screen is started after destroy.
    thread.interrupt();
   }
   super.onDestroy();
 }

 @Override
 public void gotoHomeScreen(int millis)
  {
    thread=new Thread(new Runnable() {
       @Override
       public void run() {
         try {
           thread.sleep(millis);
           // Checked again after the wait, since the activity may have closed during the delay.
           if (isFinishing())
           {
             return;
           }
           SharedPreferenceHelper pSharedPreferenceHelper=new SharedPreferenceHelper(SplashActivity.this);
           // Defaults to false, so a missing preference sends the user to login.
           boolean isloggedIn = pSharedPreferenceHelper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false);
           if (isloggedIn)
           {
             startActivity(new Intent(SplashActivity.this,HomeNewActivity.class));
           }
           else
           {
             startActivity(new Intent(SplashActivity.this,LoginActivity.class));
           }
           finish();
         }
         catch (Exception pE)
         {
           pE.printStackTrace();
         }
       }
     });
    thread.start();
 }

 public void apiCall(){
  Call<JsonObject> conversionList = new Retrofit_Helper().getRetrofitBuilder().getForeUpdate("android");
  conversionList.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
         @Override
         public void getResponse(int responseCode, JsonObject response) {
          try
          {
           Log.e("msg",response.toString());
           Gson gson = new GsonBuilder().create();
           ForceUpdateMainpojo forceUpdateMainpojo =  gson.fromJson(response,ForceUpdateMainpojo.class);
           // getErrorcode returns an Integer, so a null code fails on unboxing and lands in the
           // catch. A null or empty data list and a non-numeric version end up there too, and the
           // screen is left without routing.
           if (forceUpdateMainpojo.getErrorcode()==0)
           {
            int max_version=Integer.parseInt(forceUpdateMainpojo.getData().get(0).getAndroidCurrentVersion());
            int update_type=forceUpdateMainpojo.getData().get(0).getAndroidForceEnable();
            // Example: version "130" with flag 1 shows the blocking dialog, and flag 0 routes on
            // with a toast. With version "130" any other flag does nothing, while version "126" or
            // lower just routes on.
            if (max_version > 126)
            {
             if (update_type==1)
             {
               // Not cancelable, so the user can leave it only through OK, which opens the store
               // page.
               new AlertDialog.Builder(SplashActivity.this)
                  .setTitle("Please Update the App")
                  .setMessage("A new version of this app is available. Please update it")
                  .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                    try
                    {
                     Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanvevik.popular.kuttukaran&hl=en"));
                     startActivity(intent);
                    }catch (Exception e)
                    {
                     // Reached when no app can handle the view intent or starting it fails.
                     Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                     e.printStackTrace();
                    }

                   }
                  }).setCancelable(false)
                 .show();
             }
             else if(update_type==0)
             {
               Splashpresenter pSplashpresenter = new Splashpresenterimpl(SplashActivity.this);
               pSplashpresenter.init(3000);
               Toast.makeText(SplashActivity.this, "New Update Available", Toast.LENGTH_SHORT).show();
             }

            }
            else
            {
              Splashpresenter pSplashpresenter = new Splashpresenterimpl(SplashActivity.this);
              pSplashpresenter.init(3000);
            }
           }
          }
          catch (Exception e)
           {
             e.printStackTrace();
           }
         }

         @Override
         public void getError(Call<JsonObject> call, String errorMessage) {
           // Concatenating with an empty string turns a null message into the text "null" instead
           // of passing null.
           Toast.makeText(SplashActivity.this, errorMessage+"", Toast.LENGTH_SHORT).show();
         }
        }, conversionList));
 }
}
