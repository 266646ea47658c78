/*
 * Checks BiasComputer.getMaxBias on single type instances by regression. makeTest prints the
 * relation number and the computed bias, then reports whether the bias equals the expected value.
 * main runs eight cases whose expected results are 1, 0 or one third.
 */
package regression;

import gen.RelationNr;
import gen.TypeInstance;

import utils.BiasComputer;

public class BiasComputerTS {
	public static void makeTest(String name, TypeInstance ti, double expected) {
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+ti.r.v+" ]");
		System.out.println();
		System.out.print("MAX BIAS - ");
		System.out.print("[ "+actualResult(ti)+" ]");
		System.out.println();
		System.out.println();
		// actualResult is called again here, so the bias is computed a second time rather than
		// reused from the printout.
		compare(actualResult(ti), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}

	public static double actualResult(TypeInstance ti) {
		return BiasComputer.getMaxBias(ti);
	}
	
	public static void compare(double actual, double expected) {
		System.out.print("Does Actual = Expected? ");
		// Uses exact == on doubles, so 1.0/3 matches only if getMaxBias yields that same double
		// bit for bit.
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
		makeTest("B", ti2, 0);
		makeTest("C", ti3, 0);
		makeTest("D", ti4, 1);
		makeTest("E", ti5, 1.0/3);
		makeTest("F", ti6, 1.0/3);
		makeTest("G", ti7, 1.0/3);
		makeTest("H", ti8, 1.0/3);
	}
}
