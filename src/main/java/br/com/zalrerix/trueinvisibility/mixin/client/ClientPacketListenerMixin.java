/*
 * Runs the client-side tab filter on the return value of both player-list getters of the packet
 * listener, so every caller receives the collection with invisible players removed.
 */
package br.com.zalrerix.trueinvisibility.mixin.client;

import br.com.zalrerix.trueinvisibility.TrueInvisibilityClient;

import java.util.Collection;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientPacketListener.class)
public abstract class ClientPacketListenerMixin {
    /**
     * At RETURN the computed collection is available and cancellable lets it be replaced; an
     * unfiltered result is handed back as the same object.
     */
    @Inject(method = "getListedOnlinePlayers", at = @At("RETURN"), cancellable = true)
    private void trueinvisibility$filterListedPlayers(CallbackInfoReturnable<Collection<PlayerInfo>> cir) {
        cir.setReturnValue(TrueInvisibilityClient.filterVisibleTabEntries(cir.getReturnValue()));
    }

    @Inject(method = "getOnlinePlayers", at = @At("RETURN"), cancellable = true)
    private void trueinvisibility$filterOnlinePlayers(CallbackInfoReturnable<Collection<PlayerInfo>> cir) {
        cir.setReturnValue(TrueInvisibilityClient.filterVisibleTabEntries(cir.getReturnValue()));
    }
}
