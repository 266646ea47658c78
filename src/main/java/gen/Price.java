/*
 * A derivative's price as a double; ReofferAgent lowers it by mpd.
 */
package gen;

public class Price {
	public double val;

	public Price(double val) {
		this.val = val;
	}
}
