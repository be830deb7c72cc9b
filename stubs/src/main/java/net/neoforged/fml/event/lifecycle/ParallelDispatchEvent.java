// Stand-in for NeoForge 21.1
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.*;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    /**
     * This returns nothing, unlike NeoForge, whose enqueueWork returns a CompletableFuture.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
