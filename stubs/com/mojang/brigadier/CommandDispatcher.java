// Stand-in for Brigadier's CommandDispatcher: holds the command tree, runs and completes typed lines.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Brigadier throws its checked CommandSyntaxException for bad input; this stub throws
	 * IllegalArgumentException instead.
	 */
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		String[] words = input.trim().split(" +");
		Command<S> command = walk(words, words.length, source, arguments).command;
		if (command == null) {
			throw new IllegalArgumentException("Incomplete command: " + input);
		}
		return command.run(new CommandContext<>(source, arguments));
	}

	// Suggestions for the last word of a partly typed line.
	public List<String> suggest(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		String[] words = input.stripLeading().split(" ", -1);
		List<String> suggestions = new ArrayList<>();
		for (ArgumentBuilder<S> child : walk(words, words.length - 1, source, arguments).children) {
			if (child.suggestions != null && child.requirement.test(source)) {
				suggestions.addAll(child.suggestions.getSuggestions(new CommandContext<>(source, arguments), new SuggestionsBuilder(words[words.length - 1])));
			}
		}
		return suggestions;
	}

	private ArgumentBuilder<S> walk(String[] words, int count, S source, Map<String, Object> arguments) {
		ArgumentBuilder<S> node = root;
		for (int i = 0; i < count; i++) {
			String word = words[i];
			String error = (i == 0 ? "Unknown command: " : "Incorrect argument: ") + word;
			// Brigadier prefers a matching literal over argument siblings; here the first fitting
			// child in registration order wins.
			node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
					.findFirst().orElseThrow(() -> new IllegalArgumentException(error));
			if (node.type != null) {
				arguments.put(node.name, node.type.parse(word));
			}
		}
		return node;
	}
}
