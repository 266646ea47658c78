/*
 * Raw material wrapping one instance of constraints, printable through Print.
 */
package gen;

public class RawMaterial {
	public RawMaterialInstance instance;

	public RawMaterial(RawMaterialInstance instance) {
		this.instance = instance;
	}

	public String print() {
		return Print.PrintM(this);
	}
}
