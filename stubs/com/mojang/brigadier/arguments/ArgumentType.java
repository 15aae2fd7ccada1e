// Stand-in for Brigadier's ArgumentType: turns one typed word into a value, or throws.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String word);
}
