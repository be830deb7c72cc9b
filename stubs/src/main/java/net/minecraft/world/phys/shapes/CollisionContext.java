// Stand-in for Minecraft 1.21.1: who a shape is asked for; here always nobody in particular.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() {}; }
}
