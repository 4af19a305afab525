/*
 * Shows a fixed menu of five refer rows, where the icon, title and look of each row come from its
 * position in onBindViewHolder. Row 0 is drawn expanded in green, with a nested two-column grid
 * driven by LetMeEarnAdapter. Taps on rows 1 to 3 open activities, and row 3 first needs a stored
 * login flag or a login dialog. A tap on row 4 opens the dialer. The earn_clicked and
 * selected_position fields are shared between binding and the click listener in ReferHolder, so
 * taps can change state that later binds see.
 */
package com.lanvevik.popular.ui.uimodules.Refer.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneno.logindialoglibrary.LoginRequestDialog;
import com.belneno.logindialoglibrary.UserNameListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lanvevik.popular.DataManager.Constants.AppLiterals;
import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.Refer.activities.MyEarnings;
import com.lanvevik.popular.ui.uimodules.Refer.activities.MyNetWorkActivity;
import com.lanvevik.popular.ui.uimodules.Refer.activities.WhyShouldIActivity;
import com.lanvevik.sharedpreference_library.SharedPreferenceHelper;

public class ReferAdapter extends RecyclerView.Adapter<ReferAdapter.ReferHolder> {

    Context context;
    Resources resources;
    /**
     * Set to true each time row 0 binds. A tap on rows 1 to 4 clears it, and only when it was true
     * does that tap also ask for row 1 to be redrawn.
     */
    boolean earn_clicked = false;
    /**
     * Index of the last tapped row. It starts at -1 because no row has been tapped yet.
     */
    int selected_position = -1;
    UserNameListener userNameListener;

    /**
     * Resources are cached once for string lookups. The listener is handed on to the nested grid
     * adapter each time row 0 binds.
     */
    public ReferAdapter(Context context, UserNameListener userNameListener) {
        this.context = context;
        resources = context.getResources();
        this.userNameListener  = userNameListener;
    }

