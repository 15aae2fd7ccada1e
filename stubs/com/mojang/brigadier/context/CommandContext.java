// Stand-in for Brigadier's CommandContext: the source and the parsed arguments of one run.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name) {
		return (V) arguments.get(name);
	}
}
