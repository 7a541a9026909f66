/*
 * A seek bar that is drawn and touched vertically. Measuring and sizing swap width and height, and
 * drawing rotates the canvas a quarter turn so the horizontal bar stands upright. Touch handling
 * replaces the superclass's: it converts the finger's y position into progress and calls the
 * listener kept by setOnSeekBarChangeListener. Errors from a missing listener are reported to
 * FirebaseCrash.
 */
package com.welriren.learnenglish.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.google.firebase.crash.FirebaseCrash;

public class Seekerbar extends AppCompatSeekBar {
    private SeekBar.OnSeekBarChangeListener myListener;

    public Seekerbar(Context context)
    {
        super(context);
    }

    public Seekerbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Seekerbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Measuring with the specs swapped and then swapping the result makes the bar's length the
        // view's height, so 300 by 40 becomes 40 by 300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener mListener)
    {
        // The listener is kept here instead of being passed to the superclass, so this class's
        // onTouchEvent is what calls it.
        this.myListener = mListener;
    }

    protected void onDraw(Canvas c)
    {
        c.rotate(-90);
        // Rotating by -90 degrees alone would draw above the view. Translating by minus the height
        // first maps x = 0 to the bottom edge, so progress 0 sits at the bottom.
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        // A disabled bar returns false, so the event is not consumed here.
        if (!isEnabled())
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (myListener != null)
                    myListener.onStartTrackingTouch(this);
                break;

            case MotionEvent.ACTION_UP:
                try {
                    // Without a listener this call throws NullPointerException, which is caught
                    // and reported instead of propagating.
                    myListener.onStopTrackingTouch(this);
                }catch (NullPointerException e)
                {
                    FirebaseCrash.report(new Exception(e.getMessage()));
                }

                break;

            case MotionEvent.ACTION_MOVE:
                 // The top maps to max and the bottom to 0. For example, max 100, height 400 and y
                 // 100 give 100 - 25 = 75. Outside the view, i can fall outside 0..max, so the
                 // listener gets the progress that setProgress kept inside it.
                 int i = this.getMax() - (int) (this.getMax() * event.getY() / this.getHeight());
                setProgress(i);
                // Passes the current size back through the swapped onSizeChanged, so the
                // superclass lays out again with height and width exchanged after the progress
                // change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);

                try {
                    myListener.onProgressChanged(this, getProgress(), true);
                }catch (NullPointerException ex)
                {
                    FirebaseCrash.report(new Exception(ex.getMessage()));
                }catch (Exception re)
                {
                    FirebaseCrash.report(new Exception(re.getMessage()));
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Every other action, including cancel, is consumed as well.
        return true;
    }
}
