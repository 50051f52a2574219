// Stand-in for the HP application server's EJB container: a container around one bean instance.
package com.hp.mwlabs.j2ee.containers.ejb;

public abstract class EjbBean
{

    public abstract Object getEJBBean();

}
