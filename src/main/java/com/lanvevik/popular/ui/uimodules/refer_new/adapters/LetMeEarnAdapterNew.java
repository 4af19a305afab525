/*
 * Shows earn options as a list of buttons, highlights the one last tapped and opens a dialog for
 * it. onBindViewHolder paints each button from its model's focus flag. A tap first moves the focus
 * flag to the tapped item and refreshes the whole list. It then reads a stored logged-in flag and
 * opens either a dialog for that position or a login dialog. The focus state lives in the caller's
 * EarnModel objects, which the adapter changes directly.
 */
package com.lanvevik.popular.ui.uimodules.refer_new.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets.AccidentworkReferDialog;
import com.lanvevik.popular.ui.uimodules.refer_new.bottomSheets.CarReferDialog;
import com.lanvevik.popular.ui.uimodules.refer_new.models.EarnModel;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;

public class LetMeEarnAdapterNew extends RecyclerView.Adapter<LetMeEarnAdapterNew.LetMeEarnViewHolder> {
    /**
     * Used for colors and the preference helper, and cast to AppCompatActivity whenever a dialog
     * is shown, so any other kind of context throws ClassCastException on a tap.
     */
    Context context;

    /**
     * Handed unchanged to each LoginRequestDialog this adapter creates.
     */
    UserNameListener userNameListener;
    /**
     * The caller's own list reference, so focus changes made here are visible outside, and its
     * size is the row count.
     */
    ArrayList<EarnModel> earnList;

    public LetMeEarnAdapterNew(Context context, UserNameListener userNameListener, ArrayList<EarnModel> earnList) {
        this.context=context;
        this.userNameListener=userNameListener;
        this.earnList=earnList;
    }


    @NonNull
    @Override
    public LetMeEarnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_letme_earn_row, parent, false);
        return new LetMeEarnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetMeEarnViewHolder holder, int position) {

        // Both background and text color are set on every bind because holders are reused, and a
        // recycled button would otherwise keep another row's colors.
        holder.btn_earn.setText(earnList.get(position).getTitle());
        if(earnList.get(position).isIs_focus()){
            // A focused item gets the green oval with white text; every other item gets the white
            // background with tot_ref_black text.
            holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
            holder.btn_earn.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
            holder.btn_earn.setTextColor(context.getResources().getColor(R.color.tot_ref_black));
        }

    }

    @Override
    public int getItemCount() {
        return earnList.size();
    }
    public class LetMeEarnViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.btn_earn)
        Button btn_earn;
        public LetMeEarnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            btn_earn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition() can be NO_POSITION (-1) while layout is pending; in
                    // that case the tap is ignored.
                    int itemPosition = getAdapterPosition();
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Runs before the dialog opens, so the tapped button is already repainted as
                    // focused whatever the user then does in the dialog.
                    highlightselected(getAdapterPosition());

                    // Positions 0 to 3 pass 1 to 4 to referDialog, position 4 opens the
                    // accident-work dialog and position 5 passes 10. A later position only gets
                    // highlighted. Each branch reads the logged-in flag afresh with a default of
                    // false, so a missing key leads to the login dialog.
                    switch (itemPosition) {
                        case 0:
                            SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
                            if (preferenceHelper.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(1);
                            } else {
                                loginDialog();
                            }
                            break;
                        case 1:
                            SharedPreferenceHelper preferenceHelper1 = new SharedPreferenceHelper(context);
                            if (preferenceHelper1.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(2);
                            } else {
                                loginDialog();
                            }
                            break;

                        case 2:
                            SharedPreferenceHelper preferenceHelper2 = new SharedPreferenceHelper(context);
                            if (preferenceHelper2.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(3);
                            } else {
                                loginDialog();
                            }
                            break;
                        case 3:
                            SharedPreferenceHelper preferenceHelper3 = new SharedPreferenceHelper(context);
                            if (preferenceHelper3.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(4);
                            } else {
                                loginDialog();
                            }
                            break;
                        case 4:
                            SharedPreferenceHelper preferenceHelper4 = new SharedPreferenceHelper(context);
                            if (preferenceHelper4.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                AccidentworkReferDialog accidentworkReferDialog = new AccidentworkReferDialog();
                                // The accident-work dialog is shown through the activity's support
                                // fragment manager, like the other dialogs here.
                                FragmentManager fragmentManager = ((AppCompatActivity)
                                        context).getSupportFragmentManager();
                                accidentworkReferDialog.show(fragmentManager, accidentworkReferDialog.
                                        getTag());
                            } else {
                                loginDialog();
                            }
                            break;
                        case 5:
                            SharedPreferenceHelper preferenceHelper5 = new SharedPreferenceHelper(context);
                            if (preferenceHelper5.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(10);
                            } else {
                                loginDialog();
                            }
                            break;
                    }
                }
            });
        }

        /**
         * Clears the flag on every item and then sets it on one, so exactly one item is focused
         * afterwards. For example, tapping position 2 in a four-item list leaves items 0, 1 and 3
         * false and item 2 true. notifyDataSetChanged then rebinds all four rows, so only row 2
         * turns green. A position outside the list makes get throw IndexOutOfBoundsException.
         */
        public void highlightselected(int position){

            for(int i=0; i<earnList.size();i++){
                earnList.get(i).setIs_focus(false);
            }

            earnList.get(position).setIs_focus(true);

            notifyDataSetChanged();
        }
    }
    /**
     * Gets the current Firebase instance token and passes it, together with the listener, to a new
     * LoginRequestDialog shown on the activity's fragment manager.
     */
    public void loginDialog() {
        String uniqueID = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(uniqueID, userNameListener);
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        loginRequestDialog.show(fragmentManager, loginRequestDialog.getTag());
    }
    /**
     * Wraps the given number in a CarReferDialog and shows it. The click handler only passes 1, 2,
     * 3, 4 or 10.
     */
    public void referDialog(int challenger) {
        CarReferDialog carReferDialog = new CarReferDialog(challenger);
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        carReferDialog.show(fragmentManager, carReferDialog.getTag());
    }
}
