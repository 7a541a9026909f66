/*
 * Gson model of one dictionary entry, holding its list of senses.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry {
    /**
     * Stays null when the JSON has no senses field.
     */
    @Expose
    @SerializedName("senses")
    private List<Sense> senses = null;

    public List<Sense> getSenses() {
        return senses;
    }
}
