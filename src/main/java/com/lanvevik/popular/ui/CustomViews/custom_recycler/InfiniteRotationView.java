/*
 * A RelativeLayout wraps a horizontal RecyclerView that pages one image at a time and fakes
 * endless scrolling by jumping between positions that show the same image. Auto-scroll runs as a
 * Runnable on a main-looper Handler. Every 5000 ms it advances the RecyclerView, selects the
 * matching TabLayout tab, and posts itself again. The latest Runnable is kept in
 * SCROLLING_RUNNABLE so it can restart when the view is attached, and detaching clears all pending
 * posts. Every constructor calls init, which must run before either setAdapter method because they
 * use the recyclerView found there.
 */
package com.lanvevik.popular.ui.CustomViews.custom_recycler;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvevik.popular.R;

import java.util.ArrayList;

public class InfiniteRotationView extends RelativeLayout {

    public InfiniteRotationView(Context context) {
        super(context);
        init(context);
    }

    public InfiniteRotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfiniteRotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    RecyclerView recyclerView;
    RecyclerView.OnScrollListener onScrollListener;
    LinearLayoutManager linearLayoutManager;
    InfiniteRotationAdapter adapter;

    private void init(Context context) {
        // The layout is inflated straight into this view. The layout manager is created here but
        // only set on the RecyclerView by the setAdapter methods.
        View view = inflate(context, R.layout.layout_infiniterecyclerview, this);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    /**
     * Does the same as setAdapter but also puts the long-press and touch listeners on the
     * RecyclerView itself.
     */
    public void setAdapterone(InfiniteRotationAdapter adapter, Context context) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        //starting snaphelper to scroll pagewise like viewpager or horizontal scrollview
        PagerSnapHelper sh = new PagerSnapHelper();
        sh.attachToRecyclerView(recyclerView);

        // The wrap listener is added only when there are at least two URLs.
        if (adapter.getListSize() > 1) {
            //starting onscrolllistener
            onScrollListener = new OnScrollListener(adapter.getListSize());
            recyclerView.addOnScrollListener(onScrollListener);
        }
        // These listeners update this view's own flag, which is separate from the adapter's flag.
        recyclerView.setOnLongClickListener(speakHoldListener);
        recyclerView.setOnTouchListener(speakTouchListener);

    }

    public void setAdapter(InfiniteRotationAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        //starting snaphelper to scroll pagewise like viewpager or horizontal scrollview
        PagerSnapHelper sh = new PagerSnapHelper();
        sh.attachToRecyclerView(recyclerView);

        if (adapter.getListSize() > 1) {
            //starting onscrolllistener
            onScrollListener = new OnScrollListener(adapter.getListSize());
            recyclerView.addOnScrollListener(onScrollListener);
        }

    }

    /**
     * Set by a long press on the RecyclerView and cleared on the next ACTION_UP.
     */
    boolean isSpeakButtonLongPressed = false;

