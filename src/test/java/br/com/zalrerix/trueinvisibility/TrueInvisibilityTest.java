package br.com.zalrerix.trueinvisibility;

import static org.junit.Assert.*;

import br.com.zalrerix.trueinvisibility.fabric.TrueInvisibilityFabricClient;
import br.com.zalrerix.trueinvisibility.forge.TrueInvisibilityForge;
import br.com.zalrerix.trueinvisibility.neoforge.TrueInvisibilityNeoForge;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import org.junit.Test;

public class TrueInvisibilityTest {
    private final GameProfile steve = new GameProfile(UUID.randomUUID(), "Steve");
    private final LocalPlayer player = new LocalPlayer(steve);
    private final Minecraft minecraft = Minecraft.getInstance();

    @Test
    public void onlyInvisiblePlayersAreIgnored() {
        Mob mob = new Mob();
        mob.setInvisible(true);
        assertFalse(TrueInvisibilityRules.isInvisiblePlayer(null) || TrueInvisibilityRules.isInvisiblePlayer(mob)
            || TrueInvisibilityRules.shouldMobIgnoreTarget(mob, player));
        player.addEffect(MobEffects.INVISIBILITY);
        assertTrue(TrueInvisibilityRules.shouldMobIgnoreTarget(mob, player));
        assertFalse(TrueInvisibilityRules.shouldMobIgnoreTarget(player, player));
    }

    @Test
    public void mobsNeitherTakeNorKeepInvisiblePlayers() {
        Mob hunter = new Mob();
        Mob other = new Mob();
        hunter.setTarget(player);
        other.setTarget(player);
        assertSame(player, hunter.getTargetUnchecked());
        player.setInvisible(true);
        hunter.tick();
        other.setTarget(player);
        assertNull(hunter.getTargetUnchecked());
        assertNull(other.getTargetUnchecked());
    }

    @Test
    public void playerListLeavesOutInvisiblePlayersOfTheLevel() {
        List<PlayerInfo> entries = List.of(new PlayerInfo(steve), new PlayerInfo(new GameProfile(UUID.randomUUID(), "Alex")));
        ClientPacketListener listener = new ClientPacketListener(entries);
        player.setInvisible(true);
        minecraft.level = null;
        assertSame(entries, listener.getOnlinePlayers());
        minecraft.level = new ClientLevel();
        minecraft.level.players.add(player);
        assertEquals(entries.subList(1, 2), listener.getListedOnlinePlayers());
        assertEquals(entries.subList(1, 2), listener.getOnlinePlayers());
        player.setInvisible(false);
        assertSame(entries, listener.getListedOnlinePlayers());
    }

    @Test
    public void handsAreNotDrawnWhileTheLocalPlayerIsInvisible() {
        ItemInHandRenderer renderer = new ItemInHandRenderer();
        minecraft.player = player;
        renderer.submitHandsWithItems();
        assertTrue(renderer.handsDrawn);
        renderer.handsDrawn = false;
        player.setInvisible(true);
        renderer.submitHandsWithItems();
        assertFalse(renderer.handsDrawn);
        minecraft.player = null;
        renderer.submitHandsWithItems();
        assertTrue(renderer.handsDrawn);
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
