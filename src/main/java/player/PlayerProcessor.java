package player;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.Type;

import player.playeragent.BuyAgent;
import player.playeragent.CreateAgent;
import player.playeragent.DeliverAgent;
import player.playeragent.FinishAgent;
import player.playeragent.ReofferAgent;

import utils.DerivativesFinder;
import utils.DocumentHandler;
import utils.EmptySaleStoresIndicator;
import utils.RoundAgent;

/**
 * This is the main method the agent executes to play the game.
 */
public class PlayerProcessor {

	/**
	 * args[0] must parse as an int (the player id) and args[1] is the name. Missing or non-numeric
	 * arguments throw before any work is done.
	 */
	public static void main(String[] args) {
		// Retrieve player information from the command-line arguments
		Player player = new Player(new PlayerID(
				Integer.parseInt(args[0])), 
				args[1]);
		
		// Retrieve game configuration and stores from the document handler
		Store store = DocumentHandler.getStore();
		// Only used when reoffering, as the minimum price decrement.
		Config config = DocumentHandler.getConfig();
		
		// Retrieve round information to determine which round it is locally
		int curRound = RoundAgent.getRoundData(player);
		// Failsafe to make sure curRound is within bounds
		if (RoundAgent.outOfBounds(curRound)) {
			// Resetting to 0 means the round saved at the end is 1.
			curRound = 0;
		}
		
		// Initialize player transaction to be committed at end of round
		PlayerTransaction playerTrans = 
				new PlayerTransaction(player, new Empty<Transaction>());
		
		// If there are derivatives for sale:
		if (!isSaleStoresEmpty(store)) {
			// Buy or reoffer derivatives
			buyOrReofferDerivative(player, store, config, playerTrans);
		}
		
		// Create one new derivative
		createDerivative(player, store, playerTrans);
				
		// Deliver raw material if needed
		deliverRawMaterial(player, store, playerTrans);
		
		// Finish any derivatives that need to be finished
		finishProduct(player, store, playerTrans);
				
		// Commit transactions
		DocumentHandler.commitPlayerTransaction(playerTrans);

		// Increment round count and save it for future reference
		RoundAgent.saveRoundData(player, curRound+1);
	}

	/**
	 * Returns true if there are no derivatives availble for sale.
	 * @param store
	 * @return isSaleStoresEmpty
	 */
	private static boolean isSaleStoresEmpty(Store store) {
		// Buying or reoffering is skipped entirely when no store has anything for sale.
		return EmptySaleStoresIndicator.isSalesStoresEmpty(store);
	}
	
	/**
	 * Finish any derivatives that need finishing
	 * @param player
	 * @param store
	 * @param playerTrans
	 */
	private static void finishProduct(Player player, Store store,
			PlayerTransaction playerTrans) {
		// Find derivatives that need finishing
		List<Derivative> dersThatNeedFinishing = 
				DerivativesFinder.findDersThatNeedFinishing(store.stores, player);
		// Go through the list of derivatives and finish them
		List<Derivative> finishedDers =  
				FinishAgent.finishDerivatives(dersThatNeedFinishing);
		// One Finish transaction per derivative FinishAgent returns, which may be fewer than were
		// found.
		for (Derivative der : finishedDers) {
			System.out.println("Player " + player.id.id + " is finishing " +
					"derivative bought from Player " +  der.seller.id);
			Transaction trans = new Transaction(new Finish(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}
	
	/**
	 * If there are derivatives that need raw material, deliver raw material
	 * to them
	 * @param player
	 * @param store
	 * @param playerTrans
	 */
	private static void deliverRawMaterial(Player player, Store store, 
			PlayerTransaction playerTrans) {
		// Find derivatives needing raw material, and see if there are any
		List<Derivative> dersThatNeedRM = 
				DerivativesFinder.findDersThatNeedRM(store.stores, player);
		// Go through the list of derivatives and deliver raw material to them
		List<Derivative> dersWithRM = DeliverAgent.deliverRawMaterial(dersThatNeedRM);
		for (Derivative der : dersWithRM) {
			System.out.println("Player " + player.id.id + " is delivering raw " +
					"material to Player " + der.optbuyer.inner().id);
			Transaction trans = new Transaction(new Deliver(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}
	
	/**
	 * Creates a new derivative
	 * @param player
	 * @param store
	 * @param playerTrans
	 */
	private static void createDerivative(Player player, Store store,
			PlayerTransaction playerTrans) {
		// Runs every round, whether or not anything was bought, and adds exactly one Create.
		System.out.println("Player " + player.id.id + " is creating derivatives.");
		List<Type> existingDerTypes = 
				DerivativesFinder.findExistingDerTypes(store.stores);
		// Create a new derivative based on the existing derivative types
		Derivative der = CreateAgent.createDerivative(existingDerTypes, player);
		Transaction trans = new Transaction(new Create(), der);
		playerTrans.transactions = playerTrans.transactions.push(trans);
	}
	
	/**
	 * Find all derivatives for sale, and find the best one among them. 
	 * Determine if it is a good buy and buy it. If it is not a good buy,
	 * reoffer all derivatives on the market.
	 * @param player
	 * @param store
	 * @param config
	 * @param playerTrans
	 */
	private static void buyOrReofferDerivative(Player player, Store store, 
			Config config, PlayerTransaction playerTrans) {
		// Find all derivatives for sale and the best one
		List<Derivative> dersForSale = 
				DerivativesFinder.findDerivativesForSale(store.stores);
		// From here on only the filtered list is used, both for choosing the candidate and for
		// reoffering.
		dersForSale = DerivativesFinder.findValidDerivativesForSale(dersForSale, 
				player.id);
		List<Derivative> goodDers = 
				DerivativesFinder.findGoodDerivativesForSale(dersForSale);
		// Lowest risk is the fallback choice. It is replaced by the highest-reward derivative
		// whenever any derivative counts as good.
		Derivative der = 
				DerivativesFinder.findLowestRiskDerivativeForSale(dersForSale);
		if (!goodDers.isEmpty()) {
			der = DerivativesFinder.findHighestRewardDerivativeForSale(goodDers);
		}
		boolean isBuyGood = BuyAgent.isBuyGood(der);
		// In the final round, derivatives are reoffered even when the chosen one is a good buy.
		if (!isBuyGood || RoundAgent.checkFinalRound(player)) {
			// Derivative is not good buy OR it is the final round
			// Thus the agent should reoffer all derivatives (if possible)
			System.out.println("Player " + player.id.id + " is reoffering all" +
					" derivatives.");
			// Reoffers go to the whole filtered sale list, not just the rejected candidate, with
			// reductions bounded by config.MPD.
			List<Derivative> reducedDers = 
					ReofferAgent.reofferAll(dersForSale, player, config.MPD);
			// Add a reoffer transaction for each reduced derivative
			for (Derivative d : reducedDers) {
				Transaction trans = new Transaction(new Reoffer(), d);
				playerTrans.transactions = playerTrans.transactions.push(trans);
			}
		} else {
			// A good buy exists, so we buy it
			System.out.println("Player " + player.id.id + " is buying " + 
					"derivative from Player " + der.seller.id);
			// At most one Buy is added per run.
			Transaction trans = new Transaction(new Buy(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}

}