    @NonNull
    @Override
    public ReferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.referearn_recycler_row, parent, false);
        return new ReferHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReferHolder holder, int position) {
        // Typefaces are read from app assets on every bind, and the title below uses Roboto
        // Medium.
        Typeface roboto_condensed = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Typeface tf_roboto_medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface tf_roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface tf_roboto_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface tf_roboto_black = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Black.ttf");
        holder.txt_refer_title.setTypeface(tf_roboto_medium);
        // The arrow is tinted black for every row, and row 0 then overrides it with white.
        holder.imgbtn_expand.setColorFilter(Color.parseColor("#FF000000"), PorterDuff.Mode.SRC_IN);
        // Row 0 changes background, text colour, rotation and visibility and row 4 hides the
        // arrow, so every bind first puts back the row layout's own look for a recycled holder.
        holder.inner_constraint.setBackgroundColor(context.getResources().getColor((R.color.white)));
        holder.imgview_cards.clearColorFilter();
        holder.imgbtn_expand.setRotation(0);
        holder.imgbtn_expand.setVisibility(View.VISIBLE);
        holder.txt_refer_title.setTextColor(context.getResources().getColor((R.color.tot_ref_black)));
        holder.recycler_letme_earn.setVisibility(View.GONE);
        // Positions run from 0 to 4 to match getItemCount, so each bind takes exactly one case.
        switch (position) {
            case 0:
                holder.imgview_cards.setImageResource(R.drawable.earn);
                holder.txt_refer_title.setText(resources.getString(R.string.let_me_earn));
                earn_clicked=true;
                holder.inner_constraint.setBackgroundColor(context.getResources().getColor((R.color.pale_green)));
                holder.imgview_cards.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                holder.imgbtn_expand.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                // Turning the arrow by 180 degrees marks row 0 as the open row. The reset above
                // turns it back to 0 for every other row.
                holder.imgbtn_expand.setRotation(180);
                holder.txt_refer_title.setTextColor(context.getResources().getColor((R.color.white)));
                holder.recycler_letme_earn.setVisibility(View.VISIBLE);
                // A fresh two-column grid manager and adapter are set each time row 0 binds.
                holder.recycler_letme_earn.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 2));
                holder.recycler_letme_earn.setAdapter(new LetMeEarnAdapter(context,userNameListener));
                break;
            case 1:
                holder.imgview_cards.setImageResource(R.drawable.refer);
                holder.txt_refer_title.setText(resources.getString(R.string.why_should_i));
                break;
            case 2:
                holder.imgview_cards.setImageResource(R.drawable.network);
                holder.txt_refer_title.setText(resources.getString(R.string.my_network));
                break;
            case 3:
                holder.imgview_cards.setImageResource(R.drawable.earnings);
                holder.txt_refer_title.setText(resources.getString(R.string.my_earnings));
                break;
            case 4:
                // INVISIBLE, unlike GONE, keeps the arrow's space, so the contact row lines up
                // with the others.
                holder.imgbtn_expand.setVisibility(View.INVISIBLE);
                holder.imgview_cards.setImageResource(R.drawable.contact);
                holder.txt_refer_title.setText(resources.getString(R.string.contact_us));
                break;
        }
    }

    /**
     * The holder is an inner class, so its click listener can use the adapter's context, its flags
     * and notifyItemChanged.
     */
    public class ReferHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgview_cards)
        ImageView imgview_cards;
        @BindView(R.id.imgbtn_expand)
        ImageView imgbtn_expand;
        @BindView(R.id.txt_refer_title)
        TextView txt_refer_title;

        @BindView(R.id.recycler_letme_earn)
        RecyclerView recycler_letme_earn;

        @BindView(R.id.inner_constraint)
        ConstraintLayout inner_constraint;



        public ReferHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
            // One listener is set when the holder is created. It reads getAdapterPosition at tap
            // time, so a recycled holder acts for the row it now shows. A pending position of -1
            // matches no case, and the tap is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (getAdapterPosition()){
                        case 0:
                            selected_position=0;
                            // Tapping row 0 records the choice and redraws row 1, while
                            // earn_clicked stays unchanged.
                            notifyItemChanged(1);
                            break;
                        case 1:
                            selected_position=1;
                            // The redraw is skipped when row 0 has not been bound since the last
                            // such tap.
                            if(earn_clicked) {
                                earn_clicked = false;
                                notifyItemChanged(1);
                            }
                            Intent intent = new Intent(context, WhyShouldIActivity.class);
                            context.startActivity(intent);
                            break;
                        case 2:
                            selected_position=2;
                            if(earn_clicked) {
                                earn_clicked = false;
                                notifyItemChanged(1); }
                            intent = new Intent(context, MyNetWorkActivity.class);
                            context.startActivity(intent);
                            break;
                        case 3:
                            selected_position=3;
                            if(earn_clicked) {
                                earn_clicked = false;
                                notifyItemChanged(1); }
                            // Reads the IS_LOGGED_IN preference, which counts as false when the
                            // key has never been stored.
                            if(new SharedPreferenceHelper(context).getBoolean(AppLiterals.PreferenceKeys.IS_LOGGED_IN,false))
                            {
                                Intent myEarnings_intent = new Intent(context, MyEarnings.class);
                                context.startActivity(myEarnings_intent);
                            }
                            else
                            {
                                // Not logged in: ask for login first, then open earnings
                                String deviceToken = FirebaseInstanceId.getInstance().getToken();
                                // The callback passed to the dialog opens MyEarnings when it runs,
                                // so earnings open after the login flow and not right away.
                                LoginRequestDialog loginRequestDialog = new LoginRequestDialog(deviceToken, new UserNameListener() {
                                    @Override
                                    public void changeusername() {
                                        Intent myEarnings_intent = new Intent(context, MyEarnings.class);
                                        context.startActivity(myEarnings_intent);
                                    }
                                });
                                // The cast needs the adapter's context to be an AppCompatActivity,
                                // or it throws ClassCastException here.
                                loginRequestDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), loginRequestDialog.getTag());
                            }
                            break;
                        case 4:
                            selected_position=4;
                            if(earn_clicked) {
                                earn_clicked = false;
                                notifyItemChanged(1); }
                            String contact_phone = context.getString(R.string.customer_care_number);
                            // ACTION_DIAL opens the dialer with the number filled in from a tel:
                            // URI, and the user still has to place the call.
                            Intent intent_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact_phone));
                            // NEW_TASK lets the dial screen start from a context that may not be
                            // an activity.
                            intent_call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent_call);
                            break;
                    }
                }
            });
        }

        /**
         * The view starts drawn one height below its place and slides up into place over 500 ms.
         * fillAfter keeps the final drawn position.
         */
        public void slideUp(View view) {
            TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            view.startAnimation(animate);
        }

        /**
         * The view slides from its place down by its own height. For a height of 120 px, the
         * offset goes from 0 to 120 over 500 ms. If the view has not been laid out yet, its height
         * is 0 and nothing moves.
         */
        public void slideDown(View view) {
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
            animate.setDuration(500);
            animate.setFillAfter(true);
            view.startAnimation(animate);
            // Visibility is set after the animation starts, so a hidden view becomes visible while
            // it slides.
            view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Five fixed rows, one for each switch case in onBindViewHolder.
        return 5;
    }
}
