/*
 * Mutable holder for one list item: icon, texts, ids, key, path, label, four display flags and
 * four flags for supported access modes.
 */
package app.model;

import android.graphics.drawable.Drawable;

public final class ItemDescriptor {
    public Drawable      icon;
    public String        title;
    public String        summary;
    public boolean       enabled, visible, checked, selectable;
    public int           id;
    public String        key;
    public String        path;
    public int           actionId;
    public CharSequence  label;
    public boolean       storageModeSupported, pathModeSupported, shizukuSupported, rootModeSupported;
}
