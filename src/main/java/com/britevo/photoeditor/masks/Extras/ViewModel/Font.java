package com.britevo.photoeditor.masks.Extras.ViewModel;

/**
 * How a text layer is drawn: its colour, its size as a share of the canvas width, and the name of its
 * typeface as FontProvider knows it.
 */
public class Font {

    private int color;
    private float size;
    private String typeface;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }
}
