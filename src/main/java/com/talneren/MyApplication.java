/*
 * Application class adding no behavior of its own to BaseApplication.
 */
package com.talneren;

public class MyApplication extends BaseApplication{}
