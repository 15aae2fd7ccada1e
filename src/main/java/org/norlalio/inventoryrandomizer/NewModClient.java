/*
 * Client entry point whose initializer is empty, so it registers nothing.
 */
package org.norlalio.inventoryrandomizer;

import net.fabricmc.api.ClientModInitializer;

public class NewModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
