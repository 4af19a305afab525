package com.lanvevik.popular.ui.models.Payment;

/**
 * One payment method the shop offers, as read from its payment methods answer.
 */
public class PaymentMethosLIstPojo {

    /**
     * There are no Gson annotations, so instances are filled through the setters, not by key name.
     */
    private String code;
    private String title;
    /**
     * terms and sortOrder have setters but no getters, so they cannot be read back through this
     * class.
     */
    private String terms;
    private String sortOrder;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
