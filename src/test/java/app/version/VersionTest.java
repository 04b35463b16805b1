/*
 * Checks that Version.getVersion gives the SDK version string "4.10".
 */
package app.version;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {
    @Test
    public void givesTheSdkVersion() {
        assertEquals("4.10", Version.getVersion());
    }
}
