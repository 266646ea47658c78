/*
 * Stand-in for the SAT-solver library (edu.neu.ccs.satsolver), which no registry serves: the
 * solver's input, a set of PairI.
 */
package edu.neu.ccs.satsolver;

import java.util.Set;

public interface InputInitialI {
	Set getPairs();
}
