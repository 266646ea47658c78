/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): a list's first
 * element and the rest, the two fields that a traversal visits in this order.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public class Cons<X> extends List<X> {
	public X first;
	public List<X> rest;

	public Cons(X first, List<X> rest) {
		this.first = first;
		this.rest = rest;
	}
}
