package com.talneren;

public final class R$string {
    /**
     * Resource id of the app name string; it must match the packaged resources.
     */
    public static final int app_name = 2130837504;
}
