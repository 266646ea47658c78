/*
 * Computes (int)(fourth root of (i + 1) minus 5), which undoes Enc's formula up to floating
 * truncation.
 */
package utils;

public class Dec {
	
	int i;
	
	public Dec (int i) {
		this.i = i;
	}
	
	public Dec (String s) {
		i = Integer.valueOf(s);
	}
	
	public int d() {
		return d(i);
	}
	
	private static int d(String s) {
		return d(Integer.valueOf(s));
	}
	
	private static int d(int i) {
		return (int) (Math.pow(i + 1, .25) - 5);
	}

}
