package com.britevo.photoeditor.masks.Extras.Utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts shipped in assets/fonts, by name. Each Typeface is made once, when first asked for, and kept.
 */
public class FontProvider {

    private static final String DEFAULT_FONT_NAME = "DejaVu Sans";

    private final Map<String, String> fontFiles = new LinkedHashMap<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final Resources resources;

    public FontProvider(Resources resources) {
        this.resources = resources;
        fontFiles.put(DEFAULT_FONT_NAME, "fonts/DejaVuSans.ttf");
        fontFiles.put("DejaVu Serif", "fonts/DejaVuSerif.ttf");
        fontFiles.put("DejaVu Sans Mono", "fonts/DejaVuSansMono.ttf");
    }

    /**
     * The typeface of the font with this name; an unknown name gives the system's default.
     */
    public Typeface getTypeface(String typefaceName) {
        String file = fontFiles.get(typefaceName);
        if (file == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = typefaces.get(typefaceName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(), file);
            typefaces.put(typefaceName, typeface);
        }
        return typeface;
    }

    public List<String> getFontNames() {
        return new ArrayList<>(fontFiles.keySet());
    }

    public String getDefaultFontName() {
        return DEFAULT_FONT_NAME;
    }
}
