package br.com.zalrerix.trueinvisibility;

import static org.junit.Assert.*;

import br.com.zalrerix.trueinvisibility.fabric.TrueInvisibilityFabricClient;
import br.com.zalrerix.trueinvisibility.forge.TrueInvisibilityForge;
import br.com.zalrerix.trueinvisibility.neoforge.TrueInvisibilityNeoForge;
import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import org.junit.Test;

public class TrueInvisibilityTest {
    @Test
    public void onlyInvisiblePlayersAreIgnored() {
        Mob mob = new Mob();
        LocalPlayer player = new LocalPlayer(null);
        mob.setInvisible(true);
        // A null target, an invisible non-player mob, and a player without the effect must all
        // give false.
        assertFalse(TrueInvisibilityRules.isInvisiblePlayer(null) || TrueInvisibilityRules.isInvisiblePlayer(mob)
            || TrueInvisibilityRules.shouldMobIgnoreTarget(mob, player));
        player.addEffect(MobEffects.INVISIBILITY);
        assertTrue(TrueInvisibilityRules.shouldMobIgnoreTarget(mob, player));
        // With the effect, a player passed as the first argument still gives false.
        assertFalse(TrueInvisibilityRules.shouldMobIgnoreTarget(player, player));
    }

    @Test
    public void theStartShowsEachJob() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        // A trailing * adds the Invisibility effect, # sets the invisible flag, and the first name
        // becomes the local player, so Steve is listed and hands are drawn, while a run with only
        // Alex* lists nobody and draws no hands.
        Minecraft.main(new String[] {"Steve", "Alex*", "Herobrine#"});
        Minecraft.main(new String[] {"Alex*"});
        // The final empty element adds the separator left by the last println.
        assertEquals(String.join(System.lineSeparator(), "Steve: kept true, taken true",
            "Alex: kept false, taken false", "Herobrine: kept false, taken false", "Player list: [Steve]",
            "Hands drawn: true", "Alex: kept false, taken false", "Player list: []", "Hands drawn: false", ""),
            printed.toString());
    }

    @Test
    public void metadataMatchesTheCode() throws Exception {
        String fabric = read("fabric.mod.json");
        assertTrue(fabric.contains("\"client\": [\"" + TrueInvisibilityFabricClient.class.getName() + "\"]"));
        assertTrue(fabric.contains("\"mixins\": [\"trueinvisibility.mixins.json\"]"));
        assertTrue(read("META-INF/mods.toml").contains("modId = \"" + TrueInvisibilityForge.MOD_ID + "\""));
        assertTrue(read("META-INF/neoforge.mods.toml").contains("modId = \"" + TrueInvisibilityNeoForge.MOD_ID + "\""));
    }

    private static String read(String resource) throws Exception {
        return new String(ClassLoader.getSystemResourceAsStream(resource).readAllBytes());
    }
}
