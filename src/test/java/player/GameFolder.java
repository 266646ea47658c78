package player;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The tests run in a player folder below target/game. This lays the stand-in documents out in
 * the game folder, as the README does, and removes the done and round files of earlier rounds.
 */
public class GameFolder {
	public static void layOut() throws IOException {
		File game = new File("..");
		for (File f : game.listFiles((dir, name) -> name.endsWith("_done.input"))) {
			f.delete();
		}
		for (File f : new File(".").listFiles((dir, name) -> name.endsWith("_data.input"))) {
			f.delete();
		}
		for (File f : new File(System.getProperty("basedir"), "stubs/game").listFiles()) {
			Files.copy(f.toPath(), new File(game, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
