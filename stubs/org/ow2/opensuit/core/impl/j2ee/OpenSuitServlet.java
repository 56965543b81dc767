package org.ow2.opensuit.core.impl.j2ee;

import javax.servlet.http.HttpServlet;

/**
 * Stand-in for OW2 OpenSuit's servlet, which no package registry reached here serves. OpenSuit is
 * a whole presentation framework and no part of this project: this plain servlet only lets
 * FlowWatchServlet start.
 */
public class OpenSuitServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
}
