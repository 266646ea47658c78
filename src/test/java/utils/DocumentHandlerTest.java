/*
 * Writes each game document through DocumentHandler's commit methods and reads it back, comparing
 * printed forms, so anything the printer writes that the parser reads differently fails. It also
 * checks the laid-out config and players, that a truncated store reads as null, and that
 * AccountEvaluator finds balances in accounts written by commitAccounts. Each test starts with
 * GameFolder.layOut, so committed documents don't carry over between tests.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import gen.Accounts;
import gen.Assignment;
import gen.Constraint;
import gen.Create;
import gen.Derivative;
import gen.Finish;
import gen.FinishedProduct;
import gen.History;
import gen.IntermediateProduct;
import gen.Literal;
import gen.Neg;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.PlayerTransaction;
import gen.Pos;
import gen.Price;
import gen.Quality;
import gen.RawMaterial;
import gen.RawMaterialInstance;
import gen.RelationNr;
import gen.Round;
import gen.Store;
import gen.Transaction;
import gen.Type;
import gen.TypeInstance;
import gen.Variable;
import gen.Weight;

import java.io.FileWriter;

import org.junit.Before;
import org.junit.Test;

import player.GameFolder;

public class DocumentHandlerTest {
	/**
	 * The player whose transaction document is committed and reread.
	 */
	Player alice = new Player(new PlayerID(1), "alice");

	@Before
	public void layOut() throws Exception {
		GameFolder.layOut();
	}

	static Variable var(String name) {
		return new Variable(new ident(name));
	}

	/**
	 * A derivative with every optional part: a buyer, raw material of two constraints, and a
	 * finished product with both signs.
	 */
	static Derivative finished() {
		// Two constraints with different weights, the second over c a b, so weights, relation
		// numbers and variable order all have to survive.
		RawMaterial raw = new RawMaterial(new RawMaterialInstance(List.create(
				new Constraint(new Weight(2), new RelationNr(22), List.create(var("a"), var("b"), var("c"))),
				new Constraint(new Weight(1), new RelationNr(8), List.create(var("c"), var("a"), var("b"))))));
		// Both a Pos and a Neg literal appear, so both signs round-trip; 0.75 is exact in binary.
		FinishedProduct fp = new FinishedProduct(new IntermediateProduct(new Assignment(List.create(
				new Literal(new Pos(), var("a")), new Literal(new Neg(), var("b"))))), new Quality(0.75));
		// 1.0E-4 is a price that Double.toString writes with an exponent.
		return new Derivative("d1", new PlayerID(2), new Some<PlayerID>(new PlayerID(1)), new Price(1.0E-4),
				new Type(List.create(new TypeInstance(new RelationNr(22)), new TypeInstance(new RelationNr(8)))),
				new Some<RawMaterial>(raw), new Some<FinishedProduct>(fp));
	}

	/**
	 * The bare case: no buyer, raw material or finished product, and a type of one instance.
	 */
	static Derivative offered() {
		return new Derivative("d2", new PlayerID(1), new None<PlayerID>(), new Price(0.5),
				new Type(List.create(new TypeInstance(new RelationNr(2)))), new None<RawMaterial>(),
				new None<FinishedProduct>());
	}

	@Test
	public void committedDocumentsReadBackEqual() {
		PlayerTransaction pt = new PlayerTransaction(alice, List.create(
				new Transaction(new Finish(), finished()), new Transaction(new Create(), offered())));
		DocumentHandler.commitPlayerTransaction(pt);
		// Printed text is compared because PlayerTransaction and most gen classes don't override
		// equals.
		assertEquals(pt.printIter(), DocumentHandler.getPlayerTrans(alice).printIter());

		// Player 2's store has empty forSale and bought lists, so empty lists round-trip too.
		Store store = new Store(List.create(
				new Pair<PlayerID, PlayerStore>(new PlayerID(1), new PlayerStore(List.create(offered()), List.create(finished()))),
				new Pair<PlayerID, PlayerStore>(new PlayerID(2), new PlayerStore(List.<Derivative>create(), List.<Derivative>create()))));
		DocumentHandler.commitStore(store);
		assertEquals(store.printIter(), DocumentHandler.getStore().printIter());

		// Round 0 repeats the same transactions twice, and round 1 is empty.
		History history = new History(List.create(new Round(0, List.create(pt, pt)), new Round(1, List.<PlayerTransaction>create())));
		DocumentHandler.commitHistory(history);
		assertEquals(history.print(), DocumentHandler.getHistory().print());

		// A negative and a fractional balance, both exact in binary.
		Accounts accounts = new Accounts(List.create(new Pair<PlayerID, Double>(new PlayerID(1), -2.5),
				new Pair<PlayerID, Double>(new PlayerID(2), 120.25)));
		DocumentHandler.commitAccounts(accounts);
		assertEquals(accounts.print(), DocumentHandler.getAccounts().print());
	}

	@Test
	public void standInConfigAndPlayersParse() {
		// Three rounds and MPD 0.01 are the values PlayerProcessorTest counts on.
		assertEquals(3, DocumentHandler.getConfig().Rounds);
		assertEquals(0.01, DocumentHandler.getConfig().MPD, 0);
		// reverse().top() gives the last player listed.
		assertEquals("carol", DocumentHandler.getPlayers().players.reverse().top().name);
	}

	@Test
	public void malformedDocumentGivesNull() throws Exception {
		FileWriter out = new FileWriter("../store.input");
		// The store stops midway through a derivative, and getStore returns null instead of
		// throwing.
		out.write("store[ 1 pstore forsale deriv[\"d\" 1 ");
		out.close();
		assertNull(DocumentHandler.getStore());
	}

	@Test
	public void getMoneyFindsBalanceThatCommitAccountsWrote() throws Exception {
		DocumentHandler.commitAccounts(new Accounts(List.create(new Pair<PlayerID, Double>(new PlayerID(1), 12.5),
				new Pair<PlayerID, Double>(new PlayerID(2), 0.125), new Pair<PlayerID, Double>(new PlayerID(3), 3.0),
				new Pair<PlayerID, Double>(new PlayerID(12), 7.5))));
		// Each id, including 12 next to 1 and 2, gets back exactly its own balance.
		assertEquals(0.125, AccountEvaluator.getMoney(2), 0);
		assertEquals(3.0, AccountEvaluator.getMoney(3), 0);
		assertEquals(7.5, AccountEvaluator.getMoney(12), 0);
	}
}
