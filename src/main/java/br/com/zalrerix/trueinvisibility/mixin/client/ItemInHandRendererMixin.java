/*
 * Cancels first-person hand and held-item rendering whenever the client's visibility check says
 * the local player should be hidden. Both injections share one helper that checks the current
 * local player.
 */
package br.com.zalrerix.trueinvisibility.mixin.client;

import br.com.zalrerix.trueinvisibility.TrueInvisibilityClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {
    // Both hand-rendering method names are targeted; require = 0 lets either one be absent.
    @Inject(method = "renderHandsWithItems", at = @At("HEAD"), cancellable = true, require = 0)
    private void trueinvisibility$hideFirstPersonHandsLegacy(CallbackInfo ci) {
        if (shouldHideLocalPlayer()) {
            // Cancelling at HEAD skips the whole method body, so nothing in hand is drawn this
            // frame.
            ci.cancel();
        }
    }

    @Inject(method = "submitHandsWithItems", at = @At("HEAD"), cancellable = true, require = 0)
    private void trueinvisibility$hideFirstPersonHands(CallbackInfo ci) {
        if (shouldHideLocalPlayer()) {
            ci.cancel();
        }
    }

    private static boolean shouldHideLocalPlayer() {
        // The local player is read again on every call, so the check follows the player the client
        // holds right now.
        return TrueInvisibilityClient.shouldHidePlayer(Minecraft.getInstance().player);
    }
}
