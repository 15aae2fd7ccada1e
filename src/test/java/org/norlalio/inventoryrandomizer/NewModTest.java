/*
 * Drives the mod end to end through the stub server: run types console or player lines, tick
 * advances time, and results are read from captured output and the players' slot lists. System.out
 * is redirected once into a shared buffer, and run returns and empties it, so each check sees only
 * what was printed since the previous call. The server and the mod's static switches outlive each
 * test, so start resets the slots and all three switches before applying a test's own settings. At
 * 20 ticks a second, a delay of N seconds runs out after 20 × N ticks.
 */
package org.norlalio.inventoryrandomizer;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The server loads the mod once: NewMod keeps its state in static fields.
class NewModTest {
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private static MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		System.setOut(new PrintStream(printed, true));
		// Building the server runs the mod's main entrypoints and registers its commands, so it
		// must come after the redirect for load-time output to be caught.
		server = new MinecraftServer("player1", "player2");
	}

	private static String run(String... lines) {
		Stream.of(lines).forEach(server::run);
		String output = printed.toString();
		printed.reset();
		return output;
	}

	private static String tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		// With no lines, run only returns and drains what the ticks printed.
		return run();
	}

	private static void start(String... settings) {
		// Clearing refills each slot with the empty stack instead of shrinking the list, so slot
		// indices stay valid.
		inventories().forEach(List::clear);
		// Defaults go first so a previous test's settings cannot leak in; the test's own settings
		// then override them.
		run("InventoryRandomizerMode On", "InventoryRandomizerUnlimitedStacks Off", "InventoryClearerWarning On");
		run(settings);
		run("InventoryClearerStart");
	}

	private static Stream<List<class_1799>> inventories() {
		// Main, armor and offhand lists of each player, 36 + 4 + 1 = 41 slots.
		return server.method_3760().method_14571().stream().map(player -> player.method_31548())
				.flatMap(inventory -> Stream.of(inventory.field_7547, inventory.field_7548, inventory.field_7544));
	}

	private static boolean empty() {
		return inventories().flatMap(List::stream).allMatch(class_1799.field_8037::equals);
	}

	private static boolean refilled() {
		// One empty slot fails this, as does a count above the item's max, such as 17 ender
		// pearls.
		return inventories().flatMap(List::stream).allMatch(stack -> stack.method_7909() != null
				&& stack.method_7947() >= 1 && stack.method_7947() <= stack.method_7909().method_7882());
	}

	// Ticks to the run-out, checking that nothing was cleared before it.
	private static void runOut(int ticks) {
		tick(ticks);
		assertTrue(empty());
		// This tick is the run-out itself.
		tick(1);
	}

	@Test
	void countdownWarnsThenRefillsEverySlotAndRestarts() {
		start("InventoryClearerSecondDelay 6");
		// A 6-second delay is 120 ticks, so five seconds are left after 20 ticks, not 19.
		assertFalse(tick(19).contains("Five more seconds!"));
		assertEquals(List.of("[player1] Five more seconds!", "[player2] Five more seconds!"), tick(1).lines().toList());
		runOut(100);
		assertTrue(refilled());
		inventories().forEach(List::clear);
		// A full 120 ticks again shows the countdown restarted by itself after the refill.
		runOut(120);
		assertTrue(refilled());
	}

	@Test
	void modeOffEmptiesInventories() {
		start("InventoryRandomizerMode Off", "InventoryClearerSecondDelay 1");
		inventories().forEach(slots -> slots.set(0, new class_1799(class_1802.STONE, 1)));
		tick(21);
		assertTrue(empty());
	}

	@Test
	void unlimitedStacksGoPastTheMaxStackSize() {
		start("InventoryRandomizerUnlimitedStacks On", "InventoryClearerSecondDelay 1");
		runOut(20);
		assertTrue(inventories().flatMap(List::stream).anyMatch(stack -> stack.method_7947() > stack.method_7909().method_7882()));
	}

	@Test
	void warningOffSendsNoWarning() {
		start("InventoryClearerWarning Off", "InventoryClearerSecondDelay 6");
		assertFalse(tick(20).contains("Five more seconds!"));
	}

	@Test
	void endStopsTheClearing() {
		start("InventoryClearerSecondDelay 1");
		run("InventoryClearerEnd");
		// Well past the 20-tick run-out, so still being empty shows nothing was refilled.
		tick(50);
		assertTrue(empty());
	}

	@Test
	void onlyExactWordsSwitchAModeOn() {
		run("InventoryRandomizerMode ON", "InventoryClearerWarning ON", "InventoryRandomizerUnlimitedStacks ON");
		// An earlier test may have left a switch on, so this checks that an unaccepted word turns
		// it off rather than leaving it.
		assertFalse(NewMod.randomizer || NewMod.warning || NewMod.stacks);
		run("InventoryRandomizerMode true", "InventoryClearerWarning true", "InventoryRandomizerUnlimitedStacks true");
		assertTrue(NewMod.randomizer && NewMod.warning && NewMod.stacks);
	}

	@Test
	void refusedLinesLeaveTheCountdownAsItWas() {
		start("InventoryClearerSecondDelay 6");
		tick(100);
		String output = run("InventoryClearerSecondDelay -1", "InventoryClearerSecondDelay", "player2: InventoryClearerStart");
		// Three refused lines give three errors, and splitting on them yields 4 pieces.
		assertEquals(4, output.split("Error: ").length);
		// 100 + 20 = 120 ticks, so the run-out still comes on time: no refused line changed or
		// restarted the countdown.
		runOut(20);
		assertTrue(refilled());
	}

	@Test
	void suggestionsKeepWhatStartsWithTheTypedWord() {
		assertEquals("[Server] Suggestions: [Off]", run("InventoryRandomizerMode of\t").strip());
	}

	@Test
	void fabricModJsonNamesTheThreeEntrypoints() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		Map<String, Class<?>> kinds = Map.of("main", ModInitializer.class, "client", ClientModInitializer.class, "fabric-datagen", DataGeneratorEntrypoint.class);
		for (Map.Entry<String, Class<?>> kind : kinds.entrySet()) {
			// Each kind's first class must build through a public no-argument constructor and
			// implement the matching interface.
			assertInstanceOf(kind.getValue(), Class.forName(entrypoints.getAsJsonArray(kind.getKey()).get(0).getAsString()).getConstructor().newInstance());
		}
	}
}
