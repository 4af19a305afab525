/*
 * Holds one row of a contact list: display name, photo URI string, phone number text, a section
 * tag and a checked flag. ReadContacts fills every field. It sets checked to false and sets the
 * tag to an upper-case letter, "#" or a single space.
 */
package com.lanvevik.popular.ui.uimodules.Refer.model;

public class ContactsValues {
    private String ContactName;
    private String ContactImage;
    private String ContactPhoneNumber;
    private String firstLetterTag;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The flag is declared below its accessors and stays false until setChecked is called.
     */
    private boolean isChecked;

    public String getFirstLetterTag() {
        return firstLetterTag;
    }

    public void setFirstLetterTag(String firstLetterTag) {
        this.firstLetterTag = firstLetterTag;
    }

    public String getContactPhoneNumber() {
        return ContactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        ContactPhoneNumber = contactPhoneNumber;
    }

    public String getContactImage() {
        return ContactImage;
    }

    public void setContactImage(String contactImage) {
        ContactImage = contactImage;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }
}
