/*
 * Extends the OpenSuit servlet so that, after OpenSuit's own init, Hibernate setup is started
 * through HibernateUtils, optionally pointed at a configuration location taken from the servlet
 * init parameter urlHibernate.
 */
package org.ow2.petals.flowwatch.init;

import javax.servlet.ServletException;

import org.ow2.opensuit.core.impl.j2ee.OpenSuitServlet;
import org.ow2.petals.flowwatch.utils.HibernateUtils;

/**
 * This class gives methods to init specific FlowWatch informations
 *
 */
public class FlowWatchServlet extends OpenSuitServlet {

    private static final long serialVersionUID = 7975882728995687688L;

    /** {@inheritDoc} */
    @Override
    public void init() throws ServletException {
        // Init OpenSuit
        super.init();
        // Init Hibernate
        initHibernate();

    }

    public void initHibernate() {
        String urlHibernate = getInitParameter("urlHibernate");

        // When the parameter is absent the system property is left as it is, so any value it
        // already holds stays in effect.
        if (urlHibernate != null) {
            System.setProperty("hibernate.default.config", urlHibernate);
        }

        // Called after the property is set, so the property is already in place when
        // HibernateUtils runs.
        HibernateUtils.getConfigAndFactory();
    }

}
