/*
 * Gson model of one lexical entry: a category that toHtml prints in bold, followed by entries
 * whose senses come after it.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LexicalEntry {
    @Expose
    @SerializedName("lexicalCategory")
    private String lexicalCategory;
    @Expose
    @SerializedName("entries")
    private List<Entry> entries = null;

    public String getLexicalCategory() {
        return lexicalCategory;
    }

    public List<Entry> getEntries() {
        return entries;
    }
}
