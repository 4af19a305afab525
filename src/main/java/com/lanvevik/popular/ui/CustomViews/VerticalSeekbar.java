/*
 * A RelativeLayout that inflates its seekbar layout into itself and lets the user drag the min
 * filter view up and down with a touch. The touch listener records an offset on press. On each
 * move it sets the view's top margin so the grab point follows the finger; only the vertical
 * position changes.
 */
package com.lanvevik.popular.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvevik.popular.R;

public class VerticalSeekbar extends RelativeLayout {

    private View viewThumbMax, viewThumbMin;
    private RelativeLayout relFilterMax, relFilterMin;
    private int activeColor, inactiveColor;
    private RelativeLayout relativeLayout;
    private int initialHeightMin;
    private Context context;
    private float movedYMax, movedYMin;
    private float startYMax, startYMin;
    private int minRange = 0, maxRange = 100;
    private double heightParent;

    private float dTopMax;
    private float dTopMin;
    private static final int totalDivisionCount = 100;
    private static final int MAX_CLICK_DURATION = 200;

    private TextView tvFilterMax, tvFilterMin;
    private View viewParent, viewFilterMain, viewInActiveTop, viewInActiveBottom;
    private int currentHeightMin, currentHeightMax;
    private double resultMin = 0, resultMax = 100;
    private long startClickTime;

    public VerticalSeekbar(Context context) {
        super(context);

        init(context);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public void setmin(double min) {

        this.min = min;
    }

    public void setMax(double max) {

        this.max = max;
    }

    double min;
    double max;

    public void init(final Context context) {
        // Passing this as root attaches the inflated layout to this view and returns this view, so
        // the lookups below search its children.
        final View my_view = inflate(context, R.layout.layout_verticalseekbar, this);

        my_view.findViewById(R.id.oval_thumb_min);


        rel_filter_min = (RelativeLayout) my_view.findViewById(R.id.rel_filter_min);
        tvFilterMin = (TextView) my_view.findViewById(R.id.tv_filter_min);


        rel_filter_min.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {


                // Raw screen coordinates stay steady while the dragged view moves; coordinates
                // local to that view would shift with each margin change.
                lastx = (int) event.getRawX();
                lastY = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_UP:

                        break;

                    case MotionEvent.ACTION_DOWN:
                        Log.e("Moving", "down");
                        // Offsets are taken from the touched view, the same one moved below
                        RelativeLayout.LayoutParams lparams = (LayoutParams) view.getLayoutParams();
                        _xDelta = lastx - lparams.leftMargin;
                        // This is the offset between the finger and the top margin: pressing at
                        // raw y 500 with a top margin of 120 gives 380.
                        _yDelta = lastY - lparams.topMargin;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        RelativeLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

                        // Moving the finger to raw y 560 then sets the margin to 560 minus 380,
                        // which is 180. The cast needs the dragged view's parent to be a
                        // RelativeLayout.
                        layoutParams.topMargin = lastY - _yDelta;
                        view.setLayoutParams(layoutParams);

                        break;
                    default:
                        // Events other than down, move and up, such as cancel, are left unhandled.
                        return false;

                }

                // Returning true on down is what makes the view receive the move events that
                // follow.
                return true;
            }
        });


    }

    int lastY = 0;
    int lastx = 0;
    int starty = 0;
    int startx = 0;
    private int _xDelta;
    private int _yDelta;
    RelativeLayout rel_filter_min;


}