    private View.OnLongClickListener speakHoldListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            isSpeakButtonLongPressed = true;
            return true;

        }
    };

    private View.OnTouchListener speakTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            view.onTouchEvent(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (isSpeakButtonLongPressed) {
                    isSpeakButtonLongPressed = false;
                }
            }
            return false;
        }
    };

    /**
     * Keeps the real list size so onScrolled can tell when the first visible virtual position has
     * reached a point that needs a jump.
     */
    public class OnScrollListener extends RecyclerView.OnScrollListener {
        int itemCount = 0;

        public OnScrollListener(int itemCount) {
            this.itemCount = itemCount;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Jump back into the middle range so the list appears endless in both directions
            if (linearLayoutManager.findFirstVisibleItemPosition() > itemCount && linearLayoutManager.findFirstVisibleItemPosition() % itemCount == 0) {
                recyclerView.scrollToPosition(itemCount);
            } else if (linearLayoutManager.findFirstVisibleItemPosition() == itemCount - 1) {
                recyclerView.scrollToPosition(itemCount * 2 - 1);

            }
        }
    }

    /**
     * A layout manager whose smooth scroll uses a fixed speed set by MILLISECONDS_PER_INCH instead
     * of the default speed.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           final int position) {
            // The super call starts the default smooth scroll. startSmoothScroll below stops that
            // scroll and starts this custom scroller in its place.
            super.smoothScrollToPosition(recyclerView, state, position);

            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                private static final float MILLISECONDS_PER_INCH = 100f; //bigger = slower

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }

                //This returns the milliseconds it takes to
                //scroll one pixel.
                @Override
                protected float calculateSpeedPerPixel
                (DisplayMetrics displayMetrics) {
                    // Worked example: at densityDpi 320 this gives 100 / 320 = 0.3125 ms per
                    // pixel, so one inch takes about 100 ms at any screen density.
                    return  MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    final int duration = 2000;
    int pixelsToMove = 0;
    // Start auto scroll

    public void setupAutoScroll(final int size, TabLayout tab_layout) {
        // count starts at 0. Each run scrolls to ++count and selects that tab, and when count
        // reaches size - 1 it is set to -1 so the next run goes back to 0. With size 3 the
        // positions go 1, 2, 0, 1, 2 and so on. tab_layout needs at least size tabs. If size is 1
        // or less, the first run posts nothing and the chain stops.
        final Handler handler = mHandler;
        final Runnable Update = new Runnable() {
            int count = 0;

            public void run() {
                if (count < size - 1) {
                    recyclerView.smoothScrollToPosition(++count);
                    tab_layout.getTabAt(count).select();
                    handler.postDelayed(this, 5000);
                    if (count == size - 1) {
                        count = -1;
                    }
                }
            }
        };
        // Only the last Runnable created is stored. A chain that an earlier call started keeps
        // posting until the view is detached.
        SCROLLING_RUNNABLE = Update;
        handler.postDelayed(Update, 5000);
    }

    /**
     * On each wrap this swaps in a new adapter and starts another handler chain, which takes over
     * from the existing chain.
     */
    public void setupAutoScrollone(final int size, TabLayout tab_layout, ArrayList<String> ban_arr, Context context) {
        final Handler handler = mHandler;
        final Runnable Update = new Runnable() {
            int count = 0;

            public void run() {
                // The same cycle as setupAutoScroll, except that at the last index it resets to a
                // new adapter instead of scrolling back to position 0.
                if (count < size - 1) {
                    recyclerView.smoothScrollToPosition(++count);
                    tab_layout.getTabAt(count).select();
                    handler.postDelayed(this, 5000);
                    if (count == size - 1) {
                        count = -1;
                        // At the last index a new adapter is built from ban_arr and set, which
                        // puts the list back at position 0. The post just made is removed, and the
                        // recursive call starts a fresh chain whose count begins at 0, with its
                        // first run 5000 ms later.
                        InfiniteRotationAdapter fbrAdapter = new InfiniteRotationAdapter(ban_arr,context);
                        recyclerView.setAdapter(fbrAdapter);
                        handler.removeCallbacks(this);
                         setupAutoScrollone(ban_arr.size(), tab_layout,ban_arr,context);
                    }
                }
            }
        };
        SCROLLING_RUNNABLE = Update;
        handler.postDelayed(Update, 5000);
    }

    int current_pos = 0;
    /**
     * current_pos changes only here; neither swipes nor auto-scroll update it.
     */
    public void setScrolltoPosition(int current_pos) {
        this.current_pos = current_pos;
        recyclerView.smoothScrollToPosition(current_pos);
    }
    public int getCurrentScrollposition(){
        return current_pos;
    }


    /**
     * Because the Handler uses the main looper, every auto-scroll run touches the views on the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    int listsize;
    Runnable SCROLLING_RUNNABLE;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (SCROLLING_RUNNABLE != null) {
            // Removing the Runnable before posting it leaves at most one pending post of it.
            mHandler.removeCallbacks(SCROLLING_RUNNABLE);
            mHandler.postDelayed(SCROLLING_RUNNABLE, 5000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing every pending post ends all auto-scroll chains. On re-attach only
        // SCROLLING_RUNNABLE restarts, continuing from the count it had reached.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
