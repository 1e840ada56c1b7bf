/*
 * Static helpers over arrays and iterators, extending ListUtilsKt. They wrap an iterator or a seed
 * value as an IterableSource, filter out nulls, turn arrays into lists, test membership and copy a
 * byte range. The methods share no state and work on their arguments only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils2 extends ListUtilsKt {
	public static final IterableSource asFlow(final Iterator iterator) {
		SourceAdapter adapter = new SourceAdapter(2, iterator);
		IterableSource source = adapter;
		return !(source instanceof ConstrainedOnceSource) ? new ConstrainedOnceSource(adapter) : source;
	}

	/**
	 * Keeps non-null elements in array order, e.g. [a, null, b] gives [a, b]; an empty or all-null
	 * array gives an empty list.
	 */
	public static final ArrayList toNonNullList(Object[] array) {
		ArrayList list = new ArrayList();
		int index = 0;

		for (int length = array.length; index < length; ++index) {
			Object element = array[index];
			if (element != null) {
				list.add(element);
			}
		}

		return list;
	}

	/**
	 * Zero elements give the shared EmptyItemList and one gives Collections.singletonList. More
	 * than one gives a fresh ArrayList copy, which is the only case that returns a new list of its
	 * own.
	 */
	public static final List asList(final Object[] $this$asList) {
		int length = $this$asList.length;
		List result;
		if (length != 0) {
			if (length != 1) {
				result = new ArrayList(new ArrayCollection($this$asList, false));
			} else {
				result = Collections.singletonList($this$asList[0]);
			}
		} else {
			result = EmptyItemList.INSTANCE;
		}

		return result;
	}

	public static final boolean containsElement(final Object[] $this$containsElement, final Object element) {
		boolean found = false;
		int index;
		// Null is found by identity and any other value through ObjectUtils.areEqual. The first
		// hit returns true; no hit, including an empty array, returns false.
		if (element == null) {
			int length = $this$containsElement.length;
			for (index = 0; index < length; ++index) {
				if ($this$containsElement[index] == null) {
					return index >= 0 ? true : found;
				}
			}
		} else {
			int length = $this$containsElement.length;
			for (index = 0; index < length; ++index) {
				if (ObjectUtils.areEqual(element, $this$containsElement[index])) {
					return index >= 0 ? true : found;
				}
			}
		}

		index = -1;
		return index >= 0 ? true : found;
	}

	public static final byte[] copyRange(final byte[] $this$copyRange, final int fromIndex, final int toIndex) {
		// toIndex is checked against the array length first, because Arrays.copyOfRange alone
		// would accept a larger toIndex and pad the copy with zeros.
		ListUtilsKt.checkToIndex(toIndex, $this$copyRange.length);
		return Arrays.copyOfRange($this$copyRange, fromIndex, toIndex);
	}

	public static final IterableSource flowOfIfNotNull(final Function1 provider, final Object value) {
		// A null value yields the empty source without building a generator around provider.
		return value == null ? EmptyIterable.INSTANCE : new GeneratingSource(new ProviderFunction(17, value), provider);
	}
}
