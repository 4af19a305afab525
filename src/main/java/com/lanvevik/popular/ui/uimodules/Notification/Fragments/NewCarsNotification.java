/*
 * Shows a vertical list of NewcarNotificationModel items supplied through the two-argument
 * constructor. onCreateView inflates its layout, configures the recycler view with a linear layout
 * manager, a 20-row view cache and drawing cache, and then attaches a NewCarNotificationAdapter
 * when the list is not empty. Built through the no-argument constructor, as happens when the
 * framework recreates the fragment, it keeps an empty list and shows rows from no adapter.
 */
package com.lanvevik.popular.ui.uimodules.Notification.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.DataManager.Models.Notification.NewcarNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Notification.Adapters.NewCarNotificationAdapter;

import java.util.ArrayList;

/**
 * The class-level annotation silences the same lint warning about a non-default fragment
 * constructor that the constructor below also suppresses.
 */
@SuppressLint("ValidFragment")
public class NewCarsNotification extends Fragment {
    RecyclerView rv_newCarNotification;
    ArrayList<NewcarNotificationModel> newcarNotificationModel_arr = new ArrayList<>();
    Context context;

    public NewCarsNotification() {
    }

    @SuppressLint("ValidFragment")
    public NewCarsNotification(ArrayList<NewcarNotificationModel> newcarNotificationModel_arr, Context context) {
        this.context = context;
        // Stores the caller's list by reference rather than copying it.
        this.newcarNotificationModel_arr = newcarNotificationModel_arr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_notification = inflater.inflate(R.layout.fragment_new_cars_notification, container, false);
        rv_newCarNotification = view_notification.findViewById(R.id.rv_newCarNotification);


        //set layout manager for recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_newCarNotification.setLayoutManager(linearLayoutManager);
        rv_newCarNotification.setItemViewCacheSize(20);
        rv_newCarNotification.setDrawingCacheEnabled(true);

        // Checking != 0 is equivalent to > 0 for a list size; an empty list leaves the recycler
        // view without an adapter, so nothing is drawn.
        if (newcarNotificationModel_arr.size() != 0) {
            NewCarNotificationAdapter newCarNotificationAdapter = new NewCarNotificationAdapter(getActivity(), newcarNotificationModel_arr);
            rv_newCarNotification.setAdapter(newCarNotificationAdapter);

        }

        return view_notification;
    }
}
