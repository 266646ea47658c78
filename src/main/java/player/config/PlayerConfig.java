/*
 * Holds two string constants used as file-name endings for done input files and data input files.
 */
package player.config;

public class PlayerConfig {
	public static final String DONE_FILE_SUFFIX = "_done.input";
	public static final String DATA_FILE_SUFFIX = "_data.input";
}
