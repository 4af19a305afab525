/*
 * Shows a fixed three-row list of driving-program topics in a vertical RecyclerView. onCreateView
 * inflates the layout and calls initialization, which finds the list view and fills three parallel
 * lists of titles, short labels and drawable ids. Only after that are the lists handed to the
 * adapter.
 */
package com.lanvevik.popular.ui.uimodules.DrivingSchool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.DrivingSchool.adapter.DrivingProgramadapt;

import java.util.ArrayList;

public class DrivingProgram extends Fragment {

    RecyclerView drvng_prgm_list;

    /**
     * Parallel to Main_head and Main_head_back: index i of all three lists describes one row, so
     * index 1 gives "Practical Sessions", "Practical" and ic_practical. A new row must be added to
     * every list at the same position.
     */
    ArrayList<Integer> Icon_list;
    ArrayList<String> Main_head;
    ArrayList<String> Main_head_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driving_program2, container, false);

        // Must run before the adapter is built, because it creates the lists the adapter receives;
        // until then they are null.
        initialization(view);

        DrivingProgramadapt driving_program_adapt = new DrivingProgramadapt(getContext(), Main_head, Main_head_back, Icon_list);
        LinearLayoutManager service_layoutManager = new LinearLayoutManager(getContext());
        drvng_prgm_list.setLayoutManager(service_layoutManager);
        drvng_prgm_list.setAdapter(driving_program_adapt);


        return view;
    }

    public void initialization(View view) {

        drvng_prgm_list = (RecyclerView) view.findViewById(R.id.drvng_prgm_list);

        Main_head = new ArrayList<>();

        Main_head.add("Theory Sessions");
        Main_head.add("Practical Sessions");
        Main_head.add("Courses at Driving School");

        Main_head_back = new ArrayList<>();

        Main_head_back.add("Theory");
        Main_head_back.add("Practical");
        Main_head_back.add("Courses");

        Icon_list = new ArrayList<>();

        Icon_list.add(R.drawable.ic_theory);
        Icon_list.add(R.drawable.ic_practical);
        Icon_list.add(R.drawable.ic_courses);

    }
}
