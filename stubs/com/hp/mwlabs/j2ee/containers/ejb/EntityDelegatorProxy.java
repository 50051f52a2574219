// Stand-in for the HP application server's EJB container: the client's proxy of an entity.
package com.hp.mwlabs.j2ee.containers.ejb;

public interface EntityDelegatorProxy
{
}
