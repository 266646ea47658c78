/*
 * Runs the console drivers and helper programs, captures what they print, and checks counts of
 * verdict lines or exact result lines; it then calls BiasComputer, PriceComputer and
 * DerivativesFinder directly with hand-built constraints and offers. printed swaps System.out for
 * a byte buffer and restores it in finally, so a program that throws doesn't leave output
 * redirected for later tests.
 */
package regression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.PlayerID;
import gen.Price;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;
import gen.Weight;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import player.playeragent.CreateAgent;
import utils.BiasComputer;
import utils.DerivativesFinder;
import utils.PriceComputer;
import utils.Quadratic;

public class ProgramsTest {

	/**
	 * Like Runnable, but it may throw, so main methods that declare checked exceptions fit in a
	 * lambda.
	 */
	interface Program {
		void run() throws Exception;
	}

	/**
	 * What the program prints.
	 */
	static String printed(Program program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		// Decodes the captured bytes with the platform's default charset.
		return bytes.toString();
	}

	static int count(String text, String line) {
		// line is a regex, hence the escaped question marks; limit -1 keeps trailing empty pieces,
		// so "x Yes y Yes" splits into three pieces and counts 2.
		return text.split(line, -1).length - 1;
	}

	@Test
	public void driversPrintYesAndOk() throws Exception {
		// Each driver prints one verdict per example, eight each; AccountEvaluatorTS prints 18
		// lines ending "? Yes" without "Expected".
		assertEquals(8, count(printed(() -> BiasComputerTS.main(null)), "Expected\\? Yes"));
		assertEquals(8, count(printed(() -> PriceComputerTS.main(null)), "Expected\\? Yes"));
		assertEquals(8, count(printed(() -> DecTS.main(null)), "Expected\\? Yes"));
		assertEquals(8, count(printed(() -> EncTS.main(null)), "Expected\\? Yes"));
		assertEquals(18, count(printed(() -> AccountEvaluatorTS.main(null)), "\\? Yes"));
		String types = printed(() -> TypeCreatorTS.main(null));
		// TypeCreatorTS passes all 15 of its checks, and no line reports FAILED.
		assertEquals(15, count(types, ": OK"));
		assertFalse(types.contains("FAILED"));
		String rawMat = printed(() -> RawMatBuilderTS.main(null));
		// washType drops instances holding bit 1 or bit 128, which are rows 0 and 7, and these
		// cleaned types remain.
		assertTrue(rawMat.contains("Clean Type: [ 32 4 ]"));
		assertTrue(rawMat.contains("Clean Type: [ 8 2 ]"));
		assertTrue(rawMat.contains("Clean Type: [ 16 ]"));
		// Example H expects [ 2 1 ], which no cover of its four disjoint relations can give.
		String analyzer = printed(() -> RelationNumberAnalyzerTS.main(null));
		// Seven of the eight examples match; optReduce, breaking ties toward the lowest bit, takes
		// 1, 2, 8, then 32 and pushes each, giving [ 32 8 2 1 ] for H.
		assertEquals(7, count(analyzer, "Expected\\? Yes"));
		assertTrue(analyzer.contains("OPTIMAL - [ 32 8 2 1 ]\nDoes Actual = Expected? No"));
	}

	@Test
	public void additionalTestsReduceToLowestSetBit() throws Exception {
		String all = printed(() -> RelationNumberAnalyzerTS.additionalTests());
		// reduce is r & -r, the lowest set bit: 200 is 11001000 in binary and gives 8, 192 is
		// 11000000 and gives 64, and 0 has no set bit and stays 0.
		assertTrue(all.contains("Lowest Reduction For 0 = 0\n"));
		assertTrue(all.contains("Lowest Reduction For 255 = 1\n"));
		assertTrue(all.contains("Lowest Reduction For 200 = 8\n"));
		assertEquals("Additional Test 8 : \nLowest Reduction For 64 = 64\nLowest Reduction For 192 = 64\n",
				printed(() -> RelationNumberAnalyzerTS.showTest(8)));
	}

