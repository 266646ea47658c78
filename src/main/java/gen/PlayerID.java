/*
 * An integer player id that is compared and hashed by value.
 */
package gen;

public class PlayerID {
	public int id;

	public PlayerID(int id) {
		this.id = id;
	}

	public boolean equals(Object o) {
		return o instanceof PlayerID && id == ((PlayerID) o).id;
	}

	public int hashCode() {
		return id;
	}
}
