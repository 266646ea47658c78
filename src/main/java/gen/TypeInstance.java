/*
 * One relation number of a type, compared by value, so that List.contains finds duplicate
 * instances.
 */
package gen;

public class TypeInstance {
	public RelationNr r;

	public TypeInstance(RelationNr r) {
		this.r = r;
	}

	public boolean equals(Object o) {
		return o instanceof TypeInstance && r.equals(((TypeInstance) o).r);
	}

	public int hashCode() {
		return r.hashCode();
	}
}
