package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

/**
 * An ownership choice of the filter screen; its id is the 1-based position in the server's list.
 */
public class ownership {
    /**
     * 1-based: the third entry of the server's list gets id 3, never 0.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
