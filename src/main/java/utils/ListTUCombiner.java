package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * Collects a list: an object that no combine of the subclass takes gives the empty list, and the
 * results are appended in traversal order.
 */
public class ListTUCombiner<X> extends TUCombiner<List<X>> {
	public List<X> combine() {
		return new Empty<X>();
	}

	public List<X> fold(List<X> a, List<X> b) {
		return a.append(b);
	}
}
