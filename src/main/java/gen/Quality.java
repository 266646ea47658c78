/*
 * The quality of a finished product, held as a double.
 */
package gen;

public class Quality {
	public double val;

	public Quality(double val) {
		this.val = val;
	}
}
