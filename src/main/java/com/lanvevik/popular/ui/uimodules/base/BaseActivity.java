/*
 * Base AppCompat activity that shows the activity_base layout when created. attachBaseContext
 * passes the incoming context to the superclass unchanged.
 */
package com.lanvevik.popular.ui.uimodules.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevik.popular.R;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView so that AppCompat can set up the
        // window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
