/*
 * A round's number together with each player's transactions in that round.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Round {
	public int num;
	public List<PlayerTransaction> ptransactions;

	public Round(int num, List<PlayerTransaction> ptransactions) {
		this.num = num;
		this.ptransactions = ptransactions;
	}
}
