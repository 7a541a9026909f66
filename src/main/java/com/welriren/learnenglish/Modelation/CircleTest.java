package com.welriren.learnenglish.Modelation;

/**
 * One progress circle of a test: its label, background drawable and text colour.
 */
public class CircleTest {
    String number;
    int drawable, color;

    public CircleTest(String number, int drawable, int color) {
        this.number = number;
        this.drawable = drawable;
        this.color = color;
    }

    public String getNumber() {
        return number;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getColor() {
        return color;
    }
}
