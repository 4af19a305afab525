/*
 * Keeps one static, process-wide list of integer sort ids that every caller reads and replaces
 * directly, with no copying or synchronization.
 */
package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter.sort;

import java.util.ArrayList;

public class SaveSortData {
    public static ArrayList<Integer> saveSort_id_arr = new ArrayList<>();

    public static ArrayList<Integer> getSaveSort_id_arr() {
        return saveSort_id_arr;
    }

    /**
     * Replaces the shared reference, so a list fetched earlier through the getter keeps its old
     * contents and no longer reflects the stored list.
     */
    public static void setSaveSort_id_arr(ArrayList<Integer> saveSort_id_arr) {
        SaveSortData.saveSort_id_arr = saveSort_id_arr;
    }
}
