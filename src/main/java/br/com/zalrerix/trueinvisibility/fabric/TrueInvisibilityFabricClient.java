/*
 * Forwards Fabric's client-initialization callback to TrueInvisibilityClient.init, adding no setup
 * of its own.
 */
package br.com.zalrerix.trueinvisibility.fabric;

import br.com.zalrerix.trueinvisibility.TrueInvisibilityClient;

import net.fabricmc.api.ClientModInitializer;

public final class TrueInvisibilityFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        TrueInvisibilityClient.init();
    }
}
