/*
 * Registers the mod with NeoForge under the trueinvisibility id; construction does no further
 * setup.
 */
package br.com.zalrerix.trueinvisibility.neoforge;

import net.neoforged.fml.common.Mod;

@Mod(TrueInvisibilityNeoForge.MOD_ID)
public final class TrueInvisibilityNeoForge {
    public static final String MOD_ID = "trueinvisibility";

    public TrueInvisibilityNeoForge() {
    }
}
