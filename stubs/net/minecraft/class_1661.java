// Stand-in for the game's PlayerInventory: 36 main slots, 4 armor slots and 1 offhand slot.
package net.minecraft;

public class class_1661 {
	public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = new class_2371<>(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = new class_2371<>(1, class_1799.field_8037);

	@Override
	public String toString() {
		return "main " + field_7547 + " armor " + field_7548 + " offhand " + field_7544;
	}
}
