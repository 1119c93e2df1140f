// Replacement for the colour picker library (com.flask.colorpicker), which no registry here serves: a small
// working colour wheel. Hue runs round the wheel and saturation out from its centre; a touch picks the colour
// under it, and the ring round the wheel shows the picked colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    /**
     * The enum holds only CIRCLE in this stub, while the library also offers FLOWER; the stub's
     * dialog builder ignores the wheel type it is given, so the wheel is always drawn as the rings
     * in onDraw.
     */
    public enum WHEEL_TYPE { CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int density;
    private int selectedColor;

    public ColorPickerView(Context context, int initialColor, int density) {
        super(context);
        this.selectedColor = initialColor;
        this.density = Math.max(2, density);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    private static int colorAt(double degrees, float saturation) {
        return Color.HSVToColor(new float[]{(float) ((degrees + 360) % 360), Math.min(1f, saturation), 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        float dot = r / density / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < density; ring++) {
            float share = ring / (float) (density - 1);
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double degrees = 360.0 * i / count;
                paint.setColor(colorAt(degrees, share));
                canvas.drawCircle(cx + (float) Math.cos(Math.toRadians(degrees)) * share * (r - dot),
                        cy + (float) Math.sin(Math.toRadians(degrees)) * share * (r - dot), dot, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dot);
        paint.setColor(selectedColor);
        canvas.drawCircle(cx, cy, r + dot, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        selectedColor = colorAt(Math.toDegrees(Math.atan2(dy, dx)), (float) Math.hypot(dx, dy) / radius());
        invalidate();
        return true;
    }
}
