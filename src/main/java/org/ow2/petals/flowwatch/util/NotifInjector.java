/*
 * Reads sample notification messages from classpath resources and prints their endpoint names, as
 * a command-line tool. Each argument picks one sample: 1 to 4 the start samples, 5 to 8 the stop
 * samples and failure the failure sample; any other argument is ignored. Every sample is parsed by
 * one shared NotificationReader, printed at once and added to a static list, which is printed
 * again in argument order at the end.
 */
package org.ow2.petals.flowwatch.util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.ow2.petals.flowwatch.notification.Notification;
import org.ow2.petals.flowwatch.notification.NotificationReader;
import org.ow2.petals.flowwatch.utils.NotificationProcessingException;

public class NotifInjector {

    /**
     * One reader instance serves every read made in main.
     */
    private static NotificationReader reader = new NotificationReader();

    /**
     * Static, so a second call to main in the same JVM appends to the notifications from the first
     * call and prints them all again.
     */
    private static List<Notification> notifications = new ArrayList<Notification>();

    public static void main(final String[] args) throws NotificationProcessingException {
        // discover if start/stop/failure
        System.out.println("début méthode main ");
        // Resources are resolved through this class's loader, so the test/ paths are relative to
        // the classpath root; a missing resource makes getResource return null and toString throw
        // NullPointerException before any argument is handled.
        final ClassLoader classLoader = NotifInjector.class.getClassLoader();

        // All nine resources are located up front, whatever arguments are given; each read opens
        // its resource afresh, so an argument may be repeated.
        final Source start1 = new StreamSource(classLoader.getResource("test/notifMessage-start-1.xml").toString());
        final Source start2 = new StreamSource(classLoader.getResource("test/notifMessage-start-2.xml").toString());
        final Source start3 = new StreamSource(classLoader.getResource("test/notifMessage-start-3.xml").toString());
        final Source start4 = new StreamSource(classLoader.getResource("test/notifMessage-start-4.xml").toString());

        final Source stop1 = new StreamSource(classLoader.getResource("test/notifMessage-stop-1.xml").toString());
        final Source stop2 = new StreamSource(classLoader.getResource("test/notifMessage-stop-2.xml").toString());
        final Source stop3 = new StreamSource(classLoader.getResource("test/notifMessage-stop-3.xml").toString());
        final Source stop4 = new StreamSource(classLoader.getResource("test/notifMessage-stop-4.xml").toString());

        // The only failure sample, selected by the word failure rather than a number.
        final Source failure1 = new StreamSource(classLoader.getResource("test/notifMessage-failure-1.xml").toString());

        // Arguments are handled in the order given, and each matching one adds one notification,
        // so arguments 1 1 5 add three: start1 twice, then stop1.
        for (final String arg : args) {
            // Matching is exact and case-sensitive; an argument such as 01 or FAILURE matches no
            // branch and is skipped without any message.
            if ("1".equals(arg)) {
                System.out.println("Début du if 1 ");

                // If reading fails, NotificationProcessingException leaves main at once, so the
                // final loop never prints the notifications already gathered.
                final Notification n = reader.read(start1);

                // String concatenation prints null when the endpoint name is null.
                System.out.println("J'affiche les infos des if " + n.getEndpointName());
                notifications.add(n);
            }

            if ("2".equals(arg)) {
                System.out.println("Début du if 2 ");

                final Notification n = reader.read(start2);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());

                notifications.add(n);
            }

            if ("3".equals(arg)) {
                System.out.println("Début du if 3 ");

                final Notification n = reader.read(start3);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());

                notifications.add(n);
            }
            if ("4".equals(arg)) {
                System.out.println("Début du if 4 ");

                final Notification n = reader.read(start4);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());
                notifications.add(n);
            }
            // Arguments 5 to 8 map to stop1 to stop4, following the same pattern as 1 to 4 for the
            // start samples.
            if ("5".equals(arg)) {
                System.out.println("Début du if 5 ");

                final Notification n = reader.read(stop1);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());
                notifications.add(n);
            }

            if ("6".equals(arg)) {
                System.out.println("Début du if 6 ");

                final Notification n = reader.read(stop2);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());

                notifications.add(n);
            }

            if ("7".equals(arg)) {
                System.out.println("Début du if 7 ");

                final Notification n = reader.read(stop3);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());

                notifications.add(n);
            }
            if ("8".equals(arg)) {
                System.out.println("Début du if 8 ");

                final Notification n = reader.read(stop4);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());
                notifications.add(n);
            }

            if ("failure".equals(arg)) {
                // The message says 9 although the argument is the word failure.
                System.out.println("Début du if 9 ");

                final Notification n = reader.read(failure1);

                System.out.println("J'affiche les infos des if " + n.getEndpointName());
                notifications.add(n);
            }
        }

        System.out.println("Fin de ma méthode main");

        // With no arguments, or none matching, the list is empty and only the closing message
        // appears.
        for (final Notification n : notifications) {
            System.out.println("J'affiche les infos : " + n.getEndpointName());
        }

    }
}
