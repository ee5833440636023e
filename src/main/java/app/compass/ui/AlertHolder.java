/*
 * Pairs an int kind with an untyped root object, both fixed at construction.
 */
package app.compass.ui;

import android.view.LayoutInflater;

/** Holds one object for a dialog: the loading layout's root, or the compass listener a colour choice goes back to. */
public final class AlertHolder {
    public final int kind;
    public final Object root;

    public AlertHolder(int kind, Object root) {
        this.kind = kind;
        this.root = root;
    }

    public static AlertHolder inflate(LayoutInflater inflater) {
        // The static factory always uses kind 12 and stores the root of the layout InquiryHelper
        // inflates.
        return new AlertHolder(12, InquiryHelper.inflate(inflater).getRoot());
    }
}
