// Stand-in for Minecraft's ServerLevel: a dimension with its key, difficulty and level data.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public record ServerLevel(MinecraftServer m_7654_, String m_46472_, Difficulty m_46791_, LevelAccessor.LevelData m_6106_) implements LevelAccessor {
	public boolean m_5776_() {
		return false;
	}
}
