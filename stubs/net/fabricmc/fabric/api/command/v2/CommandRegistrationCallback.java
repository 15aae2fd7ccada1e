// Stand-in for Fabric API's CommandRegistrationCallback; the mod leaves registry access and environment unused.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);
}
