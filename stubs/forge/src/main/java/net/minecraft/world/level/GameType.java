// Stand-in for Minecraft's GameType: survival and spectator.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, SPECTATOR }
