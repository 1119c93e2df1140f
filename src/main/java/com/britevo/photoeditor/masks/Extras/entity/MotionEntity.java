package com.britevo.photoeditor.masks.Extras.entity;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * Something placed on a MotionView: it has a centre on the canvas, a size, and draws itself there.
 */
public abstract class MotionEntity {

    protected final int canvasWidth;
    private final PointF center;

    protected MotionEntity(int canvasWidth, int canvasHeight) {
        this.canvasWidth = canvasWidth;
        this.center = new PointF(canvasWidth / 2f, canvasHeight / 2f);
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the entity with its top left corner at the canvas origin.
     */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(center.x - getWidth() / 2f, center.y - getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    public PointF absoluteCenter() {
        return new PointF(center.x, center.y);
    }

    public void moveCenterTo(PointF point) {
        center.set(point.x, point.y);
    }

    public void moveBy(float dx, float dy) {
        center.offset(dx, dy);
    }

    public boolean pointInLayerRect(float x, float y) {
        return Math.abs(x - center.x) <= getWidth() / 2f && Math.abs(y - center.y) <= getHeight() / 2f;
    }
}
