// Stand-in for the HP application server's EJB container: the handle of an EJB home.
package com.hp.mwlabs.j2ee.containers.ejb;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

public class EjbHomeHandle
    implements HomeHandle
{

    private EJBHome m_home;

    public EjbHomeHandle(EJBHome home)
    {
        m_home = home;
    }

    public EJBHome getEJBHome()
    {
        return m_home;
    }

}
