/*
 * Builds a sticker as a FrameLayout of four children in a fixed order: image, frame, delete
 * control and sizing handle, all sized in dp from the screen density. Its own onTouchEvent moves
 * it by adding raw screen deltas to its translation. The handle's touch listener resizes it
 * through its layout params, measured from the size at finger-down. The two show/hide methods are
 * independent: one toggles only the frame, the other only the two controls.
 */
package com.britevo.photoeditor.masks.Utility;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker on the picture: its image at a fixed starting size in the middle of its parent, with a frame,
 * a delete control (top left) and a sizing handle (bottom right) while it is being edited. Dragging the
 * image moves the sticker, dragging the handle sizes it, and the delete control removes it from its parent.
 */
public class StickerImageView extends FrameLayout {

    /**
     * With density 2 the sticker starts at 240 px square and each control is 48 px.
     */
    private static final int START_SIZE_DP = 120;
    private static final int CONTROL_SIZE_DP = 24;

    private final ImageView image;
    private final View border;
    private final ImageView deleteControl;
    private final ImageView scaleControl;
    /**
     * The handle never makes the sticker smaller than two controls, 96 px at density 2, so the two
     * corner controls never overlap.
     */
    private final int minSize;
    /**
     * Screen position of the previous touch event, updated on every event so that each move adds
     * only the step since the last one.
     */
    private float lastRawX, lastRawY;
    /**
     * Finger position and sticker size at handle-down; every move is measured from these, not from
     * the previous move.
     */
    private float handleDownX, handleDownY;
    private int startWidth, startHeight;

    public StickerImageView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int controlSize = (int) (CONTROL_SIZE_DP * density);
        int startSize = (int) (START_SIZE_DP * density);
        minSize = controlSize * 2;
        // Gravity.CENTER places it in the middle of a FrameLayout parent, and translation then
        // moves it from there.
        setLayoutParams(new FrameLayout.LayoutParams(startSize, startSize, Gravity.CENTER));

        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams inside = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Half a control of margin on each side, so each corner control sits half over the image
        // and half outside it.
        inside.setMargins(controlSize / 2, controlSize / 2, controlSize / 2, controlSize / 2);
        addView(image, inside);

        border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) Math.max(1, density), Color.WHITE);
        border.setBackground(frame);
        // A copy of the image's params, so the frame lines up exactly with the image.
        addView(border, new LayoutParams(inside));

        deleteControl = new ImageView(context);
        deleteControl.setImageResource(android.R.drawable.ic_delete);
        // The child order (image 0, frame 1, delete 2, handle 3) is what getChildAt indexes rely
        // on, as in SaveTest.
        addView(deleteControl, new LayoutParams(controlSize, controlSize, Gravity.TOP | Gravity.LEFT));

        scaleControl = new ImageView(context);
        scaleControl.setImageResource(android.R.drawable.ic_menu_crop);
        addView(scaleControl, new LayoutParams(controlSize, controlSize, Gravity.BOTTOM | Gravity.RIGHT));

        deleteControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerImageView.this);
            }
        });
        scaleControl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These are the sticker's own params, not the handle's, so changing their width
                // and height resizes the whole sticker.
                ViewGroup.LayoutParams params = getLayoutParams();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startWidth = params.width;
                    startHeight = params.height;
                    handleDownX = event.getRawX();
                    handleDownY = event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Size is the size at down plus the finger's travel, floored at minSize.
                    // Example at density 2: from 240 px, a drag 200 px up gives a height of 40,
                    // which is raised to 96.
                    params.width = Math.max(minSize, startWidth + (int) (event.getRawX() - handleDownX));
                    params.height = Math.max(minSize, startHeight + (int) (event.getRawY() - handleDownY));
                    // Setting the params again requests a new layout; changing their fields alone
                    // would not.
                    setLayoutParams(params);
                }
                // Consuming the handle's events stops them falling through to the sticker's
                // onTouchEvent, which would drag the sticker while it is being sized.
                return true;
            }
        });
    }

    public void setImageDrawable(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    /**
     * Hides or shows the frame round the sticker.
     */
    public void setControlItemsHidden(boolean hidden) {
        // INVISIBLE keeps the frame's space in the layout, unlike GONE.
        border.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows or hides the delete control and the sizing handle.
     */
    public void setControlsVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        deleteControl.setVisibility(visibility);
        scaleControl.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch on the sticker brings its frame and controls back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setControlItemsHidden(false);
            setControlsVisibility(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because the view's own coordinates shift as it
            // moves; the first move is measured from the position stored on ACTION_DOWN.
            setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
            setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
        }
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true;
    }
}
