/*
 * Checks PriceComputer.getExpectedPrice on single type instances by regression. makeTest prints
 * the relation number and the computed price, then reports whether the price equals the expected
 * value. main runs eight cases with three distinct expected prices.
 */
package regression;

import gen.RelationNr;
import gen.TypeInstance;

import utils.PriceComputer;

public class PriceComputerTS {
	public static void makeTest(String name, TypeInstance ti, double expected) {
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+ti.r.v+" ]");
		System.out.println();
		System.out.print("COMPUTED PRICE - ");
		System.out.print("[ "+actualResult(ti)+" ]");
		System.out.println();
		System.out.println();
		// actualResult is called again here, so the price is computed a second time rather than
		// reused from the printout.
		compare(actualResult(ti), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}

	public static double actualResult(TypeInstance ti) {
		return PriceComputer.getExpectedPrice(ti);
	}
	
	public static void compare(double actual, double expected) {
		System.out.print("Does Actual = Expected? ");
		// Uses exact == on doubles, so a result that differs from the expected value even in its
		// last bit prints No.
		if (actual == expected)
			System.out.println("Yes");
		else System.out.println("No");
	}
	
	public static void main(String[] args) {
		TypeInstance ti1 = new TypeInstance(new RelationNr(170));
		TypeInstance ti2 = new TypeInstance(new RelationNr(119));
		TypeInstance ti3 = new TypeInstance(new RelationNr(1));
		TypeInstance ti4 = new TypeInstance(new RelationNr(128));
		TypeInstance ti5 = new TypeInstance(new RelationNr(2));
		TypeInstance ti6 = new TypeInstance(new RelationNr(4));
		TypeInstance ti7 = new TypeInstance(new RelationNr(16));
		TypeInstance ti8 = new TypeInstance(new RelationNr(22));
		
		makeTest("A", ti1, 1);
		makeTest("B", ti2, 1);
		makeTest("C", ti3, 1);
		makeTest("D", ti4, 1);
		// These expected values are written to full double precision because compare accepts only
		// an exact match.
		makeTest("E", ti5, 0.14814814814814814);
		makeTest("F", ti6, 0.14814814814814814);
		makeTest("G", ti7, 0.14814814814814814);
		makeTest("H", ti8, 0.4444444444444445);
	}
}
