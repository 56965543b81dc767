package org.ow2.petals.flowwatch.utils;

/**
 * Thrown when a notification can't be processed.
 */
public class NotificationProcessingException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * cause may be null, as NotificationReader passes for a missing endpointName.
     */
    public NotificationProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
