/*
 * Stand-in for the SAT-solver library (edu.neu.ccs.satsolver): a relation number with the
 * fraction of the weight that its constraints carry.
 */
package edu.neu.ccs.satsolver;

public interface PairI {
	double getFraction();

	int getRelationNumber();
}
