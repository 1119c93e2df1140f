/*
 * Drives the text tool of the edit screen: the text button adds a TextEntity to the MotionView,
 * selects it and opens Zombie_TextEditorDialogFragment, and the edit panel's buttons then change
 * the selected text's colour and font. Each test opens a fresh edit screen, and most close the
 * editor before touching the canvas. Touches are sent as timed down and up events, so the gap
 * between two taps decides whether the MotionView reads them as a double tap; taps meant to count
 * singly are spaced a second apart.
 */
package com.britevo.photoeditor.masks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;
import com.britevo.photoeditor.masks.Extras.entity.MotionView;
import com.britevo.photoeditor.masks.Extras.entity.TextEntity;
import com.flask.colorpicker.ColorPickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * The editor is found by its class name used as fragment tag, so it must be shown with exactly
     * that tag.
     */
    private static final String EDITOR = Zombie_TextEditorDialogFragment.class.getName();

    private Zombie_PhotoEditActivity activity;
    private MotionView motionView;
    private View editPanel;

    @Before
    public void openEditScreen() throws Exception {
        activity = EditScreen.open();
        motionView = activity.findViewById(R.id.main_motion_view);
        editPanel = activity.findViewById(R.id.main_motion_text_entity_edit_panel);
    }

    private TextEntity addText() {
        activity.findViewById(R.id.txt_linearLayout).performClick();
        ShadowLooper.idleMainLooper();
        return (TextEntity) motionView.getSelectedEntity();
    }

    /**
     * A shown DialogFragment is added by a fragment transaction that runs later, so pending
     * transactions are flushed before the lookup; null means no editor is open.
     */
    private DialogFragment editor() {
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(EDITOR);
    }

    /**
     * Dismissal is also committed as a transaction, so it is flushed and the looper idled before
     * the next step expects the editor gone.
     */
    private void closeEditor() {
        editor().dismiss();
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first view of the
     * given type, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The up event follows 20 ms after the down at the same point, so the pair reads as one tap;
     * two calls closer together than the double-tap timeout make a double tap.
     */
    private static void tap(View view, PointF at, long time) {
        EditScreen.send(view, time, MotionEvent.ACTION_DOWN, at.x, at.y);
        EditScreen.send(view, time + 20, MotionEvent.ACTION_UP, at.x, at.y);
    }

    private AlertDialog openColorPicker() {
        activity.findViewById(R.id.text_entity_color_change).performClick();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently shown dialog, which is still an older one if
        // the button opened nothing.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens the colour picker, touches red on its wheel and presses the button. */
    private AlertDialog pickRedAndPress(int button) {
        AlertDialog picker = openColorPicker();
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        // The picker must open at the text's starting black.
        assertEquals(Color.BLACK, wheel.getSelectedColor());
        // On the ColorPickerView shown here, this touch has dx = width/2 - 1 and dy = 0: atan2
        // gives 0 degrees, so hue 0, and the distance exceeds the radius (0.9 of half the smaller
        // side), so saturation clamps to 1 and the pick is exactly Color.RED.
        EditScreen.tap(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        picker.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    @Test
    public void textButtonAddsSelectedBlackTextInUpperHalfAndOpensEditor() {
        // The size is read before the text is added; the entity must land at half the width and a
        // quarter of the height, centred in the upper half.
        int width = motionView.getWidth(), height = motionView.getHeight();
        TextEntity entity = addText();
        assertNotNull(entity);
        assertEquals(Color.BLACK, entity.getLayer().getFont().getColor());
        // The font size 0.075 is compared with zero tolerance.
        assertEquals(0.075f, entity.getLayer().getFont().getSize(), 0f);
        // The font's typeface field holds a font name, compared with FontProvider's default name.
        assertEquals(new FontProvider(activity.getResources()).getDefaultFontName(), entity.getLayer().getFont().getTypeface());
        assertEquals(width / 2f, entity.absoluteCenter().x, 0.01f);
        assertEquals(height / 4f, entity.absoluteCenter().y, 0.01f);
        assertNotNull(editor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_layout_text_panel).getVisibility());
        assertEquals(View.VISIBLE, editPanel.getVisibility());
    }

    @Test
    public void textGoesOnThisScreensCanvasWhileASecondEditScreenIsOpen() throws Exception {
        // A second edit screen is opened and left unused; the text must still land on this
        // activity's own MotionView and panel.
        EditScreen.open();
        assertNotNull(addText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_layout_text_panel).getVisibility());
    }

    @Test
    public void typingInEditorChangesAndRemeasuresTheText() {
        TextEntity entity = addText();
        // The width with the entity's starting text, before any typing.
        int emptyWidth = entity.getWidth();
        EditText field = find(editor().getDialog().getWindow().getDecorView(), EditText.class);
        // setText runs the field's text watchers at once, so the entity's text and width must
        // change with no looper idling.
        field.setText("Zombie mask");
        assertEquals("Zombie mask", entity.getLayer().getText());
        assertTrue(entity.getWidth() > emptyWidth);
    }

    @Test
    public void tapSelectsTextShowingPanelAndEmptyTapHidesIt() {
        TextEntity entity = addText();
        closeEditor();
        // Two pixels in from the bottom-left corner counts as empty canvas, away from the text in
        // the upper half.
        tap(motionView, new PointF(2, motionView.getHeight() - 2), SystemClock.uptimeMillis());
        assertNull(motionView.getSelectedEntity());
        assertEquals(View.GONE, editPanel.getVisibility());

        // A second later, so this tap is not read as the second half of a double tap.
        tap(motionView, entity.absoluteCenter(), SystemClock.uptimeMillis() + 1000);
        assertSame(entity, motionView.getSelectedEntity());
        assertEquals(View.VISIBLE, editPanel.getVisibility());
    }

    @Test
    public void doubleTapOnTextOpensEditorAgain() {
        TextEntity entity = addText();
        closeEditor();
        assertNull(editor());
        long time = SystemClock.uptimeMillis();
        tap(motionView, entity.absoluteCenter(), time);
        // 100 ms after the first tap at the same point, so the pair counts as a double tap.
        tap(motionView, entity.absoluteCenter(), time + 100);
        assertNotNull(editor());
    }

    @Test
    public void dragMovesTheSelectedText() {
        TextEntity entity = addText();
        closeEditor();
        PointF before = entity.absoluteCenter();
        // The drag starts on the text's centre so the touch hits the entity; the centre must move
        // by (40, 30) within half a pixel.
        EditScreen.drag(motionView, before.x, before.y, 40, 30);
        assertEquals(before.x + 40, entity.absoluteCenter().x, 0.5f);
        assertEquals(before.y + 30, entity.absoluteCenter().y, 0.5f);
    }

    @Test
    public void colorPickerOkSetsThePickedColor() {
        TextEntity entity = addText();
        closeEditor();
        pickRedAndPress(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, entity.getLayer().getFont().getColor());
    }

    @Test
    public void colorPickerCancelChangesNothingAndNoTextOpensNothing() {
        TextEntity entity = addText();
        closeEditor();
        AlertDialog picker = pickRedAndPress(DialogInterface.BUTTON_NEGATIVE);
        // The colour stays black although red was touched, so the pick takes effect only through
        // the positive button.
        assertEquals(Color.BLACK, entity.getLayer().getFont().getColor());
        assertFalse(picker.isShowing());

        // With the text deselected by a tap on empty canvas, the colour button must open no
        // dialog, so the latest dialog is still the closed picker.
        tap(motionView, new PointF(2, motionView.getHeight() - 2), SystemClock.uptimeMillis() + 1000);
        assertSame(picker, openColorPicker());
    }

    @Test
    public void fontDialogListsEachFontInItsOwnFaceAndAPickSetsIt() {
        TextEntity entity = addText();
        closeEditor();
        activity.findViewById(R.id.text_entity_font_change).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        FontProvider fonts = new FontProvider(activity.getResources());
        // One row per font name, in FontProvider's order, each row a TextView set in that font's
        // own typeface.
        assertEquals(fonts.getFontNames().size(), rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            TextView row = (TextView) rows.getView(i, null, dialog.getListView());
            assertEquals(fonts.getFontNames().get(i), row.getText().toString());
            assertEquals(fonts.getTypeface(fonts.getFontNames().get(i)), row.getTypeface());
        }
        // Picks row 1 with a null view, so the dialog must take the choice from the position
        // alone.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(fonts.getFontNames().get(1), entity.getLayer().getFont().getTypeface());
    }
}
