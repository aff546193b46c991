package com.talneren;

public final class R$drawable {
    /**
     * Resource id of the app icon; it must match the packaged resource table.
     */
    public static final int icon = 2130771968;
}
