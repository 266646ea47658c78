/*
 * Wraps a relation number; unlike TypeInstance, it has no equals of its own.
 */
package gen;

public class Predicate {
	public RelationNr pred;

	public Predicate(RelationNr pred) {
		this.pred = pred;
	}
}
