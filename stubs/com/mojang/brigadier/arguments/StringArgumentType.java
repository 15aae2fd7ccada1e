// Stand-in for Brigadier's StringArgumentType: one word as it is typed.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static ArgumentType<String> string() {
		return word -> word;
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name);
	}
}
