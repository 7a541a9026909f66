package com.welriren.learnenglish.Activities;

/**
 * The translator's languages; getName gives the code the service takes.
 */
public enum Language {
    AUTO_DETECT("auto"),
    ENGLISH("en"),
    FRENCH("fr"),
    GERMAN("de"),
    ITALIAN("it"),
    ARABIC("ar"),
    HINDI("hi"),
    SPANISH("es"),
    JAPANESE("ja"),
    KOREAN("ko"),
    TURKISH("tr"),
    RUSSIAN("ru"),
    DUTCH("nl");

    private final String name;

    Language(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
