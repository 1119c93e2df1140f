package com.britevo.photoeditor.masks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: runs the app as a user does, from its launcher entry to the edit screen. */
final class EditScreen {

    static final int PICTURE_WIDTH = 40;
    static final int PICTURE_HEIGHT = 30;

    private EditScreen() {
    }

    /** Starts the activity that the manifest's launcher entry names. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Writes a small picture file, as a gallery would hand it on. */
    static Uri pictureFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks a picture on the start screen and returns the intent that it starts. */
    static Intent pickPicture(Activity start, Uri picture) {
        start.findViewById(R.id.btn_pick).performClick();
        ShadowActivity shadow = shadowOf(start);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return shadow.getNextStartedActivity();
    }

    /** The edit screen as the app opens it, with a picked picture. */
    static Zombie_PhotoEditActivity open() throws Exception {
        Intent edit = pickPicture(launch(), pictureFile());
        assertEquals(Zombie_PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(Zombie_PhotoEditActivity.class, edit).setup().get();
    }

    /** A click on the activity's view of that id, and what it posts run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A real tap on the list's item at that adapter position. */
    static void tapItem(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        tap(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
        ShadowLooper.idleMainLooper();
    }

    /** A finger put down at (x, y) of the view, moved by (dx, dy) and lifted there. */
    static void drag(View view, float x, float y, float dx, float dy) {
        long time = SystemClock.uptimeMillis();
        send(view, time, MotionEvent.ACTION_DOWN, x, y);
        send(view, time + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        send(view, time + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        send(view, time + 30, MotionEvent.ACTION_UP, x + dx, y + dy);
        ShadowLooper.idleMainLooper();
    }

    /** A tap at (x, y) of the view. */
    static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        send(view, time, MotionEvent.ACTION_DOWN, x, y);
        send(view, time + 50, MotionEvent.ACTION_UP, x, y);
    }

    static void send(View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
