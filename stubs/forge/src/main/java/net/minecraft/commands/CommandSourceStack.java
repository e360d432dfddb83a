// Stand-in for Minecraft's CommandSourceStack: who runs a command, where and how.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 position, Entity.Vec2 rotation, ServerLevel level, int permissionLevel, String name,
		Component displayName, MinecraftServer server, Entity entity) {}
