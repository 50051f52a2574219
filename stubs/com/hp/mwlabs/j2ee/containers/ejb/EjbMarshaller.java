// Stand-in for the HP application server's EJB container: hands arguments and results through unchanged.
package com.hp.mwlabs.j2ee.containers.ejb;

public class EjbMarshaller
{

    public static Object get(Object value, boolean remoteType, ClassLoader loader)
    {
        return value;
    }

    public static int get(int value, boolean remoteType, ClassLoader loader)
    {
        return value;
    }

}
