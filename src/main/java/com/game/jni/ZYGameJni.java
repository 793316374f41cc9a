package com.game.jni;

/**
 * Java's calls into the native game library (libcocos2dcpp), which NewTwoDots loads.
 */
public class ZYGameJni {
	public static native void nativeExitGame();

	public static native void nativeBackMain();

	public static native void nativeBuySuccess(int index);
}
