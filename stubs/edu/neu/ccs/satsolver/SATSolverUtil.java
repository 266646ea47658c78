/*
 * Stand-in for the SAT-solver library (edu.neu.ccs.satsolver): finds the bias that satisfies the
 * largest weighted fraction of constraints.
 */
package edu.neu.ccs.satsolver;

public class SATSolverUtil {

	/**
	 * The x in [0, 1] that maximises the sum of each pair's fraction times its relation's
	 * polynomial; 0 wins a tie. Throws IllegalArgumentException on no pairs, a relation number
	 * outside 0..255, or a sum that is the same at every x.
	 */
	public static OutputI calculateBias(InputInitialI in) {
		if (in.getPairs() == null || in.getPairs().isEmpty()) {
			throw new IllegalArgumentException("no pairs");
		}
		Polynomial sum = new Polynomial(0);
		for (Object o : in.getPairs()) {
			PairI pair = (PairI) o;
			int r = pair.getRelationNumber();
			if (r < 0 || r > 255) {
				throw new IllegalArgumentException("relation number " + r + " is outside 0..255");
			}
			sum = sum.add(Polynomial.getPolynomial(r).multiplyByDouble(pair.getFraction()));
		}
		double[] zeros;
		try {
			zeros = sum.derivative().solveForZero();
		} catch (Polynomial.PolynomialException e) {
			throw new IllegalArgumentException("no single maximum: " + e.getMessage());
		}
		double best = 0;
		for (double x : zeros) {
			if (x >= 0 && x <= 1 && sum.eval(x) > sum.eval(best)) {
				best = x;
			}
		}
		if (sum.eval(1) > sum.eval(best)) {
			best = 1;
		}
		double maxBias = best;
		return () -> maxBias;
	}
}
