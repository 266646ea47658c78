/*
 * Reads an account balance for a player id out of the first line of the accounts file. The id is
 * located as a space-delimited token, and the balance is the token that follows it. An id that
 * only appears inside a longer token is masked out so the search can continue.
 */
package utils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class AccountEvaluator {

	/**
	 * Reads the accounts file on every call; nothing is cached.
	 */
	public static double getMoney(int pid) throws IOException {
		return getMoney(pid, getAccounts());
	}
	
	/**
	 * Example: start " 12 7.0 2 3.5 " with pid 2 skips the "2" inside "12" and returns 3.5. The
	 * amount must be followed by a space.
	 */
	public static double getMoney(int pid, String start) {
		int pivot = getPivotLocation(start, pid);
		
		String money = start.substring(pivot + (pid + "").length());
		// Drops the single space after the id, then keeps text up to the next space.
		money = money.substring(1);
		money = money.substring(0, money.indexOf(" "));
		
		return Double.valueOf(money);
		
	}
	
	/**
	 * Precondition: pid occurs in s with a space on both sides, so a match at index 0 or no match
	 * at all cannot satisfy the check.
	 */
	private static int getPivotLocation(String s, int pid) {
		boolean check = false;
		int pivot = 0;
		while (!check) {
			pivot = s.indexOf(pid + "");
			int before = pivot - 1;
			int after = pivot + (pid + "").length();
			
			if (checkBeforeAndAfter(s, after, before)) {
				check = true;
			}
			else {
				// Replaces the rejected match and everything before it with '!' of the same
				// length, so later indices still line up with the original string.
				s = filler(pivot) + getRightString(s, pivot);
			}
		}
		
		return pivot;
	}
	
	private static boolean checkBeforeAndAfter(String s, int after, int before) {
		if (s.charAt(before) == ' ') {
			if (s.charAt(after) == ' ') {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	private static String filler(int i) {
		String finish = "";
		// Produces i + 1 characters, exactly covering indices 0 to i.
		for (int n = 0; n <= i; n++) {
			finish = finish + "!";
		}
		return finish;
	}

	private static String getLeftString(String original, int pivot) {
		return original.substring(0, pivot);
	}

	private static String getRightString(String original, int pivot) {
		return original.substring(pivot + 1);
	}
	
	private static String getAccounts() throws IOException {
		String fileName = "../accounts.input";
		try (BufferedReader contents = new BufferedReader(openIn(fileName))) {
			return contents.readLine();
		}
	}
	
	private static FileReader openIn(String file) throws FileNotFoundException {
		return new FileReader(file);
	}
	
}
