/*
 * Checks AccountEvaluator.getMoney by regression. Each array of balances becomes an accounts text,
 * the parsed balance of each nonzero account is printed, and that balance is then compared with
 * the array value. main walks through six states: random amounts move between pairs of accounts,
 * then eliminated accounts have their balance merged into another account and drop to zero.
 */
package regression;

import utils.AccountEvaluator;

public class AccountEvaluatorTS {
	public static void makeTest(String name, double[] cases) {
		String start = "accounts[ ";
		// Account numbers are 1-based and zero balances are left out, so {5,0,5} gives "accounts[
		// 1 5.0 3 5.0 ]".
		for(int i = 1; i <= cases.length; i++) {
			if (cases[i-1] != 0)
				start += i+" "+cases[i-1]+" ";
		}
		start += "]";
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.println(start);
		for(int i = 1; i <= cases.length; i++) {
			if (cases[i-1] != 0)
				System.out.println("ACCOUNT #"+i+" - ["+AccountEvaluator.getMoney(i, start)+"]");
		}
		compare(start, cases);
		System.out.println();System.out.println();System.out.println("---------------");System.out.println();
	}

	
	private static String actualResult(int i, String s) {
		return "["+AccountEvaluator.getMoney(i, s)+"]";
	}
	
	private static String expectedResult(int i, double[] cases) {
		return "["+cases[i-1]+"]";
	}
	
	private static void compare(String s, double cases[]) {
		for(int i = 1; i <= cases.length; i++) {
			if (cases[i-1] != 0) {
				System.out.print("Does Actual = Expected For Account #"+i+"? ");
				// Compares the printed forms, so the parsed double must print exactly like the
				// array value, for example "[5.0]".
				if (actualResult(i, s).equals(expectedResult(i, cases)))
					System.out.println("Yes");
				else System.out.println("No");
			}
		}
	}
	
	public static void main(String[] args) {
		double d1 = Math.random();
		double d2 = Math.random();
		double d3 = Math.random();
		double d4 = Math.random();
		
		double[] a = {5,5,5,5};
		makeTest("Example A (Start State)", a);
		double[] b = {a[0]+d1, a[1]-d1, a[2]+d2, a[3]-d2};
		makeTest("Example B (After Round 1)", b);
		double[] c = {b[0]-d3, b[1]+d3, b[2]-d4, b[3]+d4};
		makeTest("Example C (After Round 2)", c);
		double[] d = {c[0]+c[1], 0, c[2], c[3]};
		makeTest("Example D (First Elimination)", d);
		double[] e = {d[0], 0, d[2]+d[3], 0};
		makeTest("Example E (Second Elimination)", e);
		double[] f = {e[0]+e[2], 0, 0, 0};
		makeTest("Example F (Final Elimination)", f);		
	}
}
