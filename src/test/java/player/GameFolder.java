package player;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The tests run in a player folder below target/game; this lays the stand-in documents out in
 * target/game, as the README does, and clears what earlier rounds left.
 */
public class GameFolder {
	public static void layOut() throws IOException {
		File game = new File("..").getCanonicalFile();
		for (File f : game.listFiles()) {
			if (f.isFile()) {
				f.delete();
			}
		}
		for (File f : new File("").getAbsoluteFile().listFiles()) {
			f.delete();
		}
		for (File f : new File(System.getProperty("basedir"), "stubs/game").listFiles()) {
			Files.copy(f.toPath(), new File(game, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
