/*
 * Simple XML reads a Translations element into this class, and strict = false skips any child it
 * does not map. Each mapped child is parsed as a Strings holder, so callers reach the value
 * through a getter followed by getString(). The getters and setters only pass these holders in and
 * out.
 */
package com.welriren.learnenglish.Modelation.POJO;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Translations", strict = false)
public class TranslationMatch {

    public Strings getCount() {
        return Count;
    }

    public void setCount(Strings Count) {
        this.Count = Count;
    }

    public Strings getMatchDegree() {
        return MatchDegree;
    }

    public void setMatchDegree(Strings MatchDegree) {
        this.MatchDegree = MatchDegree;
    }

    public Strings getRating() {
        return Rating;
    }

    public void setRating(Strings Rating) {
        this.Rating = Rating;
    }

    public Strings getMatchedOriginalText() {
        return MatchedOriginalText;
    }

    public void setMatchedOriginalText(Strings MatchedOriginalText) {
        this.MatchedOriginalText = MatchedOriginalText;
    }

    public Strings getTranslatedText() {
        return TranslatedText;
    }

    public void setTranslatedText(Strings TranslatedText) {
        this.TranslatedText = TranslatedText;
    }

    @Element(name = "Count")
    private Strings Count;
    @Element(name = "MatchDegree")
    private Strings MatchDegree;
    @Element(name = "Rating")
    private Strings Rating;
    @Element(name = "MatchedOriginalText")
    private Strings MatchedOriginalText;

    @Element(name = "TranslatedText")
    private Strings TranslatedText;

    @Override
    public String toString() {
        // Each part is the Strings holder object itself, not its string field.
        return "ClassPojo [Count = " + Count + ", MatchDegree = " + MatchDegree + ", Rating = " + Rating + ", MatchedOriginalText = " + MatchedOriginalText + ", TranslatedText = " + TranslatedText + "]";
    }
}
