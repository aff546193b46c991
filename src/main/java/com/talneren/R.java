package com.talneren;

public final class R {
}
