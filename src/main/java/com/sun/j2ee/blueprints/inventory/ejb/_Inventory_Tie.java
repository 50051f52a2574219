/*
 * Completes the inventory servant by forwarding each abstract method to a separate delegate object
 * through reflection. The delegate does not have to extend the servant; it only needs public
 * methods with the same names and parameter types. The delegate and an optional POA are set
 * through the constructors or setters. Each forwarding method looks up its method on the
 * delegate's runtime class and invokes it. Whatever is thrown becomes a RemoteException, unless it
 * is already one of the exceptions the method declares. The javax.rmi.CORBA.Tie methods expose the
 * delegate as the target and bind the servant to an ORB.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

public class _Inventory_Tie
    extends com.sun.j2ee.blueprints.inventory.ejb._Inventory_Servant
    implements javax.rmi.CORBA.Tie
{
    /**
     * Leaves both delegate and POA null; the delegate is supplied later through setTarget or
     * _delegate.
     */
    public _Inventory_Tie()
    { 
        super();
    }
    public _Inventory_Tie(java.lang.Object delegate)
    { 
        super();
        this.delegate = delegate;
    }
    /**
     * A POA given here is what _default_POA returns instead of the inherited default.
     */
    public _Inventory_Tie(java.lang.Object delegate, org.omg.PortableServer.POA poa)
    { 
        super();
        this.delegate = delegate;
        this.poa = poa;
    }
    public void _delegate(java.lang.Object delegate)
        {
            this.delegate = delegate;
        }
    public java.lang.Object _delegate()
        {
            return delegate;
        }
    public void _poa(org.omg.PortableServer.POA poa)
        {
            this.poa = poa;
        }
    public org.omg.PortableServer.POA _default_POA()
        {
            // null means no POA was given, so the servant falls back to the inherited default POA.
            if (poa == null) {
                return super._default_POA();
            } else {
                return poa;
            }
        }
    /**
     * Prefers the reference the servant's POA holds for it. Any exception from that step, such as
     * the servant not being active there, falls back to _this(), which narrows _this_object() to
     * Inventory.
     */
    public org.omg.CORBA.Object thisObject()
        {
            try {
{
                    return _poa().servant_to_reference(this);
                }
            } catch ( Exception e ) {
                return _this();
            }
        }
    public void deactivate()
        {
        }
    public org.omg.CORBA.ORB orb()
        {
            // Reports the ORB through Servant._orb(), not through the orb field.
            return _orb();
        }
    /**
     * Passes this servant to set_delegate on the given ORB. The cast requires a CORBA 2.3 ORB, and
     * any other ORB fails with ClassCastException.
     */
    public void orb(org.omg.CORBA.ORB orb)
        {
            ((org.omg.CORBA_2_3.ORB) orb).set_delegate(this);
        }
    /**
     * The target and the reflective delegate are the same field. getTarget casts it back to
     * Remote, so a non-Remote delegate set through _delegate fails that cast.
     */
    public void setTarget(java.rmi.Remote target)
        {
            _delegate(target);
        }
    public java.rmi.Remote getTarget()
        {
            return (java.rmi.Remote) _delegate();
        }
    public void remove()     throws java.rmi.RemoteException
        ,javax.ejb.RemoveException
        {
            // With an empty parameter list, getMethod finds the public no-argument remove of the
            // delegate's runtime class, including one it inherits.
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("remove", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                    };
                 _method.invoke(delegate, _instance);
                return;
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) e.getTargetException();
                } else if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
        {
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                };
            try {
// The method is looked up again on every call, with no cache. The cast to EJBHome sits inside the
// try, so a delegate returning another type raises ClassCastException, and the RuntimeException
// branch wraps it.
java.lang.reflect.Method _method = delegate.getClass().getMethod("getEJBHome", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                    };
                return (javax.ejb.EJBHome) _method.invoke(delegate, _instance);
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
        {
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("getHandle", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                    };
                return (javax.ejb.Handle) _method.invoke(delegate, _instance);
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
        {
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("getPrimaryKey", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                    };
                // The delegate's result is returned uncast, since the declared type is Object.
                return  _method.invoke(delegate, _instance);
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public boolean isIdentical(javax.ejb.EJBObject other)
        throws java.rmi.RemoteException
        {
            // getMethod matches exact parameter types, so the delegate must declare
            // isIdentical(EJBObject). An overload taking a narrower type is not found.
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                    (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass)
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("isIdentical", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                        other,
                    };
                // invoke boxes the primitive result into a Boolean, and the cast plus
                // auto-unboxing turn it back into a boolean.
                return (java.lang.Boolean) _method.invoke(delegate, _instance);
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public void addQuantity( int quantity)
        throws java.rmi.RemoteException
        {
            // int.class matches only a primitive int parameter. A delegate declaring
            // addQuantity(Integer) is not found, and the call fails with a wrapped
            // NoSuchMethodException.
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                    int.class
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("addQuantity", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                        new java.lang.Integer(quantity),
                    };
                 _method.invoke(delegate, _instance);
                return;
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public com.sun.j2ee.blueprints.inventory.model.InventoryModel getDetails()
        throws java.rmi.RemoteException
        {
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                };
            try {
java.lang.reflect.Method _method = delegate.getClass().getMethod("getDetails", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                    };
                // The cast to InventoryModel is inside the try, so a wrong return type is wrapped
                // in RemoteException like any other runtime failure.
                return (com.sun.j2ee.blueprints.inventory.model.InventoryModel) _method.invoke(delegate, _instance);
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    public void reduceQuantity( int quantity)
        throws java.rmi.RemoteException
        {
            java.lang.Class[] _arguments = new java.lang.Class[]
                {
                    int.class
                };
            try {
// Looks up reduceQuantity(int) and boxes the quantity the same way addQuantity does.
java.lang.reflect.Method _method = delegate.getClass().getMethod("reduceQuantity", _arguments);
                java.lang.Object[] _instance = new java.lang.Object[]
                    {
                        new java.lang.Integer(quantity),
                    };
                 _method.invoke(delegate, _instance);
                return;
            } catch ( java.lang.reflect.InvocationTargetException e ) {
                if (e.getTargetException() instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e.getTargetException();
                } else {
                    throw new java.rmi.RemoteException("", e.getTargetException());
                }
            } catch ( java.lang.RuntimeException e ) {
                throw new java.rmi.RemoteException("", e);
            } catch ( java.lang.Exception e ) {
                if (e instanceof java.rmi.RemoteException) {
                    throw (java.rmi.RemoteException) e;
                } else {
                    throw new java.rmi.RemoteException("", e);
                }
            }
        }
    /**
     * Receives every forwarded call. It stays null until a constructor, _delegate or setTarget
     * sets it, and it is a plain field with no synchronization.
     */
    java.lang.Object delegate = null;
    /**
     * Returned by _default_POA when it is not null.
     */
    org.omg.PortableServer.POA poa = null;
    org.omg.CORBA.ORB orb;
    /**
     * Same helper as the servant's. As a static method with the same signature, it hides the
     * inherited one inside this class.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException cnfe) {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * This field hides the servant's own ejbObjectClass, so isIdentical in this class fills and
     * reads this copy while the servant's isIdentical handler uses its own.
     */
    static java.lang.Class ejbObjectClass;
}
