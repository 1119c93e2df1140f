/*
 * Drives the sticker part of the edit screen: four category buttons each toggle a grid of sticker
 * thumbnails, a tapped thumbnail becomes a StickerImageView in the sticker frame, and a placed
 * sticker can be dragged, resized, deleted and have its controls hidden. Every test starts from a
 * fresh edit screen opened in the @Before method, and the helpers read views back from it by id.
 * The children of StickerImageView are used by fixed index: child 0 is the image, child 2 the
 * delete control, child 3 the resize handle, and children 1 to 3 are the controls hidden together.
 */
package com.britevo.photoeditor.masks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.britevo.photoeditor.masks.Utility.StickerImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Parallel arrays: index c pairs the c-th category button with its grid and with the number of
     * stickers that grid must hold, so all three must keep the same order and length.
     */
    private static final int[] CATEGORIES = {R.id.category1, R.id.category2, R.id.category3, R.id.category4};
    private static final int[] LISTS = {R.id.category1_recycler, R.id.category2_recycler, R.id.category3_recycler, R.id.category4_recycler};
    private static final int[] COUNTS = {37, 34, 44, 44};

    private Zombie_PhotoEditActivity activity;
    private FrameLayout stickerLayout;

    @Before
    public void openEditScreen() throws Exception {
        activity = EditScreen.open();
        stickerLayout = activity.findViewById(R.id.sticker_framelayout);
    }

    private RecyclerView list(int index) {
        return activity.findViewById(LISTS[index]);
    }

    private void click(int id) {
        EditScreen.click(activity, id);
    }

    /**
     * The middle pixel serves as a fingerprint of which sticker picture a view shows; a drawable
     * that is not a BitmapDrawable throws ClassCastException here.
     */
    private static int centerPixel(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Places a sticker straight into the frame without going through a grid; idling the main
     * looper runs queued main-thread work, so the sticker is ready before a test measures or drags
     * it.
     */
    private StickerImageView placeSticker() {
        StickerImageView sticker = new StickerImageView(activity);
        stickerLayout.addView(sticker);
        ShadowLooper.idleMainLooper();
        return sticker;
    }

    @Test
    public void eachCategoryOpensItsGridClosingTheOthersAndASecondTapClosesIt() {
        for (int c = 0; c < CATEGORIES.length; c++) {
            // Each category tap must replace the interstitial ad object, so keeping the same
            // reference after a click fails the test.
            Object interstitialBefore = activity.interstitialAd;
            click(CATEGORIES[c]);
            assertNotSame(interstitialBefore, activity.interstitialAd);
            for (int other = 0; other < LISTS.length; other++) {
                // Exactly one grid is open at a time: the tapped one is VISIBLE and every other
                // one is GONE.
                assertEquals(other == c ? View.VISIBLE : View.GONE, list(other).getVisibility());
            }
            assertEquals(COUNTS[c], list(c).getAdapter().getItemCount());
            assertEquals(3, ((StaggeredGridLayoutManager) list(c).getLayoutManager()).getSpanCount());
        }
        // The fourth category is already open from the last pass of the loop, so this second tap
        // must close its grid again.
        click(CATEGORIES[3]);
        assertEquals(View.GONE, list(3).getVisibility());
    }

    @Test
    public void itemTapPlacesItsStickerAndHidesTheList() {
        click(R.id.category3);
        RecyclerView list = list(2);
        // Position 5 of the third grid must already be laid out, or findViewByPosition returns
        // null; its centre colour is kept to match against the sticker placed from it.
        int shownColor = centerPixel((ImageView) list.getLayoutManager().findViewByPosition(5));
        EditScreen.tapItem(list, 5);

        // After a pick the grid is INVISIBLE, not the GONE that closing a category gives.
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals(1, stickerLayout.getChildCount());
        assertEquals(1, activity.iv_sticker_arraylist.size());
        StickerImageView sticker = (StickerImageView) stickerLayout.getChildAt(0);
        assertEquals(shownColor, centerPixel((ImageView) sticker.getChildAt(0)));
        // Ties position 5 of the third category to drawable f6, so reordering the grid's pictures
        // breaks this check.
        Bitmap f6 = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.f6)).getBitmap();
        assertEquals(f6.getPixel(f6.getWidth() / 2, f6.getHeight() / 2), shownColor);

        // The grid was left INVISIBLE by the pick, and the test taps the category twice before
        // picking again, relying on that pair of taps to leave the grid open.
        click(R.id.category3);
        click(R.id.category3);
        EditScreen.tapItem(list, 5);
        assertEquals(2, stickerLayout.getChildCount());
        // A second pick of the same thumbnail must add a new sticker view rather than reuse the
        // first.
        assertNotSame(sticker, stickerLayout.getChildAt(1));
        // The placed sticker must come out narrower than the frame it sits in.
        assertTrue(sticker.getWidth() < stickerLayout.getWidth());
    }

    @Test
    public void stickerTabHidesTextPanelAndShowsStickerStrip() {
        // Opening the text tool shows the text edit panel; the strip is hidden by hand so the
        // checks below prove that the sticker tab itself makes it VISIBLE again.
        click(R.id.txt_linearLayout);
        View editPanel = activity.findViewById(R.id.main_motion_text_entity_edit_panel);
        View strip = activity.findViewById(R.id.hv_all_sticker);
        assertEquals(View.VISIBLE, editPanel.getVisibility());
        strip.setVisibility(View.GONE);

        click(R.id.txt_sticker);
        assertEquals(View.GONE, editPanel.getVisibility());
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void draggingMovesTheStickerAndItsHandleSizesIt() {
        StickerImageView sticker = placeSticker();
        // Presses at (40, 40) and moves by (30, 20); the sticker's translation must follow the
        // finger one to one, from 0 to (30, 20).
        EditScreen.drag(sticker, 40, 40, 30, 20);
        assertEquals(30f, sticker.getTranslationX(), 0.01f);
        assertEquals(20f, sticker.getTranslationY(), 0.01f);

        int width = sticker.getWidth(), height = sticker.getHeight();
        // Dragging the resize handle, child 3, by (25, 15) must grow width and height by exactly
        // those amounts, with no scaling or locked aspect ratio.
        EditScreen.drag(sticker.getChildAt(3), 5, 5, 25, 15);
        assertEquals(width + 25, sticker.getWidth());
        assertEquals(height + 15, sticker.getHeight());
    }

    @Test
    public void deleteControlRemovesTheSticker() {
        StickerImageView sticker = placeSticker();
        // Child 2 is the delete control; one click must leave the frame with no children.
        sticker.getChildAt(2).performClick();
        assertEquals(0, stickerLayout.getChildCount());
    }

    @Test
    public void hideControlsHidesEveryStickersControlsAndATouchShowsThemAgain() {
        // Places two stickers from the first grid, at positions 0 and 1, tapping the category
        // twice between the picks to open the grid again.
        click(R.id.category1);
        EditScreen.tapItem(list(0), 0);
        click(R.id.category1);
        click(R.id.category1);
        EditScreen.tapItem(list(0), 1);
        // hideControls must reach every sticker in iv_sticker_arraylist, not only the last one
        // placed.
        activity.hideControls();
        for (StickerImageView sticker : activity.iv_sticker_arraylist) {
            for (int control = 1; control <= 3; control++) {
                assertEquals(View.INVISIBLE, sticker.getChildAt(control).getVisibility());
            }
        }
        StickerImageView first = activity.iv_sticker_arraylist.get(0);
        // A tap on the first sticker must bring back children 1 and 3; whether the delete control
        // reappears is not checked.
        EditScreen.tap(first, 40, 40);
        assertEquals(View.VISIBLE, first.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, first.getChildAt(3).getVisibility());
    }
}
