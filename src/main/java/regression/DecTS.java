/*
 * Checks Dec by regression: each case builds a Dec from an int or from a decimal string, prints
 * what d() returns, and reports whether that value equals the expected int. main runs eight cases,
 * four through each constructor.
 */
package regression;

import utils.Dec;

public class DecTS {
	public static void makeTest(String name, int num, int expected) {
		Dec decrypt = new Dec(num);
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+num+" ]");
		System.out.println();
		System.out.print("DECRYPTED - ");
		System.out.print("[ "+actualResult(decrypt)+" ]");
		System.out.println();
		System.out.println();
		// Calls d() again rather than reusing the printed value, so the comparison uses a second
		// call.
		compare(actualResult(decrypt), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}
	
	/**
	 * Same steps as the int overload; only the constructor argument differs, so both input paths
	 * get covered.
	 */
	public static void makeTest(String name, String num, int expected) {
		Dec decrypt = new Dec(num);
		System.out.println(name+":");
		System.out.print("ORIGINAL - ");
		System.out.print("[ "+num+" ]");
		System.out.println();
		System.out.print("DECRYPTED - ");
		System.out.print("[ "+actualResult(decrypt)+" ]");
		System.out.println();
		System.out.println();
		compare(actualResult(decrypt), expected);
		System.out.println();
		System.out.println("---------------");
		System.out.println();
	}

	public static int actualResult(Dec d) {
		return d.d();
	}

	public static void compare(int actual, int expected) {
		System.out.print("Does Actual = Expected? ");
		if (actual == expected)
			System.out.println("Yes");
		else System.out.println("No");
	}

	public static void main(String[] args) {
		// The input and expected pairs are the reverse of those in EncTS.
		makeTest("A", 1295, 1);
		makeTest("B", 2400, 2);
		makeTest("C", 4095, 3);
		makeTest("D", 6560, 4);
		makeTest("E", "9999", 5);
		makeTest("F", "14640", 6);
		makeTest("G", "20735", 7);
		makeTest("H", "28560", 8);
	}
}
