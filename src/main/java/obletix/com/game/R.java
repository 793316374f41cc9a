package obletix.com.game;

public final class R {
    /**
     * No attribute resources are declared for this package.
     */
    public static final class attr {
    }

    public static final class drawable {
        /**
         * Resource ID for the app icon. It must match the packaged resource table, or lookups fail.
         */
        public static final int icon=0x7f020000;
    }

    public static final class string {
        /**
         * Resource ID for the app name string. It must match the packaged resource table.
         */
        public static final int app_name=0x7f030000;
    }
}
