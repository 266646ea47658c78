/*
 * An intermediate product together with its Quality value.
 */
package gen;

public class FinishedProduct {
	public IntermediateProduct ip;
	public Quality quality;

	public FinishedProduct(IntermediateProduct ip, Quality quality) {
		this.ip = ip;
		this.quality = quality;
	}
}
