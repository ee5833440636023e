/*
 * Wraps a material BadgeDrawable whose colours come from stored fields, so the order of calls
 * matters: set the colours, call build, adjust offsets, count and visibility, then attach to an
 * anchor. Until build runs, drawable is null, so none of the setters that touch it may be called
 * before then.
 */
package badge;

import android.content.Context;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;

/** A count badge drawn over a view (material BadgeDrawable). */
public final class BadgeView {
    public final Context context;
    public BadgeDrawable drawable;
    public int color;
    public int textColor;

    public BadgeView(Context context) {
        this.context = context;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Creates a new drawable on every call and reads color and textColor only here; a later colour
     * change needs another build and attach.
     */
    public void build() {
        drawable = BadgeDrawable.create(context);
        drawable.setBackgroundColor(color);
        drawable.setBadgeTextColor(textColor);
    }

    /**
     * setWidth and setHeight shift the badge by an offset from the anchor; they do not resize it.
     */
    public void setWidth(int offset) {
        drawable.setHorizontalOffset(offset);
    }

    public void setHeight(int offset) {
        drawable.setVerticalOffset(offset);
    }

    public void setCount(int count) {
        drawable.setNumber(count);
    }

    public void setVisible(boolean visible) {
        drawable.setVisible(visible);
    }

    public void attach(View anchor) {
        BadgeUtils.attachBadgeDrawable(drawable, anchor);
    }
}
