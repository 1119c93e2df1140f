package com.britevo.photoeditor.masks.Extras.ViewModel;

/**
 * The text of a text entity and the Font it is drawn in.
 */
public class TextLayer {

    private String text = "";
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
