/*
 * Wraps an ident and is equal when the idents are equal, so that the names a, b and c match across
 * constraints.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.ident;

public class Variable {
	public ident v;

	public Variable(ident v) {
		this.v = v;
	}

	public boolean equals(Object o) {
		return o instanceof Variable && v.equals(((Variable) o).v);
	}

	public int hashCode() {
		return v.hashCode();
	}
}
