/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): a present value.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public class Some<X> extends Option<X> {
	public X just;

	public Some(X just) {
		this.just = just;
	}

	public X inner() {
		return just;
	}
}
