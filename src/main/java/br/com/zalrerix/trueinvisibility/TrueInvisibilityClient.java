/*
 * Hides players on the client: an entity is hidden when the shared rules call it an invisible
 * player, and tab-list entries are dropped by resolving each profile id to a player in the current
 * level.
 */
package br.com.zalrerix.trueinvisibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.entity.LivingEntity;

public final class TrueInvisibilityClient {
    private TrueInvisibilityClient() {
    }

    public static void init() {
    }

    public static boolean shouldHidePlayer(LivingEntity entity) {
        return TrueInvisibilityRules.isInvisiblePlayer(entity);
    }

    /**
     * Returns the original collection when nothing is dropped; with three entries and one
     * invisible player it returns a new two-element list. Null or empty input comes back
     * unchanged.
     */
    public static Collection<PlayerInfo> filterVisibleTabEntries(Collection<PlayerInfo> entries) {
        if (entries == null || entries.isEmpty()) {
            return entries;
        }

        List<PlayerInfo> visible = new ArrayList<>(entries.size());
        for (PlayerInfo entry : entries) {
            if (!shouldHideTabEntry(entry)) {
                visible.add(entry);
            }
        }

        return visible.size() == entries.size() ? entries : visible;
    }

    /**
     * A missing profile, id or level keeps the entry listed, as does a null player lookup, since
     * null fails the Player check.
     */
    private static boolean shouldHideTabEntry(PlayerInfo entry) {
        if (entry == null || entry.getProfile() == null) {
            return false;
        }

        UUID playerId = entry.getProfile().id();
        if (playerId == null) {
            return false;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            return false;
        }

        return shouldHidePlayer(minecraft.level.getPlayerByUUID(playerId));
    }
}
