package app.model;

import android.graphics.drawable.Drawable;

public final class ItemDescriptor {
    public Drawable      icon;
    public CharSequence  title;
    public String        summary;
    public boolean       enabled, visible, checked, selectable;
    public int           id;
    public String        key;
}
