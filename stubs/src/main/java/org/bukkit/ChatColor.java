package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for Bukkit's ChatColor: the colour codes that the project uses. */
public enum ChatColor {
	GOLD('6'), BOLD('l');

	private static final Pattern COLOR_CODE = Pattern.compile("(?i)\u00A7[0-9A-FK-OR]");

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	public static String stripColor(String input) {
		return input == null ? null : COLOR_CODE.matcher(input).replaceAll("");
	}
}
