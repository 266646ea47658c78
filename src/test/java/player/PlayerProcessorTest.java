/*
 * Runs PlayerProcessor.main for one player in the game folder, reads that player's committed
 * transactions back through DocumentHandler, and checks them by kind as text lines. Each test
 * starts with GameFolder.layOut, which restores the documents and deletes round files, so one
 * test's saved round or edited store can't reach the next. Some tests edit the store or the round
 * file first to steer which branch the processor takes.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;
import gen.Store;
import gen.Transaction;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

import utils.DerivativesFinder;
import utils.DocumentHandler;
import utils.PriceComputer;

/**
 * Plays rounds in target/game/player as the administrator does, against the stand-in documents:
 * alice (1) finds carol's good offer, sold a derivative to bob that needs raw material and bought
 * one from carol that needs finishing; bob (2) finds no good buy.
 */
public class PlayerProcessorTest {

	@Before
	public void layOut() throws Exception {
		GameFolder.layOut();
	}

	/**
	 * Passes the id and name as main's two arguments, then returns the transactions read back from
	 * the committed document, not from memory.
	 */
	static List<Transaction> playRound(String id, String name) {
		PlayerProcessor.main(new String[] {id, name});
		return DocumentHandler.getPlayerTrans(new Player(new PlayerID(Integer.parseInt(id)), name)).transactions;
	}

	/**
	 * The transactions of this kind, as "name seller price" lines.
	 */
	static String done(List<Transaction> ts, String kind) {
		String s = "";
		for (Transaction t : ts) {
			// Matches on the simple class name, so kind must be exactly Buy, Create, Reoffer,
			// Deliver or Finish.
			if (t.ttype.getClass().getSimpleName().equals(kind)) {
				// The price goes through double-to-string, so a sum such as 0.1 - 0.01 shows as
				// 0.09000000000000001.
				s += t.deriv.name + " " + t.deriv.seller.id + " " + t.deriv.price.val + "\n";
			}
		}
		return s;
	}

	static String savedRound(String name) throws Exception {
		// Reads the round file RoundAgent writes in the working folder, trimmed of its newline.
		return Files.readString(Path.of(name + "_data.input")).trim();
	}

	static void saveRound(String name, String round) throws Exception {
		// Writes with no newline; getRoundData trims, so both forms parse.
		Files.writeString(Path.of(name + "_data.input"), round);
	}

	/**
	 * With no round file yet, getRoundData gives -1, which is out of bounds, so play starts fresh
	 * and saves 1.
	 */
	@Test
	public void roundOfStandInGame() throws Exception {
		Store store = DocumentHandler.getStore();
		List<Transaction> ts = playRound("1", "alice");
		assertEquals("carol1 3 0.1\n", done(ts, "Buy"));
		assertEquals("", done(ts, "Reoffer"));
		assertEquals("alice1 1 0.3\n", done(ts, "Deliver"));
		assertEquals("carol0 3 0.1\n", done(ts, "Finish"));
		assertEquals("1", savedRound("alice"));
		for (Transaction t : ts) {
			String kind = t.ttype.getClass().getSimpleName();
			if (kind.equals("Create")) {
				assertTrue(t.deriv.name.startsWith("alice"));
				// The created type must not match any type already in the stores.
				assertFalse(DerivativesFinder.findExistingDerTypes(store.stores).contains(t.deriv.type));
				// The price equals the expected price of the type's top instance, to within 1e-15.
				assertEquals(PriceComputer.getExpectedPrice(t.deriv.type.instances.top()), t.deriv.price.val, 1e-15);
			} else if (kind.equals("Deliver")) {
				// The first constraint of the delivered raw material prints as weight 1, relation
				// 4, over a b c.
				assertEquals("1: 4 a b c \n", t.deriv.optraw.inner().instance.cs.top().print());
			} else if (kind.equals("Finish")) {
				assertEquals(3, t.deriv.optfinished.inner().ip.assignment.literals.length());
			}
		}
		// Buy, Deliver, Finish and one Create make four; any reoffer or second create would change
		// the count.
		assertEquals(4, ts.length());
	}

	@Test
	public void noGoodBuyReoffersOthersOffersNotBelowZero() throws Exception {
		Store store = DocumentHandler.getStore();
		// carol's offer drops below the decrement of 0.01, so it can't be lowered.
		store.stores.reverse().top().b.forSale.top().price.val = 0.005;
		// Commits the edited store so that the processor reads the lowered price.
		DocumentHandler.commitStore(store);
		List<Transaction> ts = playRound("2", "bob");
		assertEquals("", done(ts, "Buy"));
		// alice0 is reoffered with bob, id 2, as seller, because ReofferAgent puts the reofferer's
		// id in; 0.005 - 0.01 is below zero, so carol's offer is dropped.
		assertEquals("alice0 2 0.59\n", done(ts, "Reoffer"));
		assertEquals(2, ts.length());
	}

	@Test
	public void finalRoundReoffersInsteadOfBuying() throws Exception {
		// 2 is Rounds minus one for this config's 3 rounds, so checkFinalRound holds and buying is
		// skipped.
		saveRound("alice", "2");
		List<Transaction> ts = playRound("1", "alice");
		assertEquals("", done(ts, "Buy"));
		// Both offers come back under alice's id, each lowered by MPD 0.01.
		assertEquals("bob0 1 0.89\ncarol1 1 0.09000000000000001\n", done(ts, "Reoffer"));
		// The counter still advances to 3, which the next run treats as out of bounds.
		assertEquals("3", savedRound("alice"));
	}

	@Test
	public void roundCounterOutOfBoundsStartsAgain() throws Exception {
		// 3 equals Rounds, so outOfBounds holds and the counter starts over, saving 1 as in a
		// fresh game.
		saveRound("alice", "3");
		playRound("1", "alice");
		assertEquals("1", savedRound("alice"));
		// A counter in range simply advances by one, from 1 to 2.
		saveRound("alice", "1");
		playRound("1", "alice");
		assertEquals("2", savedRound("alice"));
	}

	@Test
	public void emptyMarketOnlyCreates() throws Exception {
		// Overwrites the game folder's store, one level above the player folder, with an empty
		// store.
		FileWriter out = new FileWriter("../store.input");
		out.write("store[]");
		out.close();
		List<Transaction> ts = playRound("1", "alice");
		// With nothing for sale, the only transaction is a single Create.
		assertEquals(1, ts.length());
		assertEquals("Create", ts.top().ttype.getClass().getSimpleName());
	}
}
