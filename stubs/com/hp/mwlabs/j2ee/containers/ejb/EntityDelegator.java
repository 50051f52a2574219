// Stand-in for the HP application server's EJB container: the delegator behind an entity's remote interface.
package com.hp.mwlabs.j2ee.containers.ejb;

public interface EntityDelegator
{
}
