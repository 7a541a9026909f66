/*
 * Gson fills this class from a dictionary subsense in JSON through the @SerializedName fields, and
 * each list stays null when its key is absent. toString(num) renders the subsense as an HTML
 * fragment: a heading numbered num.count, any notes in parentheses, each definition on its own
 * line, and a numbered list of examples. The static count is shared by every instance and grows by
 * one on each call, so headings are numbered in call order across the whole program.
 */
package com.welriren.learnenglish.Modelation.POJO.OxfordDictionary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subsenses {
    /**
     * Shared by all instances; it starts at 1 and nothing in this class resets it, so callers must
     * set it back when a new numbering should begin.
     */
    public static int count = 1;
    /**
     * Per-instance example counter, set back to 1 before each example list is written.
     */
    public int countExample = 1;
    @Expose
    @SerializedName("definitions")
    private List<String> definitions = null;
    @Expose
    @SerializedName("examples")
    private List<Example_> examples = null;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("notes")
    private List<Note_> notes = null;
    @Expose
    @SerializedName("domains")
    private List<String> domains = null;
    @Expose
    @SerializedName("registers")
    private List<String> registers = null;

    public List<String> getDefinitions() {
        return definitions;
    }

    public void setDefinitions(List<String> definitions) {
        this.definitions = definitions;
    }

    public List<Example_> getExamples() {
        return examples;
    }

    public void setExamples(List<Example_> examples) {
        this.examples = examples;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Note_> getNotes() {
        return notes;
    }

    public void setNotes(List<Note_> notes) {
        this.notes = notes;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public List<String> getRegisters() {
        return registers;
    }

    public void setRegisters(List<String> registers) {
        this.registers = registers;
    }

    private boolean hasNote = false;

    /**
     * Example: with num " 2 " and count 1 and no notes, the heading is "2.1 Definition :-<br>",
     * and count is 2 after the call. With notes, the heading becomes "2.1 Definition :- <br>"
     * followed by each note as " (text) ".
     */
    public String toString(String num) {
        StringBuilder sb = new StringBuilder();
        sb.append("<br>");

        if (getNotes() != null) {
            hasNote = true;
            sb.append(num.trim() + "." + count);
            sb.append(" Definition :- <br>");
            for (Note_ note : getNotes()) {
                sb.append(" (");
                sb.append(note.getText()).append(")").append(" ");
            }
        } else {
            hasNote = false;
            sb.append(num.trim() + "." + count + " ");
            sb.append("Definition :-<br>");
        }
        // A null definitions or examples list just omits that section, so a subsense with neither
        // yields only the heading.
        if (getDefinitions() != null) {
            for (String definition : getDefinitions()) {
                sb.append(definition).append("<br>");
            }
        }
        if (getExamples() != null) {
            countExample = 1;
            sb.append("Example :- <br>");
            for (Example_ example_ : getExamples()) {
                // Examples get 1-based numbers, e.g. "1- text<br>" then "2- text<br>".
                sb.append(countExample + "- " + example_.getText()).append("<br>");
                countExample++;
            }

        }
        count++;

        return sb.toString();
    }

}
