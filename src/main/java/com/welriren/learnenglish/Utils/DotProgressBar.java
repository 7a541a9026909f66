/*
 * onDraw paints three dots, each centred in one third of the width, and schedules the next frame
 * itself, so the cycle runs without a timer.
 */
package com.welriren.learnenglish.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welriren.learnenglish.R;

/**
 * Three dots, one of them larger, that move on while the view is shown.
 */
public class DotProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int active = 0;

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.colorMain));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f;
        // For a 300 by 60 view, step is 100 and the radius is min(100, 60) / 4 = 15, so the active
        // dot is drawn at 22.5.
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, i == active ? radius * 1.5f : radius, paint);
        }
        active = (active + 1) % 3;
        // Each frame posts the next one 300 ms later, so the active dot advances about three times
        // a second.
        postInvalidateDelayed(300);
    }
}
