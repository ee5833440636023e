package comparator;

import java.util.Comparator;

/** The order of a SortRequest's items. */
public interface ItemComparator extends Comparator<Object> {
}
