/*
 * One player's transactions, parsed from a stream through DocumentParser; printIter renders them
 * through Print, and tests compare that text to check that a commit and reload keep everything.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class PlayerTransaction {
	public Player player;
	public List<Transaction> transactions;

	public PlayerTransaction(Player player, List<Transaction> transactions) {
		this.player = player;
		this.transactions = transactions;
	}

	public static PlayerTransaction parse(InputStream in) throws ParseException {
		return new DocumentParser(in).PlayerTransaction();
	}

	public String printIter() {
		return Print.PrintM(this);
	}
}
