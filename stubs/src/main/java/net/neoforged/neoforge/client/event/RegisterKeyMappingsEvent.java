// NeoForge stand-in.
package net.neoforged.neoforge.client.event;
/**
 * Lacks NeoForge's register method.
 */
public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {}
