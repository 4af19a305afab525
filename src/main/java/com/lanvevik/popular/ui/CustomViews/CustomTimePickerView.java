/*
 * Draws a clock face as a custom view: a filled disc with twelve numbered hour dots and sixty
 * minute dots around its edge. init sets up the paints and takes the current time once. onDraw
 * derives every size from the smaller of the measured width and height, and it highlights the dots
 * that match that time's hour and minute.
 */
package com.lanvevik.popular.ui.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomTimePickerView extends View {

    private Paint mTextPaint;
    private int mTextColor;
    private int mClockColor;
    private Paint mClockPaint;
    private int mHoursColor;
    private Paint mHoursPaint;

    private Paint selectedPaint;
    private int selectedColor;

    /**
     * Captured once in init and never refreshed, so the highlighted hour and minute stay those of
     * when the view was built.
     */
    private Date currentDate;

    public CustomTimePickerView(Context context) {
        super(context);
        init(context);
    }

    public CustomTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        currentDate = new Date();

        mTextColor = Color.parseColor("#000000");
        mClockColor = Color.parseColor("#EEEEEF");
        mHoursColor = Color.parseColor("#29AEB3");


        selectedColor = Color.parseColor("#000000");

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mClockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mClockPaint.setStyle(Paint.Style.FILL);
        mClockPaint.setColor(mClockColor);

        mHoursPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHoursPaint.setStyle(Paint.Style.FILL);
        mHoursPaint.setColor(mHoursColor);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(selectedColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int min;
        if (width < height) {
            min = width;
        } else {
            min = height;
        }

        // Sizes scale with the smaller side so the face fits. With min 400, the text size is 20,
        // the face radius 180, the hour dot radius 18 and the minute dot radius 4.
        mTextPaint.setTextSize(min/20);

        int cirlceRadius = min/2 - min/20;
        int hoursCirlceRadius = cirlceRadius/10;
        int minutesCirlceRadius = cirlceRadius/40;

        int x0 = width/2;
        int y0 = height/2;

        canvas.drawCircle(x0, y0, cirlceRadius, mClockPaint);

        // "hh" gives 1 to 12, matching the hour loop below.
        int selectedHours = Integer.parseInt(dfHours.format(currentDate));
        int selectedMinutes = Integer.parseInt(dfMinutes.format(currentDate));

        for (int i = 1; i <= 12; i++) {
            // Hour i sits i times 30 degrees clockwise from the top. Sine gives x, and cosine is
            // subtracted from y because screen y grows downward. With radius 180 the ring lies 180
            // minus 36, so 144, from the centre, which keeps the dots inside the face; hour 12
            // lands at the top and hour 3 on the right.
            int x = x0 + (int) ((cirlceRadius-(2*hoursCirlceRadius)) * Math.sin((Math.PI / 6.0) * i));
            int y = y0 - (int) ((cirlceRadius-(2*hoursCirlceRadius)) * Math.cos((Math.PI / 6.0) * i));

            if(i == selectedHours) {
                canvas.drawCircle(x, y, hoursCirlceRadius, selectedPaint);
            } else {
                canvas.drawCircle(x, y, hoursCirlceRadius, mHoursPaint);
            }

            String text = ""+i;
            Rect textBounds = new Rect();
            mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
            // drawText places y at the baseline, so lowering it by the text height divided by 2.6
            // puts the digit roughly centred on its dot.
            canvas.drawText("" + i, x, (int) (y+((textBounds.height())/2.6)) , mTextPaint);
        }

        for (int i = 1; i <= 60; i++) {
            // Same layout with six-degree steps. With radius 180 the minute dots ring at 172, and
            // dot 60 sits at the top.
            int x = x0 + (int) ((cirlceRadius-(2*minutesCirlceRadius)) * Math.sin((Math.PI / 30.0) * i));
            int y = y0 - (int) ((cirlceRadius-(2*minutesCirlceRadius)) * Math.cos((Math.PI / 30.0) * i));

            if(i == selectedMinutes) {
                canvas.drawCircle(x, y, minutesCirlceRadius, selectedPaint);
            } else {
                canvas.drawCircle(x, y, minutesCirlceRadius, mHoursPaint);
            }
        }
    }

    /**
     * These are instance fields, so they are set before the constructors call init; both use the
     * default time zone.
     */
    private DateFormat dfHours = new SimpleDateFormat("hh");
    private DateFormat dfMinutes = new SimpleDateFormat("mm");


}
