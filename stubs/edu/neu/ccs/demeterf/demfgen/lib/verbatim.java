/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): text that a
 * printer writes as it is. Nothing here makes one; a traversal treats it as a built-in value.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public class verbatim {
}
