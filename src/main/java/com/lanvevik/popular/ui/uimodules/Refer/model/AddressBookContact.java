package com.lanvevik.popular.ui.uimodules.Refer.model;

import android.content.res.Resources;
import android.util.LongSparseArray;

/**
 * One address-book contact gathered from its phone and email rows, keyed by the row's type. The
 * contact id and resources are taken for the caller's signature; the list needs neither.
 */
public class AddressBookContact {
    private final String image;
    private final String name;
    private final LongSparseArray<String> emails = new LongSparseArray<>();
    private final LongSparseArray<String> phones = new LongSparseArray<>();

    public AddressBookContact(long id, String image, String name, Resources resources) {
        this.image = image;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * A later address of the same type replaces the earlier one for that type.
     */
    public void addEmail(int type, String address) {
        emails.put(type, address);
    }

    public void addPhone(int type, String number) {
        phones.put(type, number);
    }

    /** The contact's first phone number, or "" when it has none. */
    public String toNumber() {
        // valueAt(0) is the number with the smallest type key, because the array keeps its keys
        // sorted. It is not necessarily the first number added.
        return phones.size() > 0 ? phones.valueAt(0) : "";
    }
}
