package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target of the dictionary's entry answer: results, lexical entries, entries, senses and
 * their subsenses.
 */
public class OxfordDictionaryDetails {
    @Expose
    @SerializedName("metadata")
    private Metadata metadata;
    @Expose
    @SerializedName("results")
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }
}
