/*
 * Node of a circular doubly linked list; a new entry links to itself, forming a one-element ring.
 */
package app.pool;

import java.util.ArrayList;

public final class LinkedEntry {

	public ArrayList values = null;
	public LinkedEntry prev = this;
	public LinkedEntry next = this;
	public final Poolable key;

	public LinkedEntry(final Poolable key) {
		this.key = key;
	}
}
