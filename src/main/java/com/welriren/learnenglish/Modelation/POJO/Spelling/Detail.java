/*
 * Gson fills title, text and words by name from the JSON keys of one spelling lesson part.
 */
package com.welriren.learnenglish.Modelation.POJO.Spelling;

import java.util.List;

public class Detail {
    private String title, text;
    private List<Word> words;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public List<Word> getWords() {
        return words;
    }
}
