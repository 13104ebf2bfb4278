// NeoForge stand-in.
package net.neoforged.fml.loading;
/**
 * Stays null here until code assigns it; in NeoForge the loader sets it before mods load.
 */
public final class FMLEnvironment { public static net.neoforged.api.distmarker.Dist dist; }
