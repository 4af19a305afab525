/*
 * Sets up a screen with a bound toolbar, a title text view and a recycler list. onCreate inflates
 * the layout, binds the views, then configures the toolbar and the list in that order. The list
 * gets a vertical LinearLayoutManager and a ReferAdapter built from this activity. The title gets
 * a bold font loaded from assets, and the toolbar's arrow goes back as the Back key would.
 */
package com.lanvevik.popular.ui.uimodules.Refer.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.UserNameListener;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.adapter.ReferAdapter;

public class ReferAndEarnActivity extends AppCompatActivity implements UserNameListener {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_Book_Your_services)
    Toolbar toolbar_Book_Your_services;

    @BindView(R.id.recycler_refer)
    RecyclerView recycler_refer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        // Binding must follow setContentView, and both setup calls below read the bound fields, so
        // they must come after it.
        ButterKnife.bind(this);
        // A static switch that applies to the whole process, not just this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        BackPresstoolbar();
        Initialize();
    }

    private void Initialize() {
        recycler_refer.setLayoutManager(new LinearLayoutManager(this));
        recycler_refer.setAdapter(new ReferAdapter(this,this));

        // createFromAsset throws if a font file is missing from assets, which would abort
        // onCreate.
        Typeface ROBOTO_CONDENSED = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface ROBOTO_MEDIUM = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface ROBOTO_LIGHT = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Typeface ROBOTO_BOLD = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface ROBOTO_BLACK = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Black.ttf");


        toolbar_title.setTypeface(ROBOTO_BOLD);
    }


    public void BackPresstoolbar() {
        setSupportActionBar(toolbar_Book_Your_services);
        // The title is cleared on both the action bar and the toolbar so that neither draws a
        // default label.
        getSupportActionBar().setTitle("");
        toolbar_Book_Your_services.setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_Book_Your_services.setBackgroundResource(R.drawable.toolbar_background);
        toolbar_Book_Your_services.setNavigationIcon(R.drawable.ic_white_left_arrow);
        // Registered after setSupportActionBar, so it replaces the navigation handling installed
        // there.
        toolbar_Book_Your_services.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The body is empty, so calls through UserNameListener have no effect on this screen.
     */
    @Override
    public void changeusername() {

    }
}
