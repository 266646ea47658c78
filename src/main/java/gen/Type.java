/*
 * A derivative type is its list of instances; two types are equal when those lists are equal,
 * which tests show depends on order.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Type {
	public List<TypeInstance> instances;

	public Type(List<TypeInstance> instances) {
		this.instances = instances;
	}

	public boolean equals(Object o) {
		return o instanceof Type && instances.equals(((Type) o).instances);
	}

	public int hashCode() {
		return instances.hashCode();
	}
}
