/*
 * Server-side mod that, once enabled, counts server ticks and, every waitTime seconds, empties
 * three inventory lists of each online player. Depending on the flags, it can first send a
 * five-second warning and then refill the emptied slots with random items. All settings live in
 * public static fields that the command handlers change through the small setters, and each setter
 * also resets tickCount. onInitialize wires up the tick handler and the commands, but the tick
 * handler does nothing until startNewMod sets isModEnabled.
 */
package org.norlalio.inventoryrandomizer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewMod implements ModInitializer {
	public static final String MOD_ID = "inventoryrandomizer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Ticks since the last reset. It is compared against waitTime * 20, which treats 20 ticks as
	 * one second.
	 */
	public static int tickCount = 0;
	/**
	 * Seconds between clears; the default of 60 gives a clear every 1200 ticks.
	 */
	public static int waitTime = 60;
	public static boolean warning = true;
	public static boolean stacks = false;

	public static boolean isModEnabled = false;
	/**
	 * When true, each clear refills the slots with random items; when false, they are left empty.
	 */
	public static boolean randomizer= true;

	@Override
	public void onInitialize() {

		ServerTickEvents.START_SERVER_TICK.register(this::onServerTick);

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			Commands.register(dispatcher);
		});
	}

	private void onServerTick(MinecraftServer server) {
		if (isModEnabled) {
			// Incremented before the checks, so the first value tested after a reset is 1.
			tickCount++;

			// Warn all players five seconds before the wait time runs out
			if (tickCount == (waitTime-5) * 20 && warning) {
				// With the default 60 seconds, this runs once, at tick 1100. For a waitTime of 5
				// or less, the target is 0 or negative and never equals tickCount, so no warning
				// is sent.
				for (class_3222 player : server.method_3760().method_14571()) {
					player.method_43496(class_2561.method_30163("Five more seconds!"));
				}
			}
			// Clear inventories of all players once the wait time has passed
			if (tickCount > waitTime * 20) {
				// Because the test is strictly greater-than, the clear happens on tick waitTime *
				// 20 + 1, for example tick 1201 at 60 seconds, or on every tick when waitTime is
				// 0.
				for (class_3222 player : server.method_3760().method_14571()) {
					player.method_31548().field_7547.clear();
					player.method_31548().field_7548.clear();
					player.method_31548().field_7544.clear();
					if (randomizer) {
						// The item list is rebuilt by reflection for every player on every clear.
						List<class_1792> items = getAllItemValues();
						Random random = new Random();
						for (int j = 0; j < 36; j++) {
							// Each slot picks its item on its own, so the same item can appear in
							// several slots.
							class_1792 randomItem = items.get(random.nextInt(items.size()));
							if (stacks) {
								player.method_31548().field_7547.set(j,new class_1799(randomItem,random.nextInt(Integer.MAX_VALUE)));
							} else {
								// Count is nextInt(max) + 1, so if method_7882 returns 64, the
								// count ranges from 1 to 64.
								player.method_31548().field_7547.set(j,new class_1799(randomItem,random.nextInt(randomItem.method_7882()) + 1));
							}
						}
						for (int j = 0; j < 4; j++) {
							class_1792 randomItem = items.get(random.nextInt(items.size()));
							if (stacks) {
								player.method_31548().field_7548.set(j,new class_1799(randomItem,random.nextInt(Integer.MAX_VALUE)));
							} else {
								player.method_31548().field_7548.set(j,new class_1799(randomItem,random.nextInt(randomItem.method_7882()) + 1));
							}
						}
						class_1792 randomItem = items.get(random.nextInt(items.size()));
						if (stacks) {
							player.method_31548().field_7544.set(0,new class_1799(randomItem,random.nextInt(Integer.MAX_VALUE)));
						} else {
							player.method_31548().field_7544.set(0,new class_1799(randomItem,random.nextInt(randomItem.method_7882()) + 1));
						}
					}
				}
				// Resetting here starts the next cycle, which makes both the warning and the clear
				// repeat.
				tickCount = 0;
			}
		}
	}

	public static void startNewMod() {
		isModEnabled = true;
		tickCount = 0;
	}

	public static void endNewMod() {
		isModEnabled = false;
		tickCount = 0;
	}

	/**
	 * No range check is done here; the command argument already rules out negative values.
	 */
	public static void secondsNewMod(int seconds) {
		waitTime = seconds;
		tickCount = 0;
	}

	public static void modeNewMod(boolean answer) {
		randomizer = answer;
		tickCount = 0;
	}

	public static void warningNewMod(boolean answer) {
		warning = answer;
		tickCount = 0;
	}

	public static void stacksNewMod(boolean answer) {
		stacks = answer;
		tickCount = 0;
	}

	/**
	 * Collects the value of every public static final field declared on class_1802 whose value is
	 * a class_1792, and skips fields of other types. The list order follows getDeclaredFields.
	 */
	public static List<class_1792> getAllItemValues() {
		List<class_1792> items = new ArrayList<>();
		Field[] fields = class_1802.class.getDeclaredFields();

		for (Field field : fields) {
			int mods = field.getModifiers();
			if (Modifier.isStatic(mods) && Modifier.isFinal(mods) && Modifier.isPublic(mods)) {
				try {
					Object value = field.get(null);
					if (value instanceof class_1792) {
						items.add((class_1792) value);
					}
				} catch (IllegalAccessException e) {
					// A field that cannot be read is printed and skipped, so it is simply left out
					// of the result.
					e.printStackTrace();
				}
			}
		}
		return items;
	}
}
