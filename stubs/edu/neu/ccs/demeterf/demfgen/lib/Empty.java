/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): the empty list.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public class Empty<X> extends List<X> {
}
