/*
 * Reads every email and phone row from the device contacts and groups the rows into one
 * AddressBookContact per contact id. It then turns each contact into a ContactsValues entry
 * holding the name, numbers, photo URI and a section tag. The query is sorted by display name
 * without regard to case, so contacts stay in alphabetical order and each name can be compared
 * with the one before it to choose its tag. The finished list goes to the caller through
 * contactFetched, so the context passed in must be a BuildMyNetwork.
 */
package com.lanvevik.popular.ui.uimodules.Refer.fetchContacts;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.LongSparseArray;

import com.lanvevik.popular.ui.uimodules.Refer.activities.BuildMyNetwork;
import com.lanvevik.popular.ui.uimodules.Refer.model.AddressBookContact;
import com.lanvevik.popular.ui.uimodules.Refer.model.ContactsValues;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class ReadContacts {


    /**
     * Runs the query and all processing on the calling thread, then hands the result back by
     * casting the context. If the context is not a BuildMyNetwork, the cast throws
     * ClassCastException only after all rows have been read.
     */
    public static void GetAllContactsData(Context context){


        // Email.DATA and Phone.TYPE name the generic data columns that every data kind shares. One
        // projection therefore yields the address or number, and its type, for both email rows and
        // phone rows.
        String[] projection = new String[]{ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Phone.TYPE};

        // The two placeholders take the email and phone MIME types below, so rows of any other
        // kind are left out.
        String selection =
                ContactsContract.Data.MIMETYPE + " in (?, ?)";

        String[] selectionArgs = {
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
        };

        // The Contactables table exists only from API 18, so older devices query the generic data table.
        Uri contacturi=Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? ContactsContract.CommonDataKinds.Contactables.CONTENT_URI
                : ContactsContract.Data.CONTENT_URI;
        List<ContactsValues> contactsValues = new ArrayList<ContactsValues>();
        // mCache maps a contact id to its AddressBookContact so that later rows for the same id
        // add to that object. The LinkedList keeps contacts in first-seen order, which is name
        // order.
        LongSparseArray<AddressBookContact> mCache;
        List<AddressBookContact> mAddressBookContacts;
        mAddressBookContacts = new LinkedList<>();
        mCache = new LongSparseArray<>();
        // The case-insensitive name sort puts names with the same first letter next to each other,
        // which the tagging loop below relies on.
        Cursor cursor =context.getContentResolver().query(
                contacturi, projection, selection, selectionArgs, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC");
        int MIMETYPE_INDEX = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE);
        int CONTACT_ID_INDEX = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID);
        int DISPLAY_NAME_INDEX = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int EMAIL_DATA_INDEX = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
        int PHONE_TYPE_INDEX = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
        // Each row is a single email or phone entry. A contact with two numbers and one email
        // gives three rows but only one AddressBookContact.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(CONTACT_ID_INDEX);
            // The photo URI is built from the id alone: id 42 gives the contact URI ending in
            // /42/photo. It is kept as a string and not looked up.
            Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
            String image = uri.toString();
            AddressBookContact addressBookContact = mCache.get(id);
            // Only the first row for an id creates the contact and fixes its display name; later
            // rows only add data to it.
            if (addressBookContact == null) {
                addressBookContact = new AddressBookContact(id, image, cursor.getString(DISPLAY_NAME_INDEX), context.getResources());
                mCache.put(id, addressBookContact);
                mAddressBookContacts.add(addressBookContact);
            }
            // Both kinds keep their type in the same column, so on an email row phoneType holds
            // the email type.
            int phoneType = cursor.getInt(PHONE_TYPE_INDEX);
            String data = cursor.getString(EMAIL_DATA_INDEX);

            // Any row that is not an email must be a phone row, because the selection admits only
            // those two MIME types.
            if (cursor.getString(MIMETYPE_INDEX).equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                addressBookContact.addEmail(phoneType, data);
            } else {
                addressBookContact.addPhone(phoneType, data);
            }
        }
        cursor.close();
        // hascharactercheker records whether "#" has already been handed out. prevCharacterCheker
        // holds the previous contact's first character and starts empty, so the first letter
        // contact always gets its tag.
        int hascharactercheker=0;
        String prevCharacterCheker="";

        for(AddressBookContact addressBookContact : mAddressBookContacts) {
            String matchedCharacterCheker=String.valueOf(addressBookContact.getName().charAt(0));
            String currentCharacterCheker;
            // For example, the names "adam", "Amy" and "Bob" get the tags "A", " " and "B",
            // because the comparison with the previous letter ignores case.
            if((Pattern.matches("[a-zA-Z]",matchedCharacterCheker))){
                if(!matchedCharacterCheker.equalsIgnoreCase(prevCharacterCheker)) {
                    currentCharacterCheker=matchedCharacterCheker.toUpperCase();

                }
                else {
                    // A single space marks a contact that continues the section of the letter
                    // before it.
                    currentCharacterCheker = " ";
                }
            }
            else{
                // only the first non-letter contact gets the "#" section tag
                if(hascharactercheker==0) {
                    currentCharacterCheker="#";
                    hascharactercheker=1;
                }
                else {
                    currentCharacterCheker = " ";
                }
            }

            ContactsValues contactsValue = new ContactsValues();
            contactsValue.setContactPhoneNumber(addressBookContact.toNumber());
            contactsValue.setContactName(addressBookContact.getName());
            contactsValue.setContactImage(addressBookContact.getImage());
            contactsValue.setChecked(false);
            contactsValue.setFirstLetterTag(currentCharacterCheker);
            contactsValues.add(contactsValue);
            // This is updated for non-letter names too, so the first letter name after a
            // non-letter name always differs from the previous character and gets its tag.
            prevCharacterCheker=matchedCharacterCheker;
        }
        ((BuildMyNetwork)context).contactFetched(contactsValues);

    }


}
