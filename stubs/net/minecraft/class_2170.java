// Stand-in for the game's CommandManager: builds literal and argument nodes.
package net.minecraft;

import com.mojang.brigadier.ArgumentBuilder;
import com.mojang.brigadier.arguments.ArgumentType;

public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String literal) {
		return new ArgumentBuilder<>(literal, null);
	}

	public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) {
		return new ArgumentBuilder<>(name, type);
	}
}
