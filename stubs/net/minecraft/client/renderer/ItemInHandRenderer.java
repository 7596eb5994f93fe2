// Stand-in for the game's first-person hand renderer.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
    public boolean handsDrawn;

    public void submitHandsWithItems() {
        handsDrawn = true;
    }
}
