package com.lanvevik.popular.ui.CustomViews.shimmerRecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can show a loading row in place of its adapter. showShimmerAdapter swaps in
 * the loading row; hideShimmerAdapter puts back the last adapter set through setAdapter. Setting a
 * new adapter while loading also ends the loading state.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private final Adapter<?> loadingAdapter = new LoadingAdapter();
    /**
     * The last real adapter, so hide can restore it. It stays null if none was ever set.
     */
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        // Without a layout manager nothing is laid out, so the loading row would not show.
        if (getLayoutManager() == null) {
            // An existing manager, such as a grid, is kept; only a missing one is replaced.
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        setAdapter(loadingAdapter);
    }

    public void hideShimmerAdapter() {
        // Does nothing unless the loading row is showing, so a repeated or early call has no
        // effect.
        if (getAdapter() == loadingAdapter) {
            setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The loading adapter is never recorded, or hide would restore it. A null adapter is
        // recorded, so hide then leaves the list empty.
        if (adapter != loadingAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    /**
     * A single row holding an indeterminate progress bar.
     */
    private static class LoadingAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setIndeterminate(true);
            progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Empty anonymous subclass because ViewHolder is abstract.
            return new ViewHolder(progressBar) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, whatever the list's size.
            return 1;
        }
    }
}
