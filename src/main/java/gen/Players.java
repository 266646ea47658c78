/*
 * The list of players, parsed from a stream through DocumentParser; unlike its neighbours, it has
 * no print method.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class Players {
	public List<Player> players;

	public Players(List<Player> players) {
		this.players = players;
	}

	public static Players parse(InputStream in) throws ParseException {
		return new DocumentParser(in).Players();
	}
}
