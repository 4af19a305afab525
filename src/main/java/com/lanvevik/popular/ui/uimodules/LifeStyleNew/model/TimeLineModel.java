package com.lanvevik.popular.ui.uimodules.LifeStyleNew.model;

/**
 * One step of an order's status timeline; order_staus tells whether the order has reached it, and
 * date is when it did ("" when not yet).
 */
public class TimeLineModel {

    String message;
    String date;
    boolean order_staus;

    /**
     * There are no setters, so a step's text, date and status are fixed once it is built.
     */
    public TimeLineModel(String message, String date, boolean order_staus) {
        this.message = message;
        this.date = date;
        this.order_staus = order_staus;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public boolean getOrder_staus() {
        return order_staus;
    }
}
