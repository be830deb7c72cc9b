// Stand-in for Minecraft 1.21.1: the server side level.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
}
