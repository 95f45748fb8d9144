/*
 * Holds the app's push message permission name as a code constant.
 */
package com.teldadex.paladogKAKAO;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.teldadex.paladogKAKAO.permission.C2D_MESSAGE";
    }
}
