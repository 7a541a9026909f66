/*
 * Single-method callback whose execute runs an action with no arguments.
 */
package com.welriren.learnenglish.Utils;

public interface HiddenDialog {
    void execute();
}
