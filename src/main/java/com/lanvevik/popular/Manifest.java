/*
 * Exposes a C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.lanvevik.popular;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanvevik.popular.kuttukaran.permission.C2D_MESSAGE";
    }
}
