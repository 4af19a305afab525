/*
 * Shows a vertical list of notifications that the caller passes in through the two-argument
 * constructor. onCreateView inflates the layout, finds the recycler view, gives it a linear layout
 * manager and caching, and attaches an AllNotificationAdapter only when the list has entries. When
 * the fragment is built through the no-argument constructor, as the framework does when it
 * recreates a fragment, the list stays empty and no adapter is set.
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

import com.lanvevik.popular.DataManager.Models.Notification.AllNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Notification.Adapters.AllNotificationAdapter;

import java.util.ArrayList;

public class AllNotification extends Fragment {
    RecyclerView rv_allNotification;
    /**
     * Starts as an empty list so the size check in onCreateView works even when the no-argument
     * constructor is used.
     */
    ArrayList<AllNotificationModel> allNotificationModel_arr= new ArrayList<>();
    Context context;


    @SuppressLint("ValidFragment")
    public AllNotification(ArrayList<AllNotificationModel> allNotificationModel_arr,Context context) {
        this.context=context;
        // Keeps the caller's list by reference, so the adapter later reads that same list object.
        this.allNotificationModel_arr = allNotificationModel_arr;
    }
    public AllNotification() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_notification= inflater.inflate(R.layout.fragment_all_notification, container, false);
        rv_allNotification=view_notification.findViewById(R.id.rv_allNotification);


        //set layout manager for recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_allNotification.setLayoutManager(linearLayoutManager);
        rv_allNotification.setItemViewCacheSize(20);
        rv_allNotification.setDrawingCacheEnabled(true);


        if (allNotificationModel_arr.size() > 0) {
            AllNotificationAdapter allNotificationAdapter = new AllNotificationAdapter(getActivity(), allNotificationModel_arr);
            rv_allNotification.setAdapter(allNotificationAdapter);

        }


        return view_notification;
    }
}
