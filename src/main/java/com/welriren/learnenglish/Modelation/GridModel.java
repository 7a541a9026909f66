package com.welriren.learnenglish.Modelation;

/**
 * One entry of Home's grid or side menu.
 */
public class GridModel {
    int image;
    String title;

    public GridModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
