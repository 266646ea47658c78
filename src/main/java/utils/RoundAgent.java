package utils;

import gen.Player;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import player.config.PlayerConfig;

/**
 * Keeps the player's round count in its own file, <player name>_data.input, in the working
 * folder.
 */
public class RoundAgent {

	/**
	 * The saved round, or -1, which is out of bounds, when the file is missing or unreadable.
	 */
	public static int getRoundData(Player player) {
		try (BufferedReader in = new BufferedReader(new FileReader(player.name + PlayerConfig.DATA_FILE_SUFFIX))) {
			return Integer.parseInt(in.readLine().trim());
		} catch (Exception e) {
			return -1;
		}
	}

	public static void saveRoundData(Player player, int round) {
		try {
			FileWriter out = new FileWriter(player.name + PlayerConfig.DATA_FILE_SUFFIX);
			out.write(round + "\n");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rounds run from 0 to one below config's Rounds.
	 */
	public static boolean outOfBounds(int round) {
		return round < 0 || round >= DocumentHandler.getConfig().Rounds;
	}

	public static boolean checkFinalRound(Player player) {
		return getRoundData(player) == DocumentHandler.getConfig().Rounds - 1;
	}
}
