package utils;

public class NameGenerator {
	/**
	 * The player's name followed by the clock's milliseconds, so a name given in one round is not
	 * given again in a later one.
	 */
	public static String getNewName(String playerName) {
		return playerName + System.currentTimeMillis();
	}
}
