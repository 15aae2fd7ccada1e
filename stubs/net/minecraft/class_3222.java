// Stand-in for the game's ServerPlayerEntity: a name and an inventory; messages to it are printed.
package net.minecraft;

public class class_3222 {
	private final String name;
	private final class_1661 inventory = new class_1661();

	public class_3222(String name) {
		this.name = name;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_43496(class_2561 message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String toString() {
		return name;
	}
}
