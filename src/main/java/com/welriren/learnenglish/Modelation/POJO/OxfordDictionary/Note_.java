/*
 * Gson model of a note, reading only its text field.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Note_ {
    @Expose
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
