package com.welriren.learnenglish.Modelation;

/**
 * One pop-up word. Its JSON form is the one of WordList.WordJson: ar, en, id and count.
 */
public class WordModel {
    String ar, en;
    int id, count;

    public WordModel(String en, String ar) {
        this.en = en;
        this.ar = ar;
    }

    public WordModel(int pos, String en, String ar) {
        this(en, ar);
        this.id = pos;
    }

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
