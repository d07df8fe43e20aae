// Plain stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLDedicatedServerSetupEvent extends Event {
}
