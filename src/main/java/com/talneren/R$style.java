package com.talneren;

public final class R$style {
    /**
     * Resource id of the AppTheme style; it must match the packaged resource table.
     */
    public static final int AppTheme = 2130903040;
}
