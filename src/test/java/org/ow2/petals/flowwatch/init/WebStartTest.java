/*
 * Checks where HibernateUtils takes its configuration. When hibernate.default.config is unset, it
 * uses the bundled file. After FlowWatchServlet.init receives an urlHibernate parameter, it uses
 * the file that parameter names, and the test expects that value to be copied into the system
 * property. Each check opens a session and compares the JDBC URL that the connection reports.
 */
package org.ow2.petals.flowwatch.init;

import static org.junit.Assert.assertEquals;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Test;
import org.ow2.petals.flowwatch.utils.HibernateUtils;

public class WebStartTest {

    @After
    public void clearProperty() {
        // The property is process-wide, so clearing it keeps one test's value from changing which
        // file another test loads.
        System.clearProperty("hibernate.default.config");
    }

    private static String connectedUrl(final SessionFactory factory) {
        try (Session session = factory.openSession()) {
            return session.doReturningWork(c -> c.getMetaData().getURL());
        }
    }

    private static void initServlet(final String urlHibernate) throws ServletException {
        // Only urlHibernate gets a value; every other accessor returns null.
        new FlowWatchServlet().init(new ServletConfig() {
            public String getServletName() {
                return null;
            }

            public ServletContext getServletContext() {
                return null;
            }

            public String getInitParameter(final String name) {
                return "urlHibernate".equals(name) ? urlHibernate : null;
            }

            public Enumeration<String> getInitParameterNames() {
                return null;
            }
        });
    }

    @Test
    public void listenerUsesTheBundledConfiguration() {
        assertEquals("jdbc:h2:mem:flowwatch", connectedUrl(HibernateUtils.getConfigAndFactory()));
    }

    @Test
    public void servletUsesTheConfigurationOfUrlHibernate() throws Exception {
        final String url = getClass().getResource("/hibernate-test.cfg.xml").toString();
        initServlet(url);
        assertEquals(url, System.getProperty("hibernate.default.config"));
        assertEquals("jdbc:h2:mem:flowwatch-test", connectedUrl(HibernateUtils.getConfigAndFactory()));
    }

    @Test(expected = HibernateException.class)
    public void servletFailsOnAMissingConfiguration() throws Exception {
        // The file does not exist, so init is expected to let a HibernateException escape.
        initServlet("file:/nonexistent/hibernate.cfg.xml");
    }
}
