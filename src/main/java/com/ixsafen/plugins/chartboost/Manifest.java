/*
 * Holds the same C2D_MESSAGE permission string as the game's resources Manifest.
 */
package com.ixsafen.plugins.chartboost;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.branedor.game002.permission.C2D_MESSAGE";
    }
}
