/*
 * Declares a single callback that receives a finished list of ContactsValues entries.
 */
package com.lanvevik.popular.ui.uimodules.Refer.interfaces;

import com.lanvevik.popular.ui.uimodules.Refer.model.ContactsValues;

import java.util.List;

public interface ContactFetchCallBack {
    void contactFetched(List<ContactsValues> contactsValues);
}
