package com.telrebex.channelsdk;

/**
 * Stand-in for the channel SDK's table of hidden strings, which is not had here. It decodes nothing:
 * getString(i) hands out the Java system property "zyt.i", a setting for this machine (3 the channel
 * server's base URL, 4 the key-value path, 5 the DES key, 6 the order path).
 */
public class zyt {
	public static String getString(int index) {
		return System.getProperty("zyt." + index);
	}
}
