/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf): the base of a traversal's
 * function object, which declares its own combine methods.
 */
package edu.neu.ccs.demeterf;

public class ID {
}
