/*
 * Mutable holder for a contact's name, numeric id, contact string and filter tag. Values are read
 * and written through getters and setters that do no checking, so each field holds null or zero
 * until it is set.
 */
package com.lanvevik.popular.ui.uimodules.Refer.MyNetworkPojo;

public class DataPojo {
    /**
     * contact_na, e and filtertag have package access, so classes in this package can assign them
     * without going through the setters; e has no getter or setter.
     */
    String contact_na, e, filtertag;
    private int contactId;
    private String contacts;

    public String getContact_na() {
        return contact_na;
    }

    public void setContact_na(String contact_na) {
        this.contact_na = contact_na;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getFiltertag() {
        return filtertag;
    }

    public void setFiltertag(String filtertag) {
        this.filtertag = filtertag;
    }
}
