package app.text.layout;

public final class ReadOnlyText extends SliceCharSequence {
  public final EditableText text;
  
  public ReadOnlyText(EditableText text) {
    // end is fixed here, so length() does not follow later growth of text.
    super(0, text.length(), text);
    this.text = text;
  }
  
  /**
	 * Retrieves the character at the specified index from the source text.
	 * 
	 * @param index The index of the character to retrieve
	 * @return The character at the specified index
	 */
	@Override public final char charAt(int index) {
    // start is always 0, so index maps straight onto text. Bounds checks are left to EditableText.
    checkNotModified();
    return text.charAt(index);
  }
}
