/*
 * Reads and writes the shared game files in the parent directory, one parse method and one print
 * method per document type. Each getter returns null after printing the stack trace when the file
 * is unreadable or fails to parse. Callers must therefore check for null. Each commit method
 * replaces the whole file, because FileWriter opens it without append.
 */
package utils;

import gen.Accounts;
import gen.Config;
import gen.History;
import gen.ParseException;
import gen.Player;
import gen.PlayerTransaction;
import gen.Players;
import gen.Store;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

import player.config.PlayerConfig;

public class DocumentHandler {
	
	public static void commitPlayerTransaction(PlayerTransaction playerTrans) {
		// The transaction file name is the player's name plus the configured suffix.
		// getPlayerTrans reads back the same path.
		String fileName = playerTrans.player.name + PlayerConfig.DONE_FILE_SUFFIX;
		
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("..//" + fileName));
			// Transactions and the store are written with printIter, while history and accounts
			// use print.
			out.write(playerTrans.printIter());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static PlayerTransaction getPlayerTrans(Player player) {
		PlayerTransaction pTrans = null;
		// Any IOException or ParseException leaves pTrans null, and that null is returned.
		try (FileInputStream in = new FileInputStream("..//" + player.name + PlayerConfig.DONE_FILE_SUFFIX)) {
			pTrans = PlayerTransaction.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return pTrans;
	}
	
	public static void commitHistory(History history) {
		String fileName = "history.input";
		
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("..//" + fileName));
			out.write(history.print());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static History getHistory() {
		History history = null;
		try (FileInputStream in = new FileInputStream("..//history.input")) {
			history = History.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return history;
	}
	
	public static Store getStore() {
		Store store = null;
		try (FileInputStream in = new FileInputStream("..//store.input")) {
			store = Store.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return store;
	}

	public static Config getConfig() {
		Config config = null;
		try (FileInputStream in = new FileInputStream("..//config.input")) {
			config = Config.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return config;
	}
	
	public static Players getPlayers() {
		Players players = null;
		try (FileInputStream in = new FileInputStream("..//players.input")) {
			players = Players.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return players;
	}
	
	/**
	 * Reads the same accounts file that AccountEvaluator scans as raw text.
	 */
	public static Accounts getAccounts() {
		Accounts accounts = null;
		try (FileInputStream in = new FileInputStream("..//accounts.input")) {
			accounts = Accounts.parse(in);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return accounts;
	}

	/**
	 * Overwrites the whole accounts file, so it must receive the complete account set, not just
	 * the changed entries.
	 */
	public static void commitAccounts(Accounts newAccounts) {
		String fileName = "accounts.input";
		
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("..//" + fileName));
			out.write(newAccounts.print());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void commitStore(Store newStore) {
		String fileName = "store.input";
		
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("..//" + fileName));
			out.write(newStore.printIter());
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

}
