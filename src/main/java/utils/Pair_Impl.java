/*
 * Holds one constraint's share of total weight and its relation number. BiasComputer builds one
 * per constraint, using weight divided by the summed weight.
 */
package utils;

import edu.neu.ccs.satsolver.PairI;

public class Pair_Impl implements PairI {

	double w_fraction;
	int rel_num;
	
	public Pair_Impl() {
		
	}
	
	public Pair_Impl(double fraction, int relNum) {
		w_fraction = fraction;
		rel_num = relNum;
	}
	
	@Override
	public double getFraction() {
		return w_fraction;
	}

	@Override
	public int getRelationNumber() {
		return rel_num;
	}

}
