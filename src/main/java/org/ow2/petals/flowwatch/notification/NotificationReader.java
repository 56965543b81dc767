package org.ow2.petals.flowwatch.notification;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;

import org.ow2.petals.flowwatch.utils.NotificationProcessingException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Reads notifications from XML sources.
 */
public class NotificationReader {

    /**
     * Reads the notification held by the source.
     *
     * @param source the XML notification
     * @return the notification
     * @throws NotificationProcessingException if the source can't be read or has no endpointName
     */
    public Notification read(final Source source) throws NotificationProcessingException {
        // An empty DOMResult makes the identity transform create a new Document, so the cast below
        // holds.
        final DOMResult result = new DOMResult();
        try {
            // Malformed XML fails here as a TransformerException.
            TransformerFactory.newInstance().newTransformer().transform(source, result);
        } catch (final TransformerException e) {
            throw new NotificationProcessingException("Can't read the notification", e);
        }
        // Only the first endpointName anywhere in the document counts; any others are ignored.
        final Node endpointName = ((Document) result.getNode()).getElementsByTagName("endpointName").item(0);
        if (endpointName == null) {
            // No cause: the XML parsed, it just lacks the element.
            throw new NotificationProcessingException("The notification has no endpointName", null);
        }
        return new Notification(endpointName.getTextContent());
    }
}
