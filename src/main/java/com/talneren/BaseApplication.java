package com.talneren;

import android.app.Application;

/**
 * The application class that MyApplication extends; it keeps Android's default behaviour.
 */
public class BaseApplication extends Application {
}
