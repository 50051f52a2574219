/*
 * Gives clients an Inventory reference bound to one primary key while sharing the home's single
 * remote delegator. Each call except getPrimaryKey first pushes the stored key into the
 * delegator's thread-local slot and then forwards, so the two steps must stay in this order on the
 * same thread. When written out, the proxy drops the delegator and records the bean name and
 * application instead. On reading, it uses them to find the deployed home and take its remote
 * delegator again.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.hp.mwlabs.j2ee.Application;
import com.hp.mwlabs.j2ee.containers.ejb.DeployedBeanRepository;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegator;
import com.hp.mwlabs.j2ee.containers.ejb.EntityDelegatorProxy;
import com.hp.mwlabs.j2ee.containers.ejb.EntityEjbHome;
import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class InventoryEJBRemote_DelegatorProxyImpl
    implements Inventory, EntityDelegatorProxy, Serializable
{

    private Object m_pk = null;
    private Application m_application = null;
    private String m_beanName = null;
    /**
     * Transient because readObject recovers the delegator from the deployed home rather than
     * reading it from the stream.
     */
    private transient InventoryEJBRemote_DelegatorImpl m_delegator = null;

    public InventoryEJBRemote_DelegatorProxyImpl(InventoryEJBRemote_DelegatorImpl delegator, Object pk)
        throws RemoteException
    {

        m_delegator = delegator;
        // The primary key is kept in the client-side proxy
        m_pk = pk;

    }

    public EntityDelegator hpmw_getDelegator(){
        return m_delegator;
    }


    public void addQuantity(int quantity)
        throws RemoteException
    {
        // The key must be set first: the delegator builds its TxEntityBeanProxy from the
        // thread-local key, so without this step it would use whatever key this thread set last.
        m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.addQuantity(quantity);
    }

    public InventoryModel getDetails()
        throws RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getDetails();
    }

    public void reduceQuantity(int quantity)
        throws RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.reduceQuantity(quantity);
    }

    public EJBHome getEJBHome()
        throws RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getEJBHome();
    }

    public Handle getHandle()
        throws RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.getHandle();
    }

    /**
     * Answered from m_pk alone, without setting the thread-local key or reaching the container.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        // Return stored primary key.
        return m_pk;
    }

    public boolean isIdentical(EJBObject other)
        throws RemoteException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        return m_delegator.isIdentical(other);
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        m_delegator.hpmw_setPrimaryKey(m_pk);
        m_delegator.remove();
    }

    private void writeObject(ObjectOutputStream os)
        throws IOException
    {
        // These fields stay null until a proxy is written. They are filled only here, just before
        // the default serialization.
        m_beanName      = m_delegator.hpmw_getEjbName();
        m_application   = m_delegator.hpmw_getApplication();
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream is)
        throws IOException, ClassNotFoundException
    {
        is.defaultReadObject();
        EntityEjbHome home =
            (EntityEjbHome)DeployedBeanRepository.getByEjbName(m_application,m_beanName);
        // If no deployed home matches the recorded application and name, deserialization fails
        // instead of leaving m_delegator null.
        if(home==null){
            throw new ClassNotFoundException("Unable to reacquire home.");
        }
        m_delegator =
                (InventoryEJBRemote_DelegatorImpl)home.getRemoteEntityDelegator();
    }
    
}
