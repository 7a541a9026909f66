/*
 * Callback contract for passing values with ids or titles, views, a progress bar and a layout; the
 * nested listener reports search state.
 */
package com.welriren.learnenglish.Utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public interface CallBackAdapter {
    void getTextValue(int value, String id);

    void Viewing(View viewing);

    void Progress(ProgressBar progressBar);
    void listen(int value, String title);
    void Layout(RelativeLayout layout);

    interface callBackSearch {
        void onChange(boolean isSearched);
    }
}
