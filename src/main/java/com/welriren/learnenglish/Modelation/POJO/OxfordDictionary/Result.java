/*
 * Gson model of one dictionary result: the word toHtml prints as a heading, followed by its
 * lexical entries in the order of the answer.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @Expose
    @SerializedName("word")
    private String word;
    @Expose
    @SerializedName("lexicalEntries")
    private List<LexicalEntry> lexicalEntries = null;

    public String getWord() {
        return word;
    }

    public List<LexicalEntry> getLexicalEntries() {
        return lexicalEntries;
    }
}
