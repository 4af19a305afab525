/*
 * Shows six fixed earning options as buttons, routes each tap to its action and highlights the
 * last one tapped. A tap records the previous and current positions. For five of the six options
 * it then checks the stored login flag: logged-in users get a referral or accident-work dialog,
 * and everyone else gets a login dialog that reports back through userNameListener. The network
 * option opens the BuildMyNetwork screen directly. onBindViewHolder reads the two positions to
 * draw the tapped button with the button_background_green_ovel background and white text, and to
 * restore bg_white on the one tapped before. The context must be an AppCompatActivity, because
 * every dialog is shown through its support fragment manager.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.activities.BuildMyNetwork;
import com.lanvevik.popular.ui.uimodules.Refer.bottomsheets.AccidentWorkDialog;
import com.lanvevik.popular.ui.uimodules.Refer.bottomsheets.NewCarReferDialog;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class LetMeEarnAdapter extends RecyclerView.Adapter<LetMeEarnAdapter.CustomViewHolder> {
    UserNameListener userNameListener;
    List<String> earnList = new ArrayList<>();
    Context context;
    /**
     * Both positions start at -1, which no row has, so no button is highlighted before the first
     * tap.
     */
    int previously_selected_position = -1;
    int selected_position = -1;


    /**
     * The listener is kept for the login dialogs that later taps may open.
     */
    public LetMeEarnAdapter(Context context, UserNameListener userNameListener) {
        this.context = context;
        this.userNameListener = userNameListener;
        // The order of these labels matters: the click listener and onBindViewHolder both switch
        // on the same positions 0 to 5.
        earnList.add("New car");
        earnList.add("Used car");
        earnList.add("Service a car");
        earnList.add("Insurance");
        earnList.add("Build my network");
        earnList.add("Accident/ Dent Work");
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_earn)
        Button btn_earn;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            btn_earn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The old selection is saved before the new one replaces it, so the next bind
                    // can put the previously tapped button back to its plain look.
                    previously_selected_position = selected_position;
                    selected_position = getAdapterPosition();

                    // Positions 0 to 3 map to refer dialog types 1 to 4, one higher than the
                    // position. For example, a logged-in tap on "Used car" at position 1 opens
                    // NewCarReferDialog(2).
                    switch (getAdapterPosition()) {
                        case 0:

                            SharedPreferenceHelper sharedPreferenceHelper1 = new SharedPreferenceHelper(context);
                            // A missing login flag reads as false, so a user with no stored flag
                            // is sent to the login dialog.
                            if (sharedPreferenceHelper1.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(1);
                            } else {
                                loginDialog();
                            }

                            break;
                        case 1:
                            SharedPreferenceHelper sharedPreferenceHelper2 = new SharedPreferenceHelper(context);
                            if (sharedPreferenceHelper2.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(2);
                            } else {
                                loginDialog();
                            }
                            break;
                        case 2:
                            SharedPreferenceHelper sharedPreferenceHelper3 = new SharedPreferenceHelper(context);
                            if (sharedPreferenceHelper3.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(3);
                            } else {
                                loginDialog();
                            }
                            break;
                        case 3:
                            SharedPreferenceHelper sharedPreferenceHelper4 = new SharedPreferenceHelper(context);
                            if (sharedPreferenceHelper4.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                referDialog(4);
                            } else {
                                loginDialog();
                            }
                            break;
                        // "Build my network" starts the BuildMyNetwork activity with no login
                        // check.
                        case 4:
                            Intent intent = new Intent(context, BuildMyNetwork.class);
                            context.startActivity(intent);
                            break;
                        // Accident work also needs a login, but it opens its own
                        // AccidentWorkDialog instead of a refer dialog.
                        case 5:
                            SharedPreferenceHelper sharedPreferenceHelper6 = new SharedPreferenceHelper(context);
                            if (sharedPreferenceHelper6.getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN, false)) {
                                AccidentWorkDialog accidentWorkDialog = new AccidentWorkDialog();
                                accidentWorkDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), accidentWorkDialog.getTag());
                            } else {
                                loginDialog();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Each row inflates recycler_letme_earn_row, and the holder attaches its click listener once
     * here rather than on every bind.
     */
    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_letme_earn_row, parent, false);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        // Every bind first resets the text, colour and bg_white background, because a recycled
        // holder may still show another row's highlight.
        holder.btn_earn.setText(earnList.get(position));
        holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
        holder.btn_earn.setBackgroundResource(R.drawable.bg_white);

        switch (position) {
            case 0:

                // The selected check runs before the previous check, so when a button is both, the
                // second block wins. Example: tap position 0 twice. The first tap gives selected 0
                // and previous -1, so the row is highlighted; the second gives selected 0 and
                // previous 0, so the row ends plain again.
                if (selected_position == 0) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                if (previously_selected_position == 0) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
                }
                break;
            case 1:

                if (1 == selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                if (1 == previously_selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
                }
                break;
            case 2:

                if (2 == selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                if (2 == previously_selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
                }
                break;
            case 3:

                if (3 == selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                if (3 == previously_selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
                }
                break;
            case 4:

                if (4 == selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                if (4 == previously_selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.let_me_earn_text_color));
                }
                break;
            case 5:

                if (5 == selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.button_background_green_ovel);
                    holder.btn_earn.setTextColor(Color.WHITE);
                }
                // When position 5 is the previously tapped button, its text is restored with
                // pale_green rather than let_me_earn_text_color.
                if (5 == previously_selected_position) {
                    holder.btn_earn.setBackgroundResource(R.drawable.bg_white);
                    holder.btn_earn.setTextColor(context.getResources().getColor(R.color.pale_green));
                }
                break;
        }

    }


    @Override
    public int getItemCount() {
        return earnList.size();
    }

    /**
     * Gets the device token from FirebaseInstanceId and passes it, together with userNameListener,
     * to a LoginRequestDialog shown over the activity.
     */
    public void loginDialog() {

        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        LoginRequestDialog loginRequestDialog = new LoginRequestDialog(deviceToken, userNameListener);
        loginRequestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), loginRequestDialog.getTag());
    }

    /**
     * viewType goes unchanged to NewCarReferDialog; the click listener sends values 1 to 4 for
     * positions 0 to 3.
     */
    public void referDialog(int viewType) {
        NewCarReferDialog newCarReferDialog = new NewCarReferDialog(viewType);
        newCarReferDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), newCarReferDialog.getTag());
    }
}
