package IndependentInteraction;

import ContextListener.ContextListener_2;

import java.util.Vector;

/**
 * The interaction that facets join: it keeps the context infos and the last added property,
 * and tells its listeners when either changes.
 */
public class IndependentInteraction_2
{
    Vector<ContextListener_2> contextListeners=new Vector<>();
    /**
     * Replaced as a whole by setContextInfos and never copied, so the caller and listeners share
     * one instance.
     */
    Vector contextInfos=new Vector<>();
    /**
     * Holds only the most recent property, as [name, [value]].
     */
    Vector lastAddedProperty=new Vector<>();

    /**
     * Duplicates are kept, so a listener added twice is told twice.
     */
    public void addContextListener(ContextListener_2 listener)
    {
        contextListeners.add(listener);
    }
    public void removeContextListener(ContextListener_2 listener)
    {
        contextListeners.remove(listener);
    }
    public Vector getContextInfos()
    {
        return contextInfos;
    }
    public Vector getLastAddedProperty()
    {
        return lastAddedProperty;
    }
    public void setContextInfos(Vector infos)
    {
        contextInfos=infos;
        // a copy, since a listener may remove itself while it is told
        for (ContextListener_2 listener : new Vector<>(contextListeners))
            listener.newContextInfos();
    }
    /**
     * Keeps the property as its name followed by a Vector holding the value, then tells the
     * listeners.
     */
    public void addProperty(String name, Object value)
    {
        // Wraps the value in a one-element Vector, e.g. ("setSize", int[]{400,200}) gives
        // ["setSize", [int[]{400,200}]].
        Vector values=new Vector();
        values.add(value);
        // A new Vector rather than clear(), so a Vector returned earlier keeps the property it
        // held.
        lastAddedProperty=new Vector();
        lastAddedProperty.add(name);
        lastAddedProperty.add(values);
        for (ContextListener_2 listener : new Vector<>(contextListeners))
            listener.newProperties();
    }
}
