/*
 * A relation number that is compared and hashed by its int value.
 */
package gen;

public class RelationNr {
	public int v;

	public RelationNr(int v) {
		this.v = v;
	}

	public boolean equals(Object o) {
		return o instanceof RelationNr && v == ((RelationNr) o).v;
	}

	public int hashCode() {
		return v;
	}
}
