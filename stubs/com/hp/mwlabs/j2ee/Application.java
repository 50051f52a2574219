// Stand-in for the HP application server: a deployed application, known by its name.
package com.hp.mwlabs.j2ee;

import java.io.Serializable;

public class Application
    implements Serializable
{

    private String m_name;

    public Application(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

}
