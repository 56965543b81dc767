/*
 * Feeds read two inputs that it must refuse with NotificationProcessingException.
 */
package org.ow2.petals.flowwatch.notification;

import static org.junit.Assert.fail;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

import org.ow2.petals.flowwatch.utils.NotificationProcessingException;
import org.junit.Test;

public class NotificationReaderTest {

    @Test
    public void unreadableXmlAndMissingEndpointNameAreRefused() {
        // The unclosed element makes the transform fail, while the well-formed empty root has no
        // endpointName element.
        for (final String xml : new String[] { "<notification>", "<notification/>" }) {
            try {
                new NotificationReader().read(new StreamSource(new StringReader(xml)));
                // The message names the input that was wrongly accepted.
                fail(xml);
            } catch (final NotificationProcessingException e) {
                // expected
            }
        }
    }
}
