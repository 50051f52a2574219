// Stand-in for the HP application server's EJB container: the logger of its generated classes.
package com.hp.mwlabs.j2ee.containers.ejb.generation;

import com.hp.mw.common.util.logging.Logger;

public class EjbGenerationLogger
{

    private static Logger m_logger = new Logger();

    public static Logger getLogger()
    {
        return m_logger;
    }

}
