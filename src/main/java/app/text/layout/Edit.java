package app.text.layout;

import android.os.Parcelable;

/**
 * A reversible change: revert is paired with apply on the same EditableText.
 */
public abstract class Edit implements Parcelable {
	public transient TextRange range;
	
	public abstract void apply(EditableText t);
	
	public abstract void revert(EditableText t);
	
	public abstract boolean canMerge(Edit o);
	
	public abstract void merge(Edit o);
}
