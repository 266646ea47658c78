/*
 * Name, seller, price and Type of a derivative, with three options filled in order: optbuyer once
 * it is bought, optraw once its seller delivers raw material, and optfinished once its buyer
 * finishes it.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Option;

public class Derivative {
	public String name;
	public PlayerID seller;
	public Option<PlayerID> optbuyer;
	public Price price;
	public Type type;
	public Option<RawMaterial> optraw;
	public Option<FinishedProduct> optfinished;

	public Derivative(String name, PlayerID seller, Option<PlayerID> optbuyer, Price price,
			Type type, Option<RawMaterial> optraw, Option<FinishedProduct> optfinished) {
		this.name = name;
		this.seller = seller;
		this.optbuyer = optbuyer;
		this.price = price;
		this.type = type;
		this.optraw = optraw;
		this.optfinished = optfinished;
	}
}
