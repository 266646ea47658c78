/*
 * Checks Enc by regression: each case builds an Enc from an int or from a decimal string, prints
 * what e() returns, and reports whether that value equals the expected int. main runs eight cases,
 * four through each constructor.
 */
package regression;

import utils.Enc;

public class EncTS {
	public static void makeTest(String name, int num, int expected) {
		Enc encrypt = new Enc(num);
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+num+" ]");
		System.out.println();
		System.out.print("ENCRYPTED - ");
		System.out.print("[ "+actualResult(encrypt)+" ]");
		System.out.println();
		System.out.println();
		// Calls e() again rather than reusing the printed value, so the comparison uses a second
		// call.
		compare(actualResult(encrypt), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}
	
	/**
	 * Same steps as the int overload; only the constructor argument differs, so both input paths
	 * get covered.
	 */
	public static void makeTest(String name, String num, int expected) {
		Enc encrypt = new Enc(num);
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+num+" ]");
		System.out.println();
		System.out.print("ENCRYPTED - ");
		System.out.print("[ "+actualResult(encrypt)+" ]");
		System.out.println();
		System.out.println();
		compare(actualResult(encrypt), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}

	public static int actualResult(Enc e) {
		return e.e();
	}

	public static void compare(int actual, int expected) {
		System.out.print("Does Actual = Expected? ");
		if (actual == expected)
			System.out.println("Yes");
		else System.out.println("No");
	}

	public static void main(String[] args) {
		// The input and expected pairs are the reverse of those in DecTS.
		makeTest("A", 1, 1295);
		makeTest("B", 2, 2400);
		makeTest("C", 3, 4095);
		makeTest("D", 4, 6560);
		makeTest("E", "5", 9999);
		makeTest("F", "6", 14640);
		makeTest("G", "7", 20735);
		makeTest("H", "8", 28560);
	}
}
