// Stand-in for the game's client connection.
package net.minecraft.client.multiplayer;

import java.util.Collection;

public record ClientPacketListener(Collection<PlayerInfo> getOnlinePlayers) {
    public Collection<PlayerInfo> getListedOnlinePlayers() {
        return getOnlinePlayers;
    }
}
