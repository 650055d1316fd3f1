// Stand-in for Minecraft's mouse button input (class_11910): the GLFW button.
package net.minecraft;

public record class_11910(int comp_4801) {
}
