/*
 * Shows a list of contacts, each with a name and phone number, and a checkbox on each row. Each
 * item's checked flag is kept in the shared list, and every real toggle is reported to a
 * SelectedItems callback taken from the context. A tick updates the matching ContactsValues in
 * place, then calls selectedItems with the new state, the name and the number. onBindViewHolder
 * redraws a row from the list, including its checkbox, and relies on the listener's early return
 * so that redraw is not reported as a toggle. The value sent through ScrollUpDownCallBack is
 * stored in scroll_up_down.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.interfaces.ScrollUpDownCallBack;
import com.lanvevik.popular.ui.uimodules.Refer.model.ContactsValues;

import java.util.ArrayList;
import java.util.List;

public class BuildMyNetworkAdapter extends RecyclerView.Adapter<BuildMyNetworkAdapter.MyNetworkViewHolder> implements ScrollUpDownCallBack {
    /**
     * This is the caller's own list, held by reference, so check flags written here are visible to
     * anyone else holding it.
     */
    List<ContactsValues> contactsValuesList;
    Context context;
    int scroll_up_down = 2;
    int previous_position = -1;
    List<String> selectedContactsValuesList = new ArrayList<>();
    Button button;
    SelectedItems selectedItems;

    public class MyNetworkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStartLet)
        TextView txtStartLet;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.chkSelect)
        CheckBox chkSelect;

        /**
         * Binding has to come before the listener is attached, since chkSelect is null until
         * ButterKnife fills it.
         */
        public MyNetworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            chkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read from the holder when the event fires, so the item
                    // compared is whichever item the row shows at that moment.
                    if (contactsValuesList.get(getAdapterPosition()).isChecked() == isChecked) {
                        return;
                    }
                    if (isChecked) {
                        ContactsValues contactsValues = contactsValuesList.get(getAdapterPosition());
                        // Removing the item and adding it back at the same index keeps the list's
                        // order and size unchanged; the item object itself carries the new flag.
                        // Example: with [A,B,C], ticking B at index 1 removes it to give [A,C],
                        // flags it, then re-adds it at 1 to give [A,B,C].
                        contactsValuesList.remove(getAdapterPosition());
                        contactsValues.setChecked(true);
                        contactsValuesList.add(getAdapterPosition(), contactsValues);
                        // The callback receives the new state plus the contact's name and number,
                        // so the receiver learns which contact changed and in which direction.
                        selectedItems.selectedItems(contactsValues.isChecked(), contactsValues.getContactName(), contactsValues.getContactPhoneNumber());
                    } else {
                        ContactsValues contactsValues = contactsValuesList.get(getAdapterPosition());
                        contactsValuesList.remove(getAdapterPosition());
                        contactsValues.setChecked(false);
                        contactsValuesList.add(getAdapterPosition(), contactsValues);
                        selectedItems.selectedItems(contactsValues.isChecked(), contactsValues.getContactName(), contactsValues.getContactPhoneNumber());
                    }
                }
            });

        }
    }

    @Override
    public MyNetworkViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.build_my_network_row, parent, false);
        return new MyNetworkViewHolder(itemView);
    }

    /**
     * Implemented by the context given to the constructor, and called once for each checkbox
     * change that differs from the stored flag.
     */
    public interface SelectedItems {
        public void selectedItems(boolean isChecked, String contactName, String contactNumber);
    }

    String starts_with = "";

    @Override
    public void onBindViewHolder(MyNetworkViewHolder holder, final int position) {

        ContactsValues contactsValues = new ContactsValues();

        Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface fontLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface robotoBlack = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");

        Typeface txt_rob_paragraph_regular_484 = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

        // Both text views get Roboto-Regular, loaded from the app's assets on every bind.
        holder.txtName.setTypeface(txt_rob_paragraph_regular_484);
        holder.txtStartLet.setTypeface(txt_rob_paragraph_regular_484);

        String contact_name = contactsValuesList.get(position).getContactName();
        holder.txtName.setText(contact_name);
        holder.txtStartLet.setVisibility(View.VISIBLE);
        String first_letter = contactsValuesList.get(position).getFirstLetterTag();
        // A first-letter tag of a single space means the row shows no letter; INVISIBLE keeps the
        // view's space so names still line up. The tag must not be null. Example: tag "M" shows M.
        if (first_letter.equals(" ")) {
            holder.txtStartLet.setVisibility(View.INVISIBLE);
        } else {
            holder.txtStartLet.setVisibility(View.VISIBLE);
            holder.txtStartLet.setText(first_letter);
        }

        // Calling setChecked here may fire the listener above, which returns early because the
        // value matches the stored state.
        if (contactsValuesList.get(position).isChecked()) {
            holder.chkSelect.setChecked(true);
        } else {
            holder.chkSelect.setChecked(false);
        }

    }

    public BuildMyNetworkAdapter(List<ContactsValues> contactsValuesList, Context context, SelectedItems selectedItems) {
        this.context = context;
        this.contactsValuesList = contactsValuesList;
        // The callback is the context cast to SelectedItems, so the context must implement that
        // interface or construction throws ClassCastException.
        this.selectedItems = (SelectedItems) context;
    }

    private StringBuilder selected_items = new StringBuilder();

    @Override
    public int getItemCount() {
        return contactsValuesList.size();
    }

    @Override
    public void scrollUpDownListener(int val) {
        this.scroll_up_down = val;
    }


}
