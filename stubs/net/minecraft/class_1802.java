// Stand-in for the game's Items: a few items of different max stack sizes.
package net.minecraft;

public class class_1802 {
	public static final class_1792 STONE = new class_1792("stone", 64);
	public static final class_1792 ENDER_PEARL = new class_1792("ender_pearl", 16);
	public static final class_1792 DIAMOND_SWORD = new class_1792("diamond_sword", 1);
}
