/*
 * Stand-in for the SAT-solver library (edu.neu.ccs.satsolver): the solver's answer.
 */
package edu.neu.ccs.satsolver;

public interface OutputI {
	double getMaxBias();
}
