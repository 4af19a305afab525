/*
 * Shows a vertical list of EmployeeNotificationModel items that the caller passes in through the
 * two-argument constructor. onCreateView inflates the layout, sets up the recycler view with a
 * linear layout manager and caching, then attaches an HrNotificationAdapter only if the list is
 * non-empty. The no-argument constructor, which the framework uses when it recreates a fragment,
 * leaves the list empty, so the screen then has no adapter.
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

import com.lanvevik.popular.DataManager.Models.Notification.EmployeeNotificationModel;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Notification.Adapters.HrNotificationAdapter;

import java.util.ArrayList;

public class HrNotification extends Fragment {
    RecyclerView rv_hrNotification;
    /**
     * Initialised empty so that a fragment made through the no-argument constructor still passes
     * the size check instead of failing on a null list.
     */
    ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr = new ArrayList<>();
    Context context;
    public HrNotification() {
    }

    @SuppressLint("ValidFragment")
    public HrNotification(ArrayList<EmployeeNotificationModel> employeeNotificationModel_arr, Context context) {
        this.context = context;
        this.employeeNotificationModel_arr = employeeNotificationModel_arr;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view_notification= inflater.inflate(R.layout.fragment_hr_notification, container, false);
        rv_hrNotification=view_notification.findViewById(R.id.rv_hrNotification);

         //set layout manager for recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_hrNotification.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 rows that have scrolled off screen ready for reuse without binding them
        // again.
        rv_hrNotification.setItemViewCacheSize(20);
        rv_hrNotification.setDrawingCacheEnabled(true);


        // A list of size zero skips the adapter entirely; the adapter gets getActivity() as its
        // context, not the stored context field.
        if (employeeNotificationModel_arr.size() > 0) {
            HrNotificationAdapter hrNotificationAdapter = new HrNotificationAdapter(getActivity(), employeeNotificationModel_arr);
            rv_hrNotification.setAdapter(hrNotificationAdapter);

        }
        return view_notification;
    }
}
