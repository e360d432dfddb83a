// Stand-in for Minecraft's LevelAccessor, with Level's key (the dimension's id) and LevelData (game rules, world spawn).
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;

public interface LevelAccessor {
	Difficulty m_46791_();
	LevelData m_6106_();
	boolean m_5776_();
	MinecraftServer m_7654_();
	String m_46472_();

	record LevelData(GameRules m_5470_, int m_6789_, int m_6527_, int m_6526_) {}
}
