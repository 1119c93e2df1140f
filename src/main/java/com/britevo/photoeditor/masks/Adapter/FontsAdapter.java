/*
 * Binds font names to list rows, with each row drawn in its own typeface from FontProvider.
 * ArrayAdapter supplies and recycles the text row, and getView only swaps the typeface on it.
 */
package com.britevo.photoeditor.masks.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import com.britevo.photoeditor.masks.Extras.Utils.FontProvider;

import java.util.List;

/**
 * The rows of the "Select Font" dialog: each font's name drawn in that font.
 */
public class FontsAdapter extends ArrayAdapter<String> {

    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontProvider = fontProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a single TextView. A recycled convertView
        // still carries the previous row's typeface, so the typeface is set on every bind, not
        // only on new rows.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTypeface(fontProvider.getTypeface(getItem(position)));
        return row;
    }
}
