// Stand-in for the game's client world.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class ClientLevel {
    /**
     * A plain public list here, where the game's level gives its players through a method.
     */
    public final List<Player> players = new ArrayList<>();

    public Player getPlayerByUUID(UUID id) {
        return players.stream().filter(player -> player.getGameProfile().id().equals(id)).findFirst().orElse(null);
    }
}
