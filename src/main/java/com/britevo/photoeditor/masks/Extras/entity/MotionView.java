/*
 * Keeps an ordered list of MotionEntity objects and draws them first to last, with a frame round
 * the selected one. A GestureDetector turns touch into selection and movement. Taps and double
 * taps hit-test from the last entity back. selectEntity is the only place that sets
 * selectedEntity, and it also redraws and reports to the callback. A drag moves only an entity
 * already selected, either by a tap or by addEntityAndPosition.
 */
package com.britevo.photoeditor.masks.Extras.entity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas of the text layer: it holds its entities and draws them, the selected one framed. A tap
 * selects the entity under it, or none; a double tap on an entity and each selection are told to the
 * MotionViewCallback; a drag moves the selected entity.
 */
public class MotionView extends View {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    /**
     * Order matters: later entries are drawn on top and are hit first.
     */
    private final List<MotionEntity> entities = new ArrayList<>();
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    @Nullable
    private MotionEntity selectedEntity;
    @Nullable
    private MotionViewCallback motionViewCallback;

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2f);
        selectionPaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes this view receive the rest of the gesture; without
                // it, no tap, double tap or scroll would follow.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space passes null, which clears the selection and reports null to
                // the callback.
                selectEntity(findEntityAtPoint(e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MotionEntity entity = findEntityAtPoint(e.getX(), e.getY());
                // Nothing is reported when the double tap misses every entity or no callback is
                // set.
                if (entity != null && motionViewCallback != null) {
                    motionViewCallback.onEntityDoubleTap(entity);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (selectedEntity != null) {
                    // distance is the old position minus the new one, so it is negated to follow
                    // the finger; a finger moving 10 px right gives distanceX −10 and a shift of
                    // +10.
                    selectedEntity.moveBy(-distanceX, -distanceY);
                    invalidate();
                }
                return true;
            }
        });
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * Adds the entity in the middle of the view and selects it.
     */
    public void addEntityAndPosition(MotionEntity entity) {
        // Uses the view's current size, so if this is called before layout, when width and height
        // are 0, the entity is centred at (0, 0).
        entity.moveCenterTo(new PointF(getWidth() / 2f, getHeight() / 2f));
        entities.add(entity);
        selectEntity(entity);
    }

    private void selectEntity(@Nullable MotionEntity entity) {
        selectedEntity = entity;
        invalidate();
        if (motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }

    @Nullable
    private MotionEntity findEntityAtPoint(float x, float y) {
        // the last added is drawn on top, so it is hit first
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).pointInLayerRect(x, y)) {
                return entities.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (MotionEntity entity : entities) {
            entity.draw(canvas);
        }
        if (selectedEntity != null) {
            PointF center = selectedEntity.absoluteCenter();
            // The frame is the entity's box around its centre, the same box pointInLayerRect
            // tests, so what is framed is exactly what a tap hits.
            float halfWidth = selectedEntity.getWidth() / 2f, halfHeight = selectedEntity.getHeight() / 2f;
            canvas.drawRect(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight, selectionPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go through the detector, and its result decides whether this view keeps
        // receiving the gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
