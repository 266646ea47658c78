/*
 * Each player's store, held as PlayerID–PlayerStore pairs and parsed through DocumentParser;
 * printIter renders it through Print.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class Store {
	public List<Pair<PlayerID, PlayerStore>> stores;

	public Store(List<Pair<PlayerID, PlayerStore>> stores) {
		this.stores = stores;
	}

	public static Store parse(InputStream in) throws ParseException {
		return new DocumentParser(in).Store();
	}

	public String printIter() {
		return Print.PrintM(this);
	}
}
