/*
 * A base class whose only member is a public Context field, null until assigned.
 */
package app;

import android.content.Context;

/** Something that holds the context it runs in. */
public class ContextHolder {
    public Context context;
}
