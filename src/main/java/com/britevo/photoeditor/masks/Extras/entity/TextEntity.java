package com.britevo.photoeditor.masks.Extras.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;
import com.britevo.photoeditor.masks.Extras.ViewModel.Font;
import com.britevo.photoeditor.masks.Extras.ViewModel.TextLayer;

/**
 * A TextLayer on the canvas: its text in the layer's colour, typeface and size, the size being a share of
 * the canvas width.
 */
public class TextEntity extends MotionEntity {

    private final TextLayer layer;
    private final FontProvider fontProvider;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private StaticLayout textLayout;

    public TextEntity(TextLayer layer, int canvasWidth, int canvasHeight, FontProvider fontProvider) {
        super(canvasWidth, canvasHeight);
        this.layer = layer;
        this.fontProvider = fontProvider;
        updateEntity();
    }

    public TextLayer getLayer() {
        return layer;
    }

    /**
     * Measures the text anew from its layer, after its text or font changed. An empty text keeps a box of
     * one text size, so that it can still be tapped.
     */
    public void updateEntity() {
        Font font = layer.getFont();
        paint.setColor(font.getColor());
        paint.setTextSize(font.getSize() * canvasWidth);
        paint.setTypeface(fontProvider.getTypeface(font.getTypeface()));
        String text = layer.getText();
        int width = (int) Math.max(Math.ceil(Layout.getDesiredWidth(text, paint)), paint.getTextSize());
        textLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return textLayout.getWidth();
    }

    @Override
    public int getHeight() {
        return Math.max(textLayout.getHeight(), (int) paint.getTextSize());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        textLayout.draw(canvas);
    }
}
