/*
 * Abstract typeface factory with one shared instance in impl. impl is null until something assigns
 * it.
 */
package compat;

import android.content.Context;
import android.graphics.Typeface;

import fontquery.FontQueryResult;

/** Builds a typeface from font provider results. */
public abstract class TypefaceBuilder {
    public static TypefaceBuilder impl;

    public abstract Typeface createFromFonts(Context context, FontQueryResult[] fonts, int style);
}
