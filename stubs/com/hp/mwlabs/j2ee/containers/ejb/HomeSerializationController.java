// Stand-in for the HP application server's EJB container: the base of a home's client-side delegator.
package com.hp.mwlabs.j2ee.containers.ejb;

import java.rmi.RemoteException;

public abstract class HomeSerializationController
{

    protected EjbHome m_home;

    public HomeSerializationController(EjbHome home)
        throws RemoteException
    {
        m_home = home;
    }

}
