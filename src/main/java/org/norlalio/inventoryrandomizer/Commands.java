/*
 * Registers five operator-only chat commands that forward to static setters on NewMod and report
 * each change back to the caller as a text message. Two commands take no argument and switch the
 * cycle on or off. One takes a whole number of seconds. Three take one string that is read as on
 * or off. Every setter called here also zeroes NewMod.tickCount, so running any of these commands
 * restarts the countdown to the next clear.
 */
package org.norlalio.inventoryrandomizer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Objects;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

public class Commands {
        /**
         * Called from the command registration callback set up in NewMod.onInitialize. Each
         * register call adds one root literal, spelled and capitalised exactly as written, and
         * every handler returns 1 once it has run.
         */
        public static void register(CommandDispatcher<class_2168> dispatcher) {
            dispatcher.register(class_2170.method_9247("InventoryClearerStart")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .executes(context -> {
                        // Enables the tick handler and zeroes the counter, so the first clear
                        // comes a full waitTime after this command rather than partway through an
                        // old cycle.
                        NewMod.startNewMod();
                        // The message is wrapped in a supplier, so the text object is only built
                        // when the feedback is actually sent.
                        context.getSource().method_9226(() -> class_2561.method_30163("Started!"), true);
                        return 1;
                    }));
            dispatcher.register(class_2170.method_9247("InventoryClearerEnd")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .executes(context -> {
                        NewMod.endNewMod();
                        context.getSource().method_9226(() -> class_2561.method_30163("Ended!"), true);
                        return 1;
                    }));
            dispatcher.register(class_2170.method_9247("InventoryClearerSecondDelay")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .then(class_2170.method_9244("seconds", IntegerArgumentType.integer(0)).executes(context -> {
                        int seconds = IntegerArgumentType.getInteger(context, "seconds");
                        NewMod.secondsNewMod(seconds);
                        // The number is appended with no space, giving for example "Changed to
                        // number of seconds:30".
                        context.getSource().method_9226(() -> class_2561.method_30163("Changed to number of seconds:" + seconds), true);
                        return 1;
                    })));
            dispatcher.register(class_2170.method_9247("InventoryRandomizerMode")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .then(class_2170.method_9244("answer", StringArgumentType.string())
                            .suggests(((context, builder) -> class_2172.method_9253(new String[]{"On", "Off"}, builder)))
                            .executes(context -> {
                                String answer = StringArgumentType.getString(context, "answer");

                                // Only the exact spellings "on", "On", "true" and "True" enable
                                // the mode. Anything else, including "ON", "yes" or a typo, goes
                                // to the else branch and disables it.
                                if (Objects.equals(answer, "on") || Objects.equals(answer, "true")||Objects.equals(answer, "On")||Objects.equals(answer, "True")) {
                                    NewMod.modeNewMod(true);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Randomizer mode active!"), true);
                                } else {
                                    // With the mode off, inventories are still cleared on each
                                    // cycle but are not refilled.
                                    NewMod.modeNewMod(false);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Randomizer mode deactivated!"), true);
                                }

                                return 1;
                            })));
            dispatcher.register(class_2170.method_9247("InventoryClearerWarning")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .then(class_2170.method_9244("answer", StringArgumentType.string())
                            .suggests(((context, builder) -> class_2172.method_9253(new String[]{"On", "Off"}, builder)))
                                    .executes(context -> {
                                String answer = StringArgumentType.getString(context, "answer");

                                // Uses the same four accepted spellings as the mode command; any
                                // other answer turns the five-second warning off.
                                if (Objects.equals(answer, "on") || Objects.equals(answer, "true")||
                                        Objects.equals(answer, "On")||Objects.equals(answer, "True")) {
                                    NewMod.warningNewMod(true);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Warning active!"), true);
                                } else {
                                    NewMod.warningNewMod(false);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Warning deactivated!"), true);
                                }

                                return 1;
                            })));
            dispatcher.register(class_2170.method_9247("InventoryRandomizerUnlimitedStacks")
                    .requires(source -> source.method_9259(2)) // Restrict to operators
                    .then(class_2170.method_9244("answer", StringArgumentType.string())
                            .suggests(((context, builder) -> class_2172.method_9253(new String[]{"On", "Off"}, builder)))
                            .executes(context -> {
                                String answer = StringArgumentType.getString(context, "answer");

                                if (Objects.equals(answer, "on") || Objects.equals(answer, "true")||Objects.equals(answer, "On")||Objects.equals(answer, "True")) {
                                    // When on, the refill draws each stack count from 0 up to
                                    // Integer.MAX_VALUE - 1 instead of staying within the item's
                                    // normal limit.
                                    NewMod.stacksNewMod(true);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Unlimited stacks active!"), true);
                                } else {
                                    NewMod.stacksNewMod(false);
                                    context.getSource().method_9226(() -> class_2561.method_30163("Unlimited stacks deactivated!"), true);
                                }

                                return 1;
                            })));
        }

}
