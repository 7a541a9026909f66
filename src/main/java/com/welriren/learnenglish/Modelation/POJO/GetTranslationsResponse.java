/*
 * Holds the list Simple XML builds from the answer's Translations element.
 */
package com.welriren.learnenglish.Modelation.POJO;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * Simple XML mapping of the translator's GetTranslations answer.
 */
@Root(name = "GetTranslationsResponse", strict = false)
public class GetTranslationsResponse {
    /**
     * Each TranslationMatch child becomes one item; strict=false lets unmapped elements pass.
     */
    @ElementList(name = "Translations", entry = "TranslationMatch")
    private List<TranslationMatch> translations;

    public List<TranslationMatch> getTranslations() {
        return translations;
    }
}
