/*
 * Repeats the same permission string, so callers in this package see an identical value.
 */
package com.evdeno.computer.resources;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evdeno.computer.permission.C2D_MESSAGE";
    }
}
