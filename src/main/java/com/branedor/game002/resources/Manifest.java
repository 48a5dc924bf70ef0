/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.branedor.game002.resources;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.branedor.game002.permission.C2D_MESSAGE";
    }
}
