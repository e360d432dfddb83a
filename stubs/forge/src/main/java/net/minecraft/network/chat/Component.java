// Stand-in for Minecraft's Component: a literal text.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component m_237113_(String string) { return new Component(string); }
}
