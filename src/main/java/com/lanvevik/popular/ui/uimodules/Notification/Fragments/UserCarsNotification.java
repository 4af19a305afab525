/*
 * Shows a vertical list of UsedcarNotificationModel items handed in through the two-argument
 * constructor. onCreateView inflates the layout, gives the recycler view a linear layout manager
 * plus view and drawing caches, and attaches a UsedCarNotificationAdapter only when the list holds
 * at least one item. The no-argument constructor, the one the framework calls when recreating a
 * fragment, leaves the list empty, so in that case no adapter is attached.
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

import com.lanvevik.popular.DataManager.Models.Notification.UsedcarNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Notification.Adapters.UsedCarNotificationAdapter;

import java.util.ArrayList;

public class UserCarsNotification extends Fragment {
    RecyclerView rv_usedCarNotification;
    /**
     * Defaults to an empty list so the size check in onCreateView never sees null when the
     * no-argument constructor is used.
     */
    ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr= new ArrayList<>();
    Context context;

    public UserCarsNotification() {
    }

    @SuppressLint("ValidFragment")
    public UserCarsNotification(ArrayList<UsedcarNotificationModel> usedcarNotificationModel_arr,Context context) {
        this.context=context;
        // The list is kept by reference, so the adapter reads the same object the caller passed
        // in.
        this.usedcarNotificationModel_arr = usedcarNotificationModel_arr;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_notification= inflater.inflate(R.layout.fragment_user_cars_notification, container, false);
        rv_usedCarNotification=view_notification.findViewById(R.id.rv_usedCarNotification);

         //set layout manager for recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_usedCarNotification.setLayoutManager(linearLayoutManager);
        rv_usedCarNotification.setItemViewCacheSize(20);
        rv_usedCarNotification.setDrawingCacheEnabled(true);



        // With zero items the adapter is never created; otherwise it receives getActivity() as its
        // context and the stored list.
        if (usedcarNotificationModel_arr.size() != 0) {
            UsedCarNotificationAdapter usedCarNotificationAdapter = new UsedCarNotificationAdapter(getActivity(), usedcarNotificationModel_arr);
            rv_usedCarNotification.setAdapter(usedCarNotificationAdapter);

        }

        return view_notification;
    }
}
