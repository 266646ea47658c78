/*
 * Evaluates relation r's polynomial at the bias BiasComputer picks for r. The result is the
 * polynomial's largest value among 0, 1 and its critical points in [0, 1].
 */
package utils;

import edu.neu.ccs.satsolver.Polynomial;

import gen.RelationNr;
import gen.TypeInstance;

/**
 * Lookups for TypeInstance and RelationNr forward down to the int overload.
 */
public class PriceComputer {

	public static double getExpectedPrice(TypeInstance ti) {
		return getExpectedPrice(ti.r);
	}

	public static double getExpectedPrice(RelationNr rn) {
		return getExpectedPrice(rn.v);
	}

	public static double getExpectedPrice(int r) {
		Polynomial p = Polynomial.getPolynomial(r);
		return p.eval(BiasComputer.getMaxBias(r));
	}

}
