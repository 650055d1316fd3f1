// Stand-in for Fabric API's KeyBindingHelper. A binding takes the input of its key from its
// constructor on (see class_304), so registering only hands it back.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        return binding;
    }

    public static class_3675.class_306 getBoundKeyOf(class_304 binding) {
        return binding.boundKey;
    }
}
