package com.lanvevik.popular;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Runs each time Firebase issues a new instance ID token.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

  /**
   * Called when the InstanceID token is updated.
   */
  @Override
  public void onTokenRefresh() {
    super.onTokenRefresh();

    // Get updated InstanceID token.
    String refreshedToken = FirebaseInstanceId.getInstance().getToken();
      // Only whether a token exists is logged, never the token value.
      Log.d("MyRefreshedToken", refreshedToken != null ? "token received" : "no token");
  }
}
