/*
 * Computes (i + 5) to the fourth power minus 1; Dec's formula maps the result back to i.
 */
package utils;

public class Enc {
	
	int i;
	
	public Enc (int i) {
		this.i = i;
	}
	
	public Enc (String s) {
		i = Integer.valueOf(s);
	}
	
	public int e() {
		return e(i);
	}
	
	private static int e(String s) {
		return e(Integer.valueOf(s));
	}
	
	private static int e(int i) {
		return (int) (Math.pow(i + 5, 4) - 1);
	}

}
