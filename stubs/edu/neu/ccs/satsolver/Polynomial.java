/*
 * Stand-in for the SAT-solver library (edu.neu.ccs.satsolver): a polynomial in one variable, and
 * the polynomial of a relation on three variables.
 */
package edu.neu.ccs.satsolver;

public class Polynomial {

	public static class PolynomialException extends Exception {
		public PolynomialException(String message) {
			super(message);
		}
	}

	static final int[][] BINOMIAL = {{1}, {1, 1}, {1, 2, 1}, {1, 3, 3, 1}};

	// c[i] is the coefficient of x^i.
	double[] c;

	Polynomial(double... c) {
		this.c = c;
	}

	/**
	 * The chance that an assignment whose variables are each true with chance x satisfies relation
	 * r: the sum over the rows i that r holds (bit i set) of x^k (1-x)^(3-k), k the number of true
	 * variables in row i.
	 */
	public static Polynomial getPolynomial(int r) {
		double[] c = new double[4];
		for (int row = 0; row < 8; row++) {
			if ((r >> row & 1) == 1) {
				int k = Integer.bitCount(row);
				for (int j = 0; j <= 3 - k; j++) {
					c[k + j] += (j % 2 == 0 ? 1 : -1) * BINOMIAL[3 - k][j];
				}
			}
		}
		return new Polynomial(c);
	}

	public Polynomial add(Polynomial p) {
		double[] sum = new double[Math.max(c.length, p.c.length)];
		for (int i = 0; i < sum.length; i++) {
			sum[i] = getCoefficient(i) + p.getCoefficient(i);
		}
		return new Polynomial(sum);
	}

	public Polynomial multiplyByDouble(double d) {
		double[] product = new double[c.length];
		for (int i = 0; i < c.length; i++) {
			product[i] = c[i] * d;
		}
		return new Polynomial(product);
	}

	public Polynomial derivative() {
		double[] d = new double[Math.max(1, c.length - 1)];
		for (int i = 1; i < c.length; i++) {
			d[i - 1] = i * c[i];
		}
		return new Polynomial(d);
	}

	public double getCoefficient(int i) {
		return i < c.length ? c[i] : 0;
	}

	/**
	 * The value at x, by Horner's rule.
	 */
	public double eval(double x) {
		double v = 0;
		for (int i = c.length - 1; i >= 0; i--) {
			v = v * x + c[i];
		}
		return v;
	}

	public double compute(double x) {
		return eval(x);
	}

	/**
	 * The real zeros: none for a non-zero constant, -c0/c1 for a line, and (-b + sqrt(b^2-4ac)) / 2a
	 * then (-b - sqrt(b^2-4ac)) / 2a for a quadratic. Throws for the zero polynomial, which is zero
	 * everywhere, and for a degree above two.
	 */
	public double[] solveForZero() throws PolynomialException {
		int degree = c.length - 1;
		while (degree >= 0 && c[degree] == 0) {
			degree--;
		}
		if (degree < 0) {
			throw new PolynomialException("the zero polynomial is zero everywhere");
		}
		if (degree > 2) {
			throw new PolynomialException("no solution for degree " + degree);
		}
		if (degree == 0) {
			return new double[0];
		}
		if (degree == 1) {
			return new double[] {-c[0] / c[1]};
		}
		double discriminant = c[1] * c[1] - 4 * c[2] * c[0];
		if (discriminant < 0) {
			return new double[0];
		}
		return new double[] {(-c[1] + Math.sqrt(discriminant)) / (2 * c[2]),
				(-c[1] - Math.sqrt(discriminant)) / (2 * c[2])};
	}

	/**
	 * Highest power first, for example "-1.0x^2 - 1.0x + 1.0".
	 */
	public String toString() {
		String s = "";
		for (int i = c.length - 1; i >= 0; i--) {
			if (c[i] != 0) {
				s += (s.isEmpty() ? (c[i] < 0 ? "-" : "") : (c[i] < 0 ? " - " : " + "))
						+ Math.abs(c[i]) + (i > 0 ? "x" : "") + (i > 1 ? "^" + i : "");
			}
		}
		return s.isEmpty() ? "0.0" : s;
	}
}
