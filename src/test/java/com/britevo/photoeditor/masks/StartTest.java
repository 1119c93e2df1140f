/*
 * Checks the first path through the app under Robolectric: the launcher's pick button must ask the
 * system for an image, and the intent built for a chosen picture must open
 * Zombie_PhotoEditActivity showing that picture at its own size.
 */
package com.britevo.photoeditor.masks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherPicksPictureAndOpensEditScreenShowingIt() throws Exception {
        // The instanceof check pins which class EditScreen.launch hands back, so a change of
        // launcher activity fails here first.
        Activity start = EditScreen.launch();
        assertTrue(start instanceof Zombie_StartActivity);

        start.findViewById(R.id.btn_pick).performClick();
        // peekNextStartedActivityForResult reads the intent the click started without consuming
        // it, so it must come right after the click.
        Intent request = Shadows.shadowOf(start).peekNextStartedActivityForResult().intent;
        // Either picker action passes, so the start screen may use the content chooser or the
        // gallery.
        assertTrue(Intent.ACTION_GET_CONTENT.equals(request.getAction()) || Intent.ACTION_PICK.equals(request.getAction()));
        assertEquals("image/*", request.getType());

        Uri picture = EditScreen.pictureFile();
        Intent edit = EditScreen.pickPicture(start, picture);
        assertEquals(Zombie_PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        // The picture travels in the imageUri extra as its string form, not as a Uri.
        assertEquals(picture.toString(), edit.getStringExtra("imageUri"));

        // setup runs create, start and resume with the edit intent, so the picture must be on
        // screen by the time the activity is resumed.
        Zombie_PhotoEditActivity editor = Robolectric.buildActivity(Zombie_PhotoEditActivity.class, edit).setup().get();
        Drawable shown = ((ImageView) editor.findViewById(R.id.select_crop_image)).getDrawable();
        assertNotNull(shown);
        // The drawable must report the picture's own pixel size, so any downsampling or scaling on
        // load makes these checks fail.
        assertEquals(EditScreen.PICTURE_WIDTH, shown.getIntrinsicWidth());
        assertEquals(EditScreen.PICTURE_HEIGHT, shown.getIntrinsicHeight());
    }
}
