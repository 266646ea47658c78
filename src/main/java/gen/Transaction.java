/*
 * Pairs what was done, the TType, with the derivative it was done to.
 */
package gen;

public class Transaction {
	public TType ttype;
	public Derivative deriv;

	public Transaction(TType ttype, Derivative deriv) {
		this.ttype = ttype;
		this.deriv = deriv;
	}
}
