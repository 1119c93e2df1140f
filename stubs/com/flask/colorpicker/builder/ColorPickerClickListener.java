// Replacement for the colour picker library's listener (see ColorPickerView): gets the picked colour on Ok.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
