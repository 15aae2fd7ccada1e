// Stand-in for Fabric API's FabricDataGenerator, which the mod receives and leaves unused.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
