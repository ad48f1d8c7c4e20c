/*
 * Shared chat text: the message prefix and the no-permission reply.
 */
package me.veldarix.lotterie.utils;

public class Data
{
	public static final String prefix = "§6Lottery §8➥ ";
	public static final String nopermissions = "§6Lottery §8➥ §cDazu hast du leider keine Rechte.";
}
