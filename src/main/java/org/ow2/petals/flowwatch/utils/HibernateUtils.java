package org.ow2.petals.flowwatch.utils;

import java.net.MalformedURLException;
import java.net.URL;

import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Builds FlowWatch's Hibernate configuration and session factory.
 */
public final class HibernateUtils {

    private static Configuration configuration;

    private static SessionFactory sessionFactory;

    private HibernateUtils() {
    }

    /**
     * Builds the configuration from the URL in the system property hibernate.default.config, or
     * from the bundled hibernate.cfg.xml when it is not set, then its session factory.
     *
     * @return the session factory
     * @throws HibernateException if the URL is malformed or the configuration can't be read
     */
    public static synchronized SessionFactory getConfigAndFactory() {
        // Read on every call, so setting the property changes which configuration the next call
        // builds.
        final String url = System.getProperty("hibernate.default.config");
        try {
            // configure() without an argument reads hibernate.cfg.xml from the classpath root.
            configuration = url == null ? new Configuration().configure()
                    : new Configuration().configure(new URL(url));
        } catch (final MalformedURLException e) {
            // Rethrown unchecked so callers need not declare it.
            throw new HibernateException("Invalid Hibernate configuration URL: " + url, e);
        }
        // Each call builds a new factory and replaces the stored one; earlier factories stay with
        // their callers.
        sessionFactory = configuration.buildSessionFactory();
        return sessionFactory;
    }
}
