// Stand-in for Brigadier's IntegerArgumentType: a whole number no lower than a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min) {
		return word -> {
			int value = Integer.parseInt(word);
			if (value < min) {
				throw new IllegalArgumentException("Integer must not be less than " + min + ", found " + value);
			}
			return value;
		};
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.<Integer>getArgument(name);
	}
}
