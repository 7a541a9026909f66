/*
 * Callback that reports a single boolean telling whether something changed.
 */
package com.welriren.learnenglish.Utils;

public interface callBackFinal {
    void change(boolean isChanged);
}
