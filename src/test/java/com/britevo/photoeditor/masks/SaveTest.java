/*
 * Robolectric tests of saving from the edit screen, reached the way a user would reach it through
 * EditScreen.open. Before each test, an item of the second category is tapped and txt_linearLayout
 * is clicked. save() clicks btn_save, checks that the started intent names the save screen, and
 * runs that screen. The tests check that the stored Base64 JPEG matches the layout's size and that
 * the save screen shows and writes it. They also check that lists, panels and sticker controls are
 * hidden before the capture, that each save makes a file, and how the back button and back key
 * behave.
 */
package com.britevo.photoeditor.masks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import com.britevo.photoeditor.masks.Utility.StickerImageView;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    private Zombie_PhotoEditActivity activity;
    private View picture;

    @Before
    public void openEditScreenWithStickerAndText() throws Exception {
        activity = EditScreen.open();
        picture = activity.findViewById(R.id.relativelayout);
        click(R.id.category2);
        // Tapped with real touch events, so the list items' own listeners run as they would on a
        // device.
        EditScreen.tapItem(activity.findViewById(R.id.category2_recycler), 0);
        click(R.id.txt_linearLayout);
    }

    private void click(int id) {
        EditScreen.click(activity, id);
    }

    /** Saves, and runs the save screen that btn_save opens. */
    private Zombie_ImageSaveActivity save() {
        click(R.id.btn_save);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Zombie_ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Zombie_ImageSaveActivity.class, next).setup().get();
    }

    private static File[] savedFiles(Context context) {
        File[] files = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when nothing can be listed, for example before any save; that
        // counts as no files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveHandsOnTheLayoutsPictureAndTheSaveScreenShowsAndWritesIt() {
        Zombie_ImageSaveActivity saveScreen = save();

        String stored = activity.getSharedPreferences("Hello", Context.MODE_PRIVATE).getString("picture", null);
        byte[] jpeg = Base64.decode(stored, Base64.DEFAULT);
        Bitmap handedOn = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The handed-on picture must have exactly the measured size of relativelayout.
        assertEquals(picture.getMeasuredWidth(), handedOn.getWidth());
        assertEquals(picture.getMeasuredHeight(), handedOn.getHeight());

        Bitmap shown = ((BitmapDrawable) ((ImageView) saveScreen.findViewById(R.id.saved_image)).getDrawable()).getBitmap();
        assertEquals(handedOn.getWidth(), shown.getWidth());
        File[] files = savedFiles(saveScreen);
        assertEquals(1, files.length);
        Bitmap written = BitmapFactory.decodeFile(files[0].getPath());
        assertNotNull(written);
        assertEquals(handedOn.getWidth(), written.getWidth());
        assertEquals(handedOn.getHeight(), written.getHeight());
    }

    @Test
    public void saveHidesListsPanelsAndEveryStickersControlsBeforeTheCapture() {
        click(R.id.category2);
        click(R.id.category2);
        StickerImageView sticker = activity.iv_sticker_arraylist.get(0);
        // Touching the sticker shows its controls, so the assertion that the delete control (child
        // 2) is visible makes the later check show that saving hid it.
        EditScreen.tap(sticker, 40, 40);
        assertEquals(View.VISIBLE, sticker.getChildAt(2).getVisibility());

        save();
        assertEquals(View.GONE, activity.findViewById(R.id.category2_recycler).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_motion_text_entity_edit_panel).getVisibility());
        for (StickerImageView placed : activity.iv_sticker_arraylist) {
            // Children 1 to 3 are the frame, the delete control and the handle, in
            // StickerImageView's child order; child 0, the image, is not checked.
            for (int control = 1; control <= 3; control++) {
                assertEquals(View.INVISIBLE, placed.getChildAt(control).getVisibility());
            }
        }
    }

    @Test
    public void twoSavesGiveTwoFiles() {
        save();
        // Two files after two saves show that each save screen writes under a new name.
        Zombie_ImageSaveActivity second = save();
        assertEquals(2, savedFiles(second).length);
    }

    @Test
    public void backButtonOpensStartScreenAndBackKeyClosesEditScreen() {
        click(R.id.main_back);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Zombie_StartActivity.class.getName(), next.getComponent().getClassName());
        // The back button starts the start screen but leaves the edit screen running; only the
        // back key finishes it.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
