// Stand-in for NeoForge's event bus
package net.neoforged.bus.api;

public abstract class Event {}
