/*
 * The integer weight a constraint carries; it has no equals of its own.
 */
package gen;

public class Weight {
	public int v;

	public Weight(int v) {
		this.v = v;
	}
}
