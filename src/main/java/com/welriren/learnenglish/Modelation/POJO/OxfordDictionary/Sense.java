/*
 * Gson model of one sense with definitions, examples and nested subsenses; each list stays null
 * when its JSON field is absent, which is why toHtml checks each before looping.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sense {
    @Expose
    @SerializedName("definitions")
    private List<String> definitions = null;
    @Expose
    @SerializedName("examples")
    private List<Example_> examples = null;
    @Expose
    @SerializedName("subsenses")
    private List<Subsenses> subsenses = null;

    public List<String> getDefinitions() {
        return definitions;
    }

    public List<Example_> getExamples() {
        return examples;
    }

    public List<Subsenses> getSubsenses() {
        return subsenses;
    }
}
