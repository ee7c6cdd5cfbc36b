package com.privozo.connect.deluxe_animal;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
