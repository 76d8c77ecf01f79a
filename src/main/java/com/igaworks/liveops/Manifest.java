/*
 * Defines the same permission string, whose value names the com.evdeno.computer package rather
 * than this one.
 */
package com.igaworks.liveops;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evdeno.computer.permission.C2D_MESSAGE";
    }
}
