package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.satsolver.InputInitialI;
import edu.neu.ccs.satsolver.OutputI;
import edu.neu.ccs.satsolver.PairI;
import edu.neu.ccs.satsolver.Polynomial;
import edu.neu.ccs.satsolver.SATSolverUtil;

import gen.Constraint;
import gen.RelationNr;
import gen.TypeInstance;

import java.util.HashSet;

public class BiasComputer {

	/**
	 * Each constraint's weight becomes its share of the total. For example, weights 1 and 3 give
	 * 0.25 and 0.75.
	 */
	public static double getMaxBias(List<Constraint> cs) {
		
		// Find master weight
		int masterWeight = 0;
		for (Constraint c: cs) {
			masterWeight += c.w.v;
		}
		
		// Pair_Impl keeps Object equality, so pairs with equal fields stay separate entries.
		HashSet<PairI> pairs = new HashSet<PairI>();
		for (Constraint c: cs) {
			double n = c.w.v;
			double d = masterWeight;
			double frac = n/d;
			pairs.add(new Pair_Impl(frac, c.r.v));
		}
		InputInitialI in = new InputInitial_Impl(pairs);
		
		
		OutputI out;
		try {
			out = SATSolverUtil.calculateBias(in);
			return out.getMaxBias();
		} catch (IllegalArgumentException e) {
			
		}
		// Falls back to 0.5 when the solver rejects the input.
		return .5;
	}
	
	public static double getMaxBias(TypeInstance ti1, TypeInstance ti2) {
		return getMaxBias(ti1.r, ti2.r);
	}
	
	public static double getMaxBias(TypeInstance ti) {
		return getMaxBias(ti.r);
	}
	
	public static double getMaxBias(RelationNr rn1, RelationNr rn2) {
		return getMaxBias(rn1.v, rn2.v);
	}
	
	public static double getMaxBias(RelationNr rn) {
		return getMaxBias(rn.v);
	}
	
	public static double getMaxBias(int r) {
		// Get relation associated with r
		Polynomial p = Polynomial.getPolynomial(r);
		return getMaxBias(p);
	}
	
	/*
	 * 
	 * Get max when subtracting r2 from r1 (that is, get max bias of r1 =/= r2)
	 */
	public static double getMaxBias(int r1, int r2) {
		// Get relations associated with r1 and r2
		Polynomial p1 = Polynomial.getPolynomial(r1);
		// The intermediate polynomials are printed to stdout on every call.
		System.out.println(p1.toString());
		Polynomial p2 = Polynomial.getPolynomial(r2);
		System.out.println(p2.toString());
		
		// Subtract right polynomial from the left
		Polynomial p = p1.add(p2.multiplyByDouble(-1.0));
		System.out.println(p.toString());
		
		return getMaxBias(p);
	}

	/**
	 * Returns the x in [0, 1] where p is largest, not p's value there. Returns 0.0 if the
	 * derivative cannot be solved.
	 */
	public static double getMaxBias(Polynomial p) {
		// Take derivative and find its zeroes
		double[] solutions;
		try {
			solutions = p.derivative().solveForZero();
		} catch (Polynomial.PolynomialException pe) {
			System.out.println("Exception with solving " + p + " for zero.");
			return 0.0;
		}
		
		// Candidate points: 0, 1, and answers from derivative
		double[] x = new double[4];
		// Unused slots stay 0.0 and repeat x[0], so fewer than two roots is harmless. Roots beyond
		// two are ignored.
		x[0] = 0.0;
		x[1] = 1.0;
		if (solutions.length == 1) {
			x[2] = solutions[0];
		} else if (solutions.length == 2) {
			x[2] = solutions[0];
			x[3] = solutions[1];
		}
		
		// Compute max
		double max_result = p.compute(x[0]);
		double max_x = x[0];
		for (int i = 1; i < x.length; i++) {
			
			// Filter based on number line constraints (also skips NaN)
			if (!(x[i] >= 0 && x[i] <= 1)) continue;
			
			double ret = p.compute(x[i]);
			// The strict comparison keeps the earliest candidate on ties, so 0 wins over an equal
			// later value.
			if (ret > max_result) {
				max_result = ret;
				max_x = x[i];
			}
		}
		
		// Return max
		return max_x;
	}
	
	
	
	public static void main(String[] args) {
		double d = getMaxBias(119, 170);
		System.out.println(d);
	}
	
}
