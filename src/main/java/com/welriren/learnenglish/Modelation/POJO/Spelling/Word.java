/*
 * Gson fills ar and en from the JSON keys of the same names.
 */
package com.welriren.learnenglish.Modelation.POJO.Spelling;

public class Word {
    private String ar, en;

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }
}
