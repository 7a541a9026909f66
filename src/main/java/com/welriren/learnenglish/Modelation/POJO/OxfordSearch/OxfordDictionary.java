/*
 * Holds the search answer's results, one item per suggested word.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target of the dictionary's search answer.
 */
public class OxfordDictionary {
    /**
     * Null when the answer has no results field.
     */
    @Expose
    @SerializedName("results")
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }
}
