/*
 * Connects the servant to a plain Java object that does the real home work. Each home method looks
 * up the public method of the same name on the delegate's runtime class by reflection, invokes it,
 * and maps what it throws onto the home's declared exceptions. The delegate and an optional POA
 * are set through the constructors or setters and must be in place before requests arrive. A cause
 * that is not a declared RemoveException, FinderException or RemoteException is wrapped in a new
 * RemoteException with an empty message.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class _InventoryHome_Tie extends _InventoryHome_Servant implements Tie {
	/**
	 * Receives every home call. While it is null, each home method fails with a RemoteException
	 * wrapping the NullPointerException from getClass.
	 */
	Object delegate = null;

	/**
	 * While this is null, _default_POA falls back to the servant's default POA.
	 */
	POA poa = null;

	ORB orb;

	public _InventoryHome_Tie() {
	}

	public _InventoryHome_Tie(final Object target) {
		this.delegate = target;
	}

	public _InventoryHome_Tie(final Object target, final POA poa) {
		this.delegate = target;
		this.poa = poa;
	}

	public void _delegate(final Object target) {
		this.delegate = target;
	}

	public Object _delegate() {
		return this.delegate;
	}

	public void _poa(final POA poa) {
		this.poa = poa;
	}

	public POA _default_POA() {
		if (this.poa == null) {
			return super._default_POA();
		} else {
			return this.poa;
		}
	}

	public org.omg.CORBA.Object thisObject() {
		try {
			// Asks the servant's POA for a reference; any exception, for example when the servant
			// is not active there, falls back to _this().
			return this._poa().servant_to_reference(this);
		} catch (final Exception e) {
			return this._this();
		}
	}

	public void deactivate() {
	}

	public ORB orb() {
		return this._orb();
	}

	/**
	 * Needs a CORBA 2.3 ORB, since the cast throws ClassCastException for any other kind;
	 * set_delegate then attaches this servant to that ORB.
	 */
	public void orb(final ORB orb_) {
		((org.omg.CORBA_2_3.ORB) orb_).set_delegate(this);
	}

	/**
	 * sets the given remote object as the delegate
	 */
	public void setTarget(final Remote obj) {
		this._delegate(obj);
	}

	public Remote getTarget() {
		// The cast throws ClassCastException if the delegate was set through a constructor or
		// _delegate(Object) and is not Remote.
		return (Remote) this._delegate();
	}

	public void remove(final Object obj) throws RemoteException, RemoveException {
		// getMethod matches parameter types exactly, so the delegate needs a public
		// remove(Object), not a remove taking a subtype.
		final Class parameterTypes[] = { (class$java$lang$Object == null) ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object };

		try {
			final Method meth = this.delegate.getClass().getMethod("remove", parameterTypes);
			final Object params[] = { obj };
			// Exceptions thrown by the delegate arrive wrapped in InvocationTargetException and
			// are unwrapped below.
			meth.invoke(this.delegate, params);
		}

		catch (final InvocationTargetException ex4) {
			// The declared RemoveException is checked first and rethrown unchanged; any other
			// cause, such as an IllegalStateException, becomes the cause of a new RemoteException.
			if (ex4.getTargetException() instanceof RemoveException) {
				throw (RemoveException) ex4.getTargetException();
			} else if (ex4.getTargetException() instanceof RemoteException) {
				throw (RemoteException) ex4.getTargetException();
			} else {
				throw new RemoteException("", ex4.getTargetException());
			}

		}
		catch (final RuntimeException ex3) {
			// Covers failures before the call, such as a null delegate. A missing method gives
			// NoSuchMethodException, which lands in the Exception branch and is also wrapped.
			throw new RemoteException("", ex3);
		}
		catch (final Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException) ex;
			} else {
				throw new RemoteException("", ex);
			}
		}

	}

	public void remove(final Handle obj) throws RemoteException, RemoveException {
		final Class parameterTypes[] = { (class$javax$ejb$Handle == null) ? (class$javax$ejb$Handle = class$("javax.ejb.Handle")) : class$javax$ejb$Handle };

		try {
			// Looked up with Handle as the parameter type, so the delegate needs a public
			// remove(Handle) separate from remove(Object).
			final Method meth = this.delegate.getClass().getMethod("remove", parameterTypes);
			final Object params[] = { obj };
			meth.invoke(this.delegate, params);
		}

		catch (final InvocationTargetException ex4) {
			if (ex4.getTargetException() instanceof RemoveException) {
				throw (RemoveException) ex4.getTargetException();
			} else if (ex4.getTargetException() instanceof RemoteException) {
				throw (RemoteException) ex4.getTargetException();
			} else {
				throw new RemoteException("", ex4.getTargetException());
			}

		}
		catch (final RuntimeException ex3) {
			throw new RemoteException("", ex3);
		}
		catch (final Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException) ex;
			} else {
				throw new RemoteException("", ex);
			}
		}

	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		// An empty array, so the lookup matches only a public getEJBMetaData with no parameters.
		final Class parameterTypes[] = {};

		try {
			final Method meth = this.delegate.getClass().getMethod("getEJBMetaData", parameterTypes);
			final Object params[] = {};
			// A result that is not EJBMetaData fails the cast with ClassCastException, which the
			// RuntimeException branch wraps in a RemoteException.
			return (EJBMetaData) meth.invoke(this.delegate, params);
		}

		catch (final InvocationTargetException ex4) {
			// Only RemoteException is declared here, so every other cause is wrapped.
			if (ex4.getTargetException() instanceof RemoteException) {
				throw (RemoteException) ex4.getTargetException();
			} else {
				throw new RemoteException("", ex4.getTargetException());
			}

		}
		catch (final RuntimeException ex3) {
			throw new RemoteException("", ex3);
		}
		catch (final Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException) ex;
			} else {
				throw new RemoteException("", ex);
			}
		}

	}

	public HomeHandle getHomeHandle() throws RemoteException {
		final Class parameterTypes[] = {};

		try {
			final Method meth = this.delegate.getClass().getMethod("getHomeHandle", parameterTypes);
			final Object params[] = {};
			return (HomeHandle) meth.invoke(this.delegate, params);
		}

		catch (final InvocationTargetException ex4) {
			if (ex4.getTargetException() instanceof RemoteException) {
				throw (RemoteException) ex4.getTargetException();
			} else {
				throw new RemoteException("", ex4.getTargetException());
			}

		}
		catch (final RuntimeException ex3) {
			throw new RemoteException("", ex3);
		}
		catch (final Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException) ex;
			} else {
				throw new RemoteException("", ex);
			}
		}

	}

	public Inventory findByPrimaryKey(final String id) throws RemoteException, FinderException {
		final Class parameterTypes[] = { (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String };

		try {
			final Method meth = this.delegate.getClass().getMethod("findByPrimaryKey", parameterTypes);
			final Object params[] = { id };
			// The key is passed on as given, including null, and the delegate's result must be an
			// Inventory.
			return (Inventory) meth.invoke(this.delegate, params);
		}

		catch (final InvocationTargetException ex4) {
			// A FinderException passes through unchanged, so the servant's dispatch method can
			// send it back to the client as an exception reply.
			if (ex4.getTargetException() instanceof FinderException) {
				throw (FinderException) ex4.getTargetException();
			} else if (ex4.getTargetException() instanceof RemoteException) {
				throw (RemoteException) ex4.getTargetException();
			} else {
				throw new RemoteException("", ex4.getTargetException());
			}

		}
		catch (final RuntimeException ex3) {
			throw new RemoteException("", ex3);

		}
		catch (final Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException) ex;
			} else {
				throw new RemoteException("", ex);
			}
		}

	}

	/**
	 * The same name-to-Class helper as in the servant, filling the three caches below.
	 */
	static /* synthetic */ Class class$(final String s) {
		try {
			return Class.forName(s);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Lazy caches for the parameter types used by the reflective lookups; each is null until its
	 * first use.
	 */
	static /* synthetic */ Class class$java$lang$Object;
	static /* synthetic */ Class class$javax$ejb$Handle;
	static /* synthetic */ Class class$java$lang$String;
}
