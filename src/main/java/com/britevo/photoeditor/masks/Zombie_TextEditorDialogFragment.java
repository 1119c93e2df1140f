/*
 * getInstance stores the starting text in the arguments bundle, which survives recreation of the
 * fragment. onCreateDialog builds an AlertDialog around an EditText filled from that bundle. Each
 * edit is passed as a whole string to the hosting activity, but only if the activity implements
 * OnTextLayerCallback; otherwise edits go nowhere. The OK button has no listener, so it only
 * closes the dialog.
 */
package com.britevo.photoeditor.masks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * The text editor: an edit field holding the text handed in by getInstance; each change of it goes to the
 * activity through OnTextLayerCallback.textChanged.
 */
public class Zombie_TextEditorDialogFragment extends DialogFragment {

    public static final String ARG_TEXT = "editor_text_arg";

    public interface OnTextLayerCallback {
        void textChanged(@NonNull String text);
    }

    public static Zombie_TextEditorDialogFragment getInstance(String textValue) {
        Zombie_TextEditorDialogFragment fragment = new Zombie_TextEditorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, textValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        EditText editText = new EditText(activity);
        // The text is set before the watcher is added, so the starting text is not reported back
        // as a change.
        editText.setText(getArguments().getString(ARG_TEXT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The activity checked here is the one captured when the dialog was built.
                if (activity instanceof OnTextLayerCallback) {
                    ((OnTextLayerCallback) activity).textChanged(s.toString());
                }
            }
        });
        return new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
