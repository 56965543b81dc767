/*
 * Runs NotifInjector.main with stdout captured and checks the last lines it prints.
 */
package org.ow2.petals.flowwatch.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NotifInjectorTest {

    @Test
    public void printsTheChosenEndpointsInArgumentOrderEvenWhenRepeated() throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush and UTF-8 let the accented text be decoded with the same charset from the
        // buffer.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            NotifInjector.main(new String[] { "6", "failure", "other", "6" });
        } finally {
            System.setOut(out);
        }
        // Dropping carriage returns lets the expected \n endings match where the line separator is
        // \r\n.
        final String printed = buffer.toString("UTF-8").replace("\r", "");
        assertTrue(printed, printed.endsWith("Fin de ma méthode main\nJ'affiche les infos : endpoint-2\n"
                + "J'affiche les infos : endpoint-failure\nJ'affiche les infos : endpoint-2\n"));
    }
}
