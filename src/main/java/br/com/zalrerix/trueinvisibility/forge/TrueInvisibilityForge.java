package br.com.zalrerix.trueinvisibility.forge;

import net.minecraftforge.fml.common.Mod;

@Mod(TrueInvisibilityForge.MOD_ID)
public final class TrueInvisibilityForge {

    /**
     * Forge requires this to match the modId declared in mods.toml.
     */
    public static final String MOD_ID = "trueinvisibility";

    /**
     * Esta classe não possui lógica algum. O mod apenas será carregado quando
     * for identificado a anotação @Mod acima.
     **/
}
