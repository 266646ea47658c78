/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): an absent value.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.NoSuchElementException;

public class None<X> extends Option<X> {
	public X inner() {
		throw new NoSuchElementException("None holds no value");
	}
}
