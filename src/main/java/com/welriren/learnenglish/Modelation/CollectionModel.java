package com.welriren.learnenglish.Modelation;

/**
 * One Arabic and English pair of a list; id is its row id or position.
 */
public class CollectionModel {
    String ar, en;
    int id;

    public CollectionModel(String ar, String en, int id) {
        this.ar = ar;
        this.en = en;
        this.id = id;
    }

    public String getAr() {
        return ar;
    }

    public String getEn() {
        return en;
    }

    public int getId() {
        return id;
    }
}
