// Stand-in for the game's CommandSource: suggests the candidates that start with the typed word, ignoring case.
package net.minecraft;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.List;

public interface class_2172 {
	static List<String> method_9253(String[] candidates, SuggestionsBuilder builder) {
		String typed = builder.remaining().toLowerCase();
		return Arrays.stream(candidates).filter(candidate -> candidate.toLowerCase().startsWith(typed)).toList();
	}
}
