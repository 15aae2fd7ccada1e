/*
 * Data generation entry point whose initializer is empty, so it adds nothing to the
 * FabricDataGenerator it is given.
 */
package org.norlalio.inventoryrandomizer;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class NewModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
