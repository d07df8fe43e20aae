// Plain stand-in for NeoForge, not the real class: only what cp_lib calls.
package net.neoforged.bus.api;

public abstract class Event {
}
