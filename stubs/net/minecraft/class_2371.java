// Stand-in for the game's DefaultedList: a list of slots whose clear() puts the default back in every slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
	private final E empty;

	public class_2371(int size, E empty) {
		super(Collections.nCopies(size, empty));
		this.empty = empty;
	}

	@Override
	public void clear() {
		Collections.fill(this, empty);
	}
}
