/*
 * Immutable value holding the endpoint name that NotificationReader takes from the first
 * endpointName element.
 */
package org.ow2.petals.flowwatch.notification;

/**
 * A flow notification.
 */
public class Notification {

    private final String endpointName;

    public Notification(final String endpointName) {
        this.endpointName = endpointName;
    }

    public String getEndpointName() {
        return this.endpointName;
    }
}
