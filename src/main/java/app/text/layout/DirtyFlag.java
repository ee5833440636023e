package app.text.layout;

public final class DirtyFlag {
  public int start;
  public int end;
  public boolean dirty;

	/**
	 * Check if the flag is dirty or if the start and end positions are both non-negative.
	 * Set the flag to false after checking.
	 * 
	 * @return true if the flag is dirty or the start and end positions are both non-negative, false otherwise
	 */
	public final boolean consume() {
		// Only dirty is reset. A non-negative start and end keep returning true on every later
		// call.
		boolean ans = dirty || start >= 0 && end >= 0;
		dirty = false;
		return ans;
	}
}
