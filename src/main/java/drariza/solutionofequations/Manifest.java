/*
 * Exposes one permission name as a compile-time string constant for other code.
 */
package drariza.solutionofequations;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "drariza.solutionofequations.permission.C2D_MESSAGE";
    }
}
