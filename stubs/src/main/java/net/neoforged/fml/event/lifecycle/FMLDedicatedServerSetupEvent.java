// Plain stand-in for NeoForge, not the real class: only what cp_lib calls.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLDedicatedServerSetupEvent extends Event {
}
