/*
 * Callback that hands over a TextView along with an utterranceId string.
 */
package com.welriren.learnenglish.Utils;

import android.widget.TextView;

public interface CallBackConversation {
    void textView(TextView textView, String utterranceId);
}
