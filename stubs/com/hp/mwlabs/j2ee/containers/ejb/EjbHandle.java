// Stand-in for the HP application server's EJB container: the handle of an EJB object.
package com.hp.mwlabs.j2ee.containers.ejb;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class EjbHandle
    implements Handle
{

    private EJBObject m_object;

    public EjbHandle(EJBObject object)
    {
        m_object = object;
    }

    public EJBObject getEJBObject()
    {
        return m_object;
    }

}
