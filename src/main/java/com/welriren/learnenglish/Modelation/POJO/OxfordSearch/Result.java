/*
 * Only word is read from each result; Gson ignores the other fields.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One suggestion of the dictionary's search.
 */
public class Result {
    @Expose
    @SerializedName("word")
    private String word;

    public String getWord() {
        return word;
    }
}
