package ContextListener;

/**
 * Told by an IndependentInteraction_2 when its context infos or its properties change.
 */
public interface ContextListener_2
{
    /**
     * Called after the new infos are stored, so getContextInfos already returns them.
     */
    public void newContextInfos();
    /**
     * Called once per addProperty, after the last added property is replaced.
     */
    public void newProperties();
}
