package app.text.layout;

/**
 * onAttach is optional to implement; the other three methods must be provided.
 */
public interface TextListener {
  /**
	 * Does nothing by default.
	 * 
	 * @param text The EditableText passed in.
	 */
	default void onAttach(EditableText text) {
	}

  void onTextChanged(EditableText text, int action, int insertStart, int insertEnd, int removeStart, CharSequence removeText);

  void onTextChangedInto(EditableText text, int action, int insertStart, int insertEnd, int removeStart, StringBuilder removeInto);

  void onTextCommitted(EditableText text);
}
