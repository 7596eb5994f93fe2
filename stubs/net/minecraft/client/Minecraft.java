// Stand-in for the game client, with the start in main.
package net.minecraft.client;

import br.com.zalrerix.trueinvisibility.fabric.TrueInvisibilityFabricClient;
import br.com.zalrerix.trueinvisibility.forge.TrueInvisibilityForge;
import br.com.zalrerix.trueinvisibility.neoforge.TrueInvisibilityNeoForge;
import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel level;
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * The game itself starts from a separate main class; this main instead builds the three mod
     * entrypoints, then plays each argument as a player that a new mob targets, ticking the mob
     * and retargeting it.
     */
    public static void main(String[] args) {
        new TrueInvisibilityFabricClient().onInitializeClient();
        new TrueInvisibilityForge();
        new TrueInvisibilityNeoForge();
        INSTANCE.level = new ClientLevel();
        INSTANCE.player = null;
        List<PlayerInfo> entries = new ArrayList<>();
        for (String arg : args) {
            GameProfile profile = new GameProfile(UUID.randomUUID(), arg.replaceAll("[*#]$", ""));
            Player player = INSTANCE.player == null ? INSTANCE.player = new LocalPlayer(profile) : new Player(profile);
            INSTANCE.level.players.add(player);
            entries.add(new PlayerInfo(profile));
            Mob mob = new Mob();
            mob.setTarget(player);
            if (arg.endsWith("*")) {
                player.addEffect(MobEffects.INVISIBILITY);
            }
            player.setInvisible(arg.endsWith("#"));
            mob.tick();
            boolean kept = mob.getTargetUnchecked() == player;
            mob.setTarget(player);
            System.out.println(profile.name() + ": kept " + kept + ", taken " + (mob.getTargetUnchecked() == player));
        }
        System.out.println("Player list: " + new ClientPacketListener(entries).getListedOnlinePlayers().stream()
            .map(info -> info.getProfile().name()).toList());
        ItemInHandRenderer renderer = new ItemInHandRenderer();
        renderer.submitHandsWithItems();
        System.out.println("Hands drawn: " + renderer.handsDrawn);
    }
}
