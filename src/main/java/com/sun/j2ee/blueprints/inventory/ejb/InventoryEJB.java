/*
 * Entity bean that keeps one item's stock quantity in the JDBC table inventory and runs its own
 * SQL. ejbLoad takes the key from the EntityContext and rereads the row into itemId and quantity.
 * The business methods change only those fields, and ejbStore writes quantity back; ejbRemove
 * deletes the row. The context must be set before any of those three, since each reads the primary
 * key from it. Every query opens and closes its own connection.
 */
package com.sun.j2ee.blueprints.inventory.ejb;

import com.sun.j2ee.blueprints.inventory.model.InventoryModel;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

public class InventoryEJB
    implements EntityBean
{

    private static final String DATABASE_URL_PROPERTY = "inventory.jdbc.url";
    /**
     * DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its last connection closes,
     * which matters because every call closes its connection. INIT has H2 run the classpath script
     * inventory.sql on connecting.
     */
    private static final String DEFAULT_DATABASE_URL =
        "jdbc:h2:mem:inventory;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:inventory.sql'";

    private EntityContext context;
    private String itemId;
    private int quantity;

    public String ejbFindByPrimaryKey(String key)
        throws FinderException
    {
        // A missing row gives null, which becomes ObjectNotFoundException, a FinderException
        // subtype; otherwise the key itself is returned as the primary key.
        if (selectQuantity(key) == null)
        {
            throw new ObjectNotFoundException("No inventory for item " + key);
        }
        return key;
    }

    public InventoryModel getDetails()
    {
        return new InventoryModel(itemId, quantity);
    }

    public void addQuantity(int quantity)
    {
        this.quantity += quantity;
    }

    public void reduceQuantity(int quantity)
    {
        this.quantity -= quantity;
    }

    public void setEntityContext(EntityContext context)
    {
        this.context = context;
    }

    public void unsetEntityContext()
    {
        context = null;
    }

    public void ejbLoad()
    {
        itemId = (String)context.getPrimaryKey();
        Integer stored = selectQuantity(itemId);
        if (stored == null)
        {
            // A row deleted since the lookup, for example by ejbRemove, fails here rather than
            // leaving stale values.
            throw new NoSuchEntityException("No inventory for item " + itemId);
        }
        quantity = stored.intValue();
    }

    public void ejbStore()
    {
        update("UPDATE inventory SET qty = ? WHERE itemid = ?",
               new Object[] { Integer.valueOf(quantity), context.getPrimaryKey() });
    }

    public void ejbRemove()
    {
        update("DELETE FROM inventory WHERE itemid = ?",
               new Object[] { context.getPrimaryKey() });
    }

    /**
     * Nothing to do here, since ejbLoad rereads the row and no connection is held between calls.
     */
    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    private Connection getConnection()
        throws SQLException
    {
        return DriverManager.getConnection(System.getProperty(DATABASE_URL_PROPERTY,
                                                              DEFAULT_DATABASE_URL));
    }

    private Integer selectQuantity(String key)
    {
        try
        {
            Connection con = getConnection();
            try
            {
                PreparedStatement stmt =
                    con.prepareStatement("SELECT qty FROM inventory WHERE itemid = ?");
                stmt.setString(1, key);
                ResultSet rs = stmt.executeQuery();
                // Only the first row is read; no row gives null, which callers take as absence.
                return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
            }
            finally
            {
                con.close();
            }
        }
        catch (SQLException se)
        {
            throw new EJBException(se);
        }
    }

    private void update(String sql, Object[] params)
    {
        try
        {
            Connection con = getConnection();
            try
            {
                PreparedStatement stmt = con.prepareStatement(sql);
                for (int i = 0; i < params.length; i++)
                {
                    // JDBC parameters count from 1; setObject binds the Integer quantity and the
                    // String key alike.
                    stmt.setObject(i + 1, params[i]);
                }
                stmt.executeUpdate();
            }
            finally
            {
                con.close();
            }
        }
        catch (SQLException se)
        {
            throw new EJBException(se);
        }
    }

}
