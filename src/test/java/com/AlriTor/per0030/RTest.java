/*
 * Packages the resources with aapt and checks that each field of each nested class of R appears in
 * the dump as :type/name:.
 */
package com.AlriTor.per0030;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {

    @Test
    public void packageHoldsEveryResourceThatRNames() throws Exception {
        // Chained with && so a failed build skips the dump; merged stderr feeds the failure
        // message.
        Process aapt = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res"
                + " -I /usr/share/android-framework-res/framework-res.apk -F target/per0030.apk"
                + " && aapt dump resources target/per0030.apk").redirectErrorStream(true).start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        assertTrue(dump, aapt.waitFor() == 0);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // Colons stop :string/app: matching inside :string/app_name:.
                String name = ":" + type.getSimpleName() + "/" + field.getName() + ":";
                assertTrue(name, dump.contains(name));
            }
        }
    }
}
