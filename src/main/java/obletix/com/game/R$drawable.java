package obletix.com.game;

public final class R$drawable {
    /**
     * Resource ID for the app icon. It must match the packaged resource table, or lookups fail.
     */
    public static final int icon=0x7f020000;
}
