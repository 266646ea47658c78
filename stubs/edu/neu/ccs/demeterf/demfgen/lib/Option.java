/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): a value that
 * may be absent, Some or None.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public abstract class Option<X> {
	public abstract X inner();
}
