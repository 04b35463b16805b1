/*
 * Supplies a fixed version string through one static accessor, needing no instance.
 */
package app.version;

public abstract class Version {

    public static String getVersion() {
        return "4.10";
    }
}
