package com.lanvevik.popular.DataManager.Models.UsedCarModels.Filter;

/**
 * A list type choice of the filter screen (built in code, not read from the server).
 */
public class Listing {
    /**
     * A plain int, so a Listing whose id was never set reads as 0.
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
