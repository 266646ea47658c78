/*
 * The rounds, each with its number and the players' transactions; they are parsed through
 * DocumentParser and printed through Print.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import java.io.InputStream;

public class History {
	public List<Round> rounds;

	public History(List<Round> rounds) {
		this.rounds = rounds;
	}

	public static History parse(InputStream in) throws ParseException {
		return new DocumentParser(in).History();
	}

	public String print() {
		return Print.PrintM(this);
	}
}
