// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * A plain location here, where Minecraft uses a registry key.
     */
    public static final ResourceLocation f_256797_ = new ResourceLocation("minecraft", "spawn_eggs");
}
