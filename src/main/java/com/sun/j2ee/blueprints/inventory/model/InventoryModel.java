/*
 * Serializable snapshot of an item's id and quantity, returned by getDetails so a client gets both
 * values from one remote call.
 */
package com.sun.j2ee.blueprints.inventory.model;

import java.io.Serializable;

public class InventoryModel
    implements Serializable
{

    private String itemId;
    private int quantity;

    public InventoryModel(String itemId, int quantity)
    {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public String getItemId()
    {
        return itemId;
    }

    public int getQuantity()
    {
        return quantity;
    }

}
