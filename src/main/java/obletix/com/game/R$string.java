package obletix.com.game;

public final class R$string {
    /**
     * Resource ID for the app name string. It must match the packaged resource table.
     */
    public static final int app_name=0x7f030000;
}
