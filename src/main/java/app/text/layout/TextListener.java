package app.text.layout;

/**
 * onAttach is optional to implement; the other three methods must be provided.
 */
public interface TextListener {
  /**
	 * Does nothing by default.
	 * 
	 * @param text The ChoiceLists passed in.
	 */
	default void onAttach(ChoiceLists text) {
	}

  void onTextChanged(ChoiceLists text, int action, int insertStart, int insertEnd, int removeStart, CharSequence removeText);

  void onTextChangedInto(ChoiceLists text, int action, int insertStart, int insertEnd, int removeStart, StringBuilder removeInto);

  void onTextCommitted(ChoiceLists text);
}
