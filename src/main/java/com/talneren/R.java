package com.talneren;

public final class R {
    public static final class drawable {
        /**
         * Resource id of the app icon; it must match the packaged resource table.
         */
        public static final int icon = 2130771968;
    }
    public static final class string {
        /**
         * Resource id of the app name string; it must match the packaged resources.
         */
        public static final int app_name = 2130837504;
    }
    public static final class style {
        /**
         * Resource id of the AppTheme style; it must match the packaged resource table.
         */
        public static final int AppTheme = 2130903040;
    }
}
