package app.text.core;

import java.util.regex.Pattern;

public abstract class CodePointOffsets {
	public static final int ZERO = 0;
	
	static {
		Pattern.compile(".*/|\\..*");
	}
	
	/**
	 * Measure character offset.
	 * @param source source
	 * @param index code point offset
	 * @param byCodePoint measure character offset
	 * @return character offset
	 */
	public static int toCharIndex(String source, int index, boolean byCodePoint) {
		if (!byCodePoint) {
			return index;
		}
		// Counts code points, not chars: a valid surrogate pair moves two chars but counts once.
		// For "a😀b", code point 2 is char 3.
		for (int i = ZERO, codePoint = ZERO, n=source.length(); i < n; ++i) {
			if (codePoint == index) {
				return i;
			}
			if(Character.isHighSurrogate(source.charAt(i)) &&
					i + 1 < n &&
					Character.isLowSurrogate(source.charAt(i + 1))) {
				++i;
			}
			++codePoint;
		}
		// An index at or past the last code point is returned as given.
		return index;
	}
}
