package com.welriren.learnenglish.Utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.welriren.learnenglish.R;

public class Help {

    /**
     * In-place Fisher-Yates shuffle. Indexes are held in char, so the array must be shorter than
     * 65536.
     */
    static void shuffle(char[] input)
    {
        char n = (char) input.length;
        for (int i = 0; i < input.length; i++)
        {
            // Picks a position in [i, n-1]. For example, n=5 and i=2 gives 2..4, so positions
            // already settled are never touched again.
            char randPosition = (char) ((int) (Math.random() * (n - i)) + i);
            char temp = input[randPosition];
            input[randPosition] = input[i];
            input[i] = temp;
        }
    }

    /**
     * For "t" the view blinks green and for "f" it blinks red. After 500 ms it is hidden and its
     * background is reset to origin. Any other answer value does nothing.
     */
    public void blink(final Context con, String answer, final RelativeLayout back, final int origin) {
        if (answer.equals("t")) {
            back.setVisibility(View.VISIBLE);
            back.setBackgroundColor(con.getResources().getColor(R.color.green));

            final Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            // The blink repeats forever, so only the delayed cancel below stops it.
            anim.setRepeatCount(Animation.INFINITE);
            back.startAnimation(anim);

            // Binds to the calling thread's Looper, so this must run on a thread that has one,
            // such as the main thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    back.setVisibility(View.INVISIBLE);
                    back.setBackgroundResource(origin);
                    anim.cancel();
                }
            }, 500);
        } else if (answer.equals("f")) {
            back.setVisibility(View.VISIBLE);
            back.setBackgroundColor(con.getResources().getColor(R.color.red));
            final Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            back.startAnimation(anim);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    back.setVisibility(View.INVISIBLE);
                    back.setBackgroundResource(origin);
                    anim.cancel();
                }
            }, 500);


        }
    }

}