	@Test
	public void programsPrintTheirResults() throws Exception {
		// The prices match the peak over x of the relation's row chances: 2 holds one row with one
		// true variable, x(1-x)^2, peaking at 4/27; 22 holds three such rows, peaking at 4/9; 170
		// holds every row where a is true, giving 1.
		String prices = printed(() -> CreateAgent.main(null));
		assertTrue(prices.contains("Price 2 : 0.14814814814814814\n"));
		assertTrue(prices.contains("Price 22 : 0.4444444444444445\n"));
		assertTrue(prices.contains("Price 170 : 1.0\n"));
		assertTrue(prices.endsWith("Price 255 : 1.0\n"));
		assertTrue(printed(() -> BiasComputer.main(null)).endsWith("-1.0x^2 - 1.0x + 1.0\n0.0\n"));
		// -1.618… and 0.618… are (-1 ± √5)/2, the roots of x^2 + x - 1, whose discriminant is 1 +
		// 4 = 5.
		String roots = printed(() -> Quadratic.main(null));
		assertTrue(roots.contains("Discriminant: 5.0\nThe first answer: -1.618033988749895\n"
				+ "The second answer: 0.6180339887498949\n"));
	}

	/**
	 * Reads the arguments as weight and relation pairs and pushes each, so the list is reversed;
	 * variables stay empty, and an odd count throws ArrayIndexOutOfBoundsException.
	 */
	static List<Constraint> constraints(int... weightsAndRelations) {
		List<Constraint> cs = List.create();
		for (int i = 0; i < weightsAndRelations.length; i += 2) {
			cs = cs.push(new Constraint(new Weight(weightsAndRelations[i]),
					new RelationNr(weightsAndRelations[i + 1]), List.create()));
		}
		return cs;
	}

	@Test
	public void maxBiasAndExpectedPrice() throws Exception {
		// Relation 1 is all false, (1-x)^3, largest at 0; 128 is all true, largest at 1; 8 is
		// x^2(1-x), largest at 2/3, where it is worth 4/27.
		assertEquals(0.0, BiasComputer.getMaxBias(1), 0);
		assertEquals(1.0, BiasComputer.getMaxBias(128), 0);
		assertEquals(2.0 / 3, BiasComputer.getMaxBias(8), 1e-15);
		assertEquals(1.0, PriceComputer.getExpectedPrice(1), 0);
		assertEquals(4.0 / 27, PriceComputer.getExpectedPrice(8), 1e-15);
		// x(1-x)^2 + x^2(1-x) = x - x^2 is largest at 1/2; weight 3 of relation 128 moves it to 1.
		assertEquals(0.5, BiasComputer.getMaxBias(constraints(1, 2, 1, 8)), 1e-15);
		assertEquals(1.0, BiasComputer.getMaxBias(constraints(1, 2, 3, 128)), 0);
		// (1-x)^3 + x(1-x)^2 = (1-x)^2, which is largest at 0.
		assertEquals(0.0, BiasComputer.getMaxBias(constraints(1, 1, 1, 2)), 0);
	}

	@Test
	public void biasFallsBackWhenSolverCannotAnswer() throws Exception {
		// The same value everywhere: no single maximum.
		assertEquals(0.5, BiasComputer.getMaxBias(constraints(1, 255)), 0);
		// Relation 300 lies beyond the eight rows, and the result is the same 0.5.
		assertEquals(0.5, BiasComputer.getMaxBias(constraints(1, 300)), 0);
		// Relation 0 makes the solver print a message starting "Exception with solving", and the
		// result is 0.0, not 0.5.
		assertTrue(printed(() -> assertEquals(0.0, BiasComputer.getMaxBias(0), 0)).startsWith("Exception with solving"));
	}

	/**
	 * Every offer has seller 1 and no buyer, raw material or finished product; only the name,
	 * price and instance order differ.
	 */
	static Derivative offer(String name, double price, int... type) {
		List<TypeInstance> tis = List.create();
		for (int r : type) {
			tis = tis.append(new TypeInstance(new RelationNr(r)));
		}
		return new Derivative(name, new PlayerID(1), new None<PlayerID>(), new Price(price), new Type(tis),
				new None<RawMaterial>(), new None<FinishedProduct>());
	}

	@Test
	public void findUniqueDerivativesKeepsCheapestOfEachTypeFirstOnTie() {
		// a, c and e hold 2 and 8, but e lists them as 8 2, so order-sensitive Type equality keeps
		// e alone; c at 0.4 beats a at 0.5, and b beats d on their 0.3 tie because b comes first.
		List<Derivative> unique = DerivativesFinder.findUniqueDerivatives(List.create(offer("a", 0.5, 2, 8),
				offer("b", 0.3, 2), offer("c", 0.4, 2, 8), offer("d", 0.3, 2), offer("e", 0.6, 8, 2)));
		String names = "";
		for (Derivative d : unique) {
			names += d.name;
		}
		assertEquals("ebc", names);
	}
}
