package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.Type;

import player.playeragent.BuyAgent;

import utils.comparator.DerivativeComparatorByType;

public class DerivativesFinder {

	/*
	 * Use TUCombiner to find all existing Ders's TypeNs
	 */
	public static List<Type> findExistingDerTypes(List<Pair<PlayerID, PlayerStore>> store) {
		return TUCombiner.traverse(store, new DerivativeTypes());
	}
	
	/*
	 * Use TUCombiner to find all existing Ders that need RM
	 */
	public static List<Derivative> findDersThatNeedRM(List<Pair<PlayerID, PlayerStore>> store, Player player) {
		return TUCombiner.traverse(store, new DerivativesThatNeedRM(player.id.id));
	}
	
	public static List<Derivative> findDersThatNeedFinishing(List<Pair<PlayerID, PlayerStore>> store, Player player) {
		return TUCombiner.traverse(store, new DerivativesThatNeedFinishing(player.id.id));
	}
	
	/*
	 * Use TUCombiner to find all existing Ders for sale
	 */
	public static List<Derivative> findDerivativesForSale(List<Pair<PlayerID, PlayerStore>> store) {
		return TUCombiner.traverse(store, new DerivativesForSale());
	}
	
	/*
	 * Keeps only the Ders for sale that are not sold by the given player
	 */
	public static List<Derivative> findValidDerivativesForSale(List<Derivative> derivatives, PlayerID player) {
		// Each push result is reassigned, so validDers always holds the latest list.
		List<Derivative> validDers = List.create(new Derivative[0]);
		for (Derivative der : derivatives) {
			if (!der.seller.equals(player)) {
				validDers = validDers.push(der);
			}
		}
		return validDers;
	}
	
	public static List<Derivative> findGoodDerivativesForSale(List<Derivative> derivatives) {
		List<Derivative> goodDers = List.create(new Derivative[0]);
		for (Derivative der : derivatives) {
			// Derivatives whose type has exactly one instance are kept even when isBuyGood rejects
			// them.
			if (BuyAgent.isBuyGood(der) || der.type.instances.length() == 1) {
				goodDers = goodDers.push(der);
			}
		}
		return goodDers;
	}
	
	/*
	 * Finds the lowest risk derivative (has the lowest price)
	 */
	public static Derivative findLowestRiskDerivativeForSale(List<Derivative> derivatives) {
		// Expects a non-empty list. The strict < keeps the first of equally cheap derivatives.
		Derivative der = derivatives.top();
		for (Derivative d : derivatives) {
			if (d.price.val < der.price.val) {
				der = d;
			}
		}
		return der;
	}
	
	/*
	 * Finds the highest reward derivative (has the highest price)
	 */
	public static Derivative findHighestRewardDerivativeForSale(List<Derivative> derivatives) {
		// Expects a non-empty list. On equal prices the first one found is kept.
		Derivative der = derivatives.top();
		for (Derivative d : derivatives) {
			if (d.price.val > der.price.val) {
				der = d;
			}
		}
		return der;
	}
	
	/*
	 * Finds the unique derivatives by type, keeping the cheapest of each type
	 */
	public static List<Derivative> findUniqueDerivatives(List<Derivative> derivatives) {
		List<Derivative> uniqueDers = List.create(new Derivative[0]);
		for (Derivative der : derivatives) {
			// Two derivatives count as duplicates when DerivativeComparatorByType matches. The
			// cheapest of each type is kept, and on equal prices the first one seen stays.
			if (!uniqueDers.contains(new DerivativeComparatorByType(der))) {
				uniqueDers = uniqueDers.push(der);
			} else {
				if (der.price.val < uniqueDers.find(new DerivativeComparatorByType(der)).price.val) {
					uniqueDers = uniqueDers.replace(new DerivativeComparatorByType(der), der);
				}
			}
		}
		return uniqueDers;
	}
}
