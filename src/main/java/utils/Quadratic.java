/*
 * Solves a*x^2 + b*x + c = 0 with the quadratic formula. Each root is computed separately.
 */
package utils;

import edu.neu.ccs.satsolver.Polynomial;

public class Quadratic {

	double a;
	double b;
	double c;
	
	public Quadratic(double a, double b, double c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
	
	// b^2 - 4ac
	private static double solveDiscriminant(double a, double b, double c) {
		return Math.pow(b, 2) - (4 * a * c);
	}
	
	// (-b + sqrt(b^2-4ac)) / 2a
	public double solvePositive() {
		// The result is NaN when the discriminant is negative, and it is not finite when a is
		// zero.
		double d = solveDiscriminant(a, b, c);
		return ((-1*b) + Math.sqrt(d)) / (2*a);
	}
	
	// (-b - sqrt(b^2-4ac)) / 2a
	public double solveNegative() {
		double d = solveDiscriminant(a, b, c);
		return ((-1*b) - Math.sqrt(d)) / (2*a);
	}
	
	/**
	 * Maps the coefficients of x^2, x and the constant term to a, b and c.
	 */
	public static Quadratic fromPoly(Polynomial p) {
		return new Quadratic(p.getCoefficient(2), p.getCoefficient(1), p.getCoefficient(0));
	}
	
	public static void main(String[] args) {
		int a = -1;
		int b = -1;
		int c = 1;
		
		// For a=-1, b=-1, c=1 the discriminant is 1+4=5. solvePositive gives (1+sqrt5)/-2 ≈
		// -1.618, so "positive" names the sign before the root, not the larger answer;
		// solveNegative gives ≈ 0.618.
		double d = solveDiscriminant(a, b, c);
		Quadratic q = new Quadratic(a, b, c);
		System.out.println("Solving the equation: " + a + "*x^2 + " + b + "*x +" + c + " = 0");
		System.out.println("Discriminant: " + d);
		double pos = q.solvePositive();
		double neg = q.solveNegative();
		System.out.println("The first answer: " + pos);
		System.out.println("The second answer: " + neg);
	}
	
}
