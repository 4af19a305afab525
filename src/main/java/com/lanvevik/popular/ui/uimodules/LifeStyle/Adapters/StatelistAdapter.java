/*
 * Lists states by name in AddAddressActivity's drawer. Each row's root view is used directly as
 * the TextView, and a tap passes the tapped State object to the activity's setSelectedState. The
 * list is read from the reference given to the constructor.
 */
package com.lanvevik.popular.ui.uimodules.LifeStyle.Adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevik.popular.R;
import com.lanvevik.popular.ui.uimodules.LifeStyle.AddAddressActivity;
import com.lanvevik.popular.ui.uimodules.LifeStyle.models.State;

import java.util.List;

/**
 * The states in the address screen's drawer; a tap picks the state on the screen.
 */
public class StatelistAdapter extends RecyclerView.Adapter<StatelistAdapter.ViewHolder> {

    /**
     * The activity itself, which receives the tapped state.
     */
    AddAddressActivity context;
    List<State> states;

    public StatelistAdapter(AddAddressActivity context, List<State> states) {
        this.context = context;
        this.states = states;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The state_list_item layout's root must be a TextView, otherwise this cast throws
        // ClassCastException.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.state_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        State state = states.get(position);
        holder.txt_state.setText(state.getName());
        // The lambda captures this bind's State, so a recycled row reports the state it currently
        // shows.
        holder.txt_state.setOnClickListener(v -> context.setSelectedState(state));
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_state;

        /**
         * The item view is the label itself, so no child lookup is needed.
         */
        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            txt_state = itemView;
        }
    }
}
