/*
 * Wraps the assignment of literals that a finished product builds on.
 */
package gen;

public class IntermediateProduct {
	public Assignment assignment;

	public IntermediateProduct(Assignment assignment) {
		this.assignment = assignment;
	}
}
