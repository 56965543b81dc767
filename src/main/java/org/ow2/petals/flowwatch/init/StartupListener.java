/*
 * Starts Hibernate setup through HibernateUtils as soon as the web application's context is
 * initialized.
 */
package org.ow2.petals.flowwatch.init;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.ow2.petals.flowwatch.utils.HibernateUtils;

public class StartupListener implements ServletContextListener {

    public void contextInitialized(final ServletContextEvent servletContextEvent) {
        HibernateUtils.getConfigAndFactory();
    }

    /**
     * Nothing is released when the context shuts down.
     */
    public void contextDestroyed(final ServletContextEvent e) {

    }

}
