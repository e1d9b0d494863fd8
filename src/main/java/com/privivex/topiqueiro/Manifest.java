package com.privivex.topiqueiro;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Generated from the manifest: the package name followed by ".permission.MAPS_RECEIVE".
         */
        public static final java.lang.String MAPS_RECEIVE="com.privivex.topiqueiro.permission.MAPS_RECEIVE";
    }
}
