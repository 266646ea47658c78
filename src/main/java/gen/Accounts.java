/*
 * Pairs each player id with an amount; parse reads the list from a stream through DocumentParser,
 * and print renders it through Print.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class Accounts {
	public List<Pair<PlayerID, Double>> accounts;

	public Accounts(List<Pair<PlayerID, Double>> accounts) {
		this.accounts = accounts;
	}

	public static Accounts parse(InputStream in) throws ParseException {
		return new DocumentParser(in).Accounts();
	}

	public String print() {
		return Print.PrintM(this);
	}
}
